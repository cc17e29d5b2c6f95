/*
 * Checks List's insertion and removal at both ends and its printed form, captured by swapping
 * System.out for a moment, and that removing from an empty list throws EmptyListException naming
 * the list.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ListTest {
	@Test
	public void insertsAndRemovesAtBothEnds() {
		List list = new List("numbers");
		list.insertAtBack("2");
		list.insertAtFront("1");
		list.insertAtBack("3");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is restored right after print, so the test's later output is not captured.
		System.setOut(new PrintStream(printed));
		list.print();
		System.setOut(out);
		assertEquals("The numbers is: 1 2 3", printed.toString().trim());
		assertEquals("3", list.removeFromBack());
		assertEquals("1", list.removeFromFront());
		assertEquals("2", list.removeFromBack());
		assertTrue(list.isEmpty());
	}

	@Test
	public void removingFromEmptyListThrowsWithItsName() {
		List list = new List("numbers");
		try {
			list.removeFromFront();
			fail();
		} catch (EmptyListException e) {
			assertTrue(e.getMessage().contains("numbers"));
		}
		try {
			list.removeFromBack();
			fail();
		} catch (EmptyListException e) {
			assertTrue(e.getMessage().contains("numbers"));
		}
	}
}
