/*
 * Builds a fresh applet before each test, with its static settings reset, and drives it only
 * through the control panel's action handler and the field's mouse handlers. The tests then check
 * the field's vertex list and adjacency matrix, the pseudocode and value panels, and the message
 * window's text. Traversal tests take the worker thread right after the start press and join it
 * before reading which vertices are marked decided. GraphApplet's settings are static and survive
 * from one test to the next, so setUp must restore them before building the applet.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the program the way its controls do: ControlPanel.action with each control's Event and
 * Field's mouse methods. Needs a display (xvfb-run).
 */
public class GraphAppletTest {
	/**
	 * Indices into the control panel's component list for the kind, speed and count Choice
	 * controls, used by choose; they hold only while the panel adds its components in this order.
	 */
	static final int KIND = 4, SPEED = 5, COUNT = 6;
	GraphApplet applet;
	Field fd;
	ControlPanel cp;

	@Before
	public void setUp() {
		// Reset before each new applet is built, since a static value left by an earlier test
		// (speed 50 from the pause test, or 20 after the speed choice) would otherwise carry over.
		GraphApplet.itemNumber = 10;
		GraphApplet.speed = 1000;
		GraphApplet.mode = "Bubblesort";
		GraphApplet.isStop = false;
		GraphApplet.isStep = false;
		applet = new GraphApplet();
		applet.init();
		fd = applet.fd;
		cp = applet.cp;
	}

	@After
	public void tearDown() {
		// The message window is a frame of its own, so it is disposed of here as well as stopping
		// the applet.
		applet.stop();
		cp.mb.dispose();
	}

	/**
	 * Sends the same ACTION_EVENT the Choice itself would send, and asserts that the panel reports
	 * the event handled.
	 */
	void choose(int index, String item) {
		Choice c = (Choice) cp.getComponent(index);
		c.select(item);
		assertTrue(cp.action(new Event(c, Event.ACTION_EVENT, item), item));
	}

	/**
	 * Looks the button up by its label, so a renamed button makes the test fail instead of
	 * silently doing nothing.
	 */
	void press(String label) {
		for (Component c : cp.getComponents())
			if (c instanceof Button && ((Button) c).getLabel().equals(label)) {
				assertTrue(cp.action(new Event(c, Event.ACTION_EVENT, label), label));
				return;
			}
		fail("no button " + label);
	}

	/**
	 * Field-targeted mouse Event with time and key 0; the click count and modifier mask are what
	 * the field's handlers tell apart.
	 */
	Event mouse(int id, int x, int y, int clicks, int modifiers) {
		Event e = new Event(fd, 0, id, x, y, 0, modifiers);
		e.clickCount = clicks;
		return e;
	}

	/**
	 * A down and up pair with clickCount 2, which the graph tests use to add a vertex at that
	 * point.
	 */
	void doubleClick(int x, int y) {
		fd.mouseDown(mouse(Event.MOUSE_DOWN, x, y, 2, 0), x, y);
		fd.mouseUp(mouse(Event.MOUSE_UP, x, y, 2, 0), x, y);
	}

	void drag(int x1, int y1, int x2, int y2, int modifiers) {
		fd.mouseDown(mouse(Event.MOUSE_DOWN, x1, y1, 1, modifiers), x1, y1);
		// Ten evenly spaced drag points; from (50,80) to (110,80) they are x = 56, 62, ... 110, so
		// the last drag lands exactly on the end point before mouseUp.
		for (int i = 1; i <= 10; i++) {
			int x = x1 + (x2 - x1) * i / 10, y = y1 + (y2 - y1) * i / 10;
			fd.mouseDrag(mouse(Event.MOUSE_DRAG, x, y, 0, modifiers), x, y);
		}
		fd.mouseUp(mouse(Event.MOUSE_UP, x2, y2, 1, modifiers), x2, y2);
	}

	/** Lays the applet out in an 800x600 frame that is not shown, so the field has its size. */
	Frame layOut() {
		// addNotify creates the peers without showing the frame, and validate runs the layout so
		// the field gets a real size for painting and for placing vertices.
		Frame frame = new Frame();
		frame.add(applet);
		frame.setSize(800, 600);
		frame.addNotify();
		frame.validate();
		return frame;
	}

	/** Vertices 0 to 4 in a row; edges 0-1, 0-2 and 1-3; vertex 4 has none. */
	void drawGraph() {
		// Vertex i sits at x = 50 + 60i, y = 80, giving 50, 110, 170, 230 and 290; the drags run
		// from one vertex centre to another.
		for (int i = 0; i < 5; i++)
			doubleClick(50 + 60 * i, 80);
		drag(50, 80, 110, 80, 0);
		drag(50, 80, 170, 80, 0);
		drag(110, 80, 230, 80, 0);
	}

	Thread start() {
		// The thread is read right after the press so the caller can join it even if the field
		// later clears its reference.
		press("시작");
		return fd.thread;
	}

	void finish(Thread t) throws InterruptedException {
		// Waits at most ten seconds, so a run that never ends fails the assertion instead of
		// hanging the test.
		t.join(10000);
		assertFalse(t.isAlive());
	}

	boolean[] visited() {
		boolean[] v = new boolean[fd.nodeArray.itemNumber];
		for (int i = 0; i < v.length; i++)
			v[i] = fd.nodeArray.nodeList()[i].decided;
		return v;
	}

	@Test
	public void startShowsDfsPseudocode() {
		// DFS is the kind shown at startup: eight rows, with the function header on row 1.
		assertEquals(8, applet.sa.getItemCount());
		assertEquals("void dfs(adj_matrix *G, int v) {", applet.sa.getItem(1));
	}

	@Test
	public void drawsVerticesAndWeightedEdges() {
		drawGraph();
		assertEquals(5, fd.nodeArray.itemNumber);
		// With the weight field untouched, edge 1-3 gets weight 1 in both matrix[1][3] and
		// matrix[3][1], while vertices 1 and 2 stay unjoined.
		assertEquals(3, fd.nodeArray.nodeList()[3].n);
		assertEquals(1, fd.nodeArray.matrix[1][3]);
		assertEquals(1, fd.nodeArray.matrix[3][1]);
		assertEquals(0, fd.nodeArray.matrix[1][2]);

		// The weight is read from the panel's text field at drop time: 5 gives edge 2-4 weight 5,
		// and drawing it again with 0 zeroes both entries.
		cp.tf.setText("5");
		drag(170, 80, 290, 80, 0);
		assertEquals(5, fd.nodeArray.matrix[4][2]);
		cp.tf.setText("0");
		drag(170, 80, 290, 80, 0);
		assertEquals(0, fd.nodeArray.matrix[2][4]);
		assertEquals(0, fd.nodeArray.matrix[4][2]);
	}

	@Test
	public void dropOnEmptySpaceOrSameVertexAddsNoEdge() {
		drawGraph();
		// Neither a drop far below the row nor one 5 pixels from the drag's start, still on vertex
		// 4, may add an edge or a self loop, and vertex 4 must end unselected.
		drag(290, 80, 290, 300, 0);
		drag(290, 80, 295, 85, 0);
		for (int i = 0; i < 5; i++)
			assertEquals(0, fd.nodeArray.matrix[4][i]);
		assertFalse(fd.nodeArray.nodeList()[4].selected);
	}

	@Test
	public void ctrlDragMovesAndRightClickPicksStart() throws InterruptedException {
		drawGraph();
		// With CTRL held, the drag moves vertex 4 to the drop point instead of drawing an edge.
		drag(290, 80, 300, 200, Event.CTRL_MASK);
		assertEquals(300, fd.nodeArray.nodeList()[4].x);
		assertEquals(200, fd.nodeArray.nodeList()[4].y);
		assertEquals(0, fd.nodeArray.matrix[4][4]);

		// AWT sets META_MASK for a right-button press; pressing it on vertex 2 makes that vertex
		// the start.
		fd.mouseDown(mouse(Event.MOUSE_DOWN, 170, 80, 1, Event.META_MASK), 170, 80);
		assertEquals(2, fd.start_node);
		// A new graph with fewer vertices starts from vertex 0 again.
		choose(COUNT, "3");
		// The three new vertices have no edges, so only vertex 0 gets marked.
		finish(start());
		assertArrayEquals(new boolean[] {true, false, false}, visited());
	}

	@Test
	public void vertexCountReplacesGraphWithVerticesInsideTheField() {
		// Layout comes first so the field has its size; each of the 16 placed vertices must keep a
		// 15-pixel margin inside the field and be more than 30 pixels from every other.
		Frame frame = layOut();
		drawGraph();
		choose(COUNT, "16");
		assertEquals(16, fd.nodeArray.itemNumber);
		assertEquals(0, fd.nodeArray.matrix[0][1]);
		Node[] node = fd.nodeArray.nodeList();
		for (int i = 0; i < 16; i++) {
			assertEquals(i, node[i].n);
			assertTrue(node[i].x - 15 >= 0 && node[i].x + 15 <= fd.getSize().width);
			assertTrue(node[i].y - 15 >= 0 && node[i].y + 15 <= fd.getSize().height);
			for (int j = 0; j < i; j++)
				assertTrue(Math.hypot(node[i].x - node[j].x, node[i].y - node[j].y) > 30);
		}
		// Dragging between two of the new vertices must add an edge, so they work like hand-drawn
		// ones.
		drag(node[0].x, node[0].y, node[1].x, node[1].y, 0);
		assertEquals(1, fd.nodeArray.matrix[0][1]);
		frame.dispose();
	}

	@Test
	public void kindShowsItsPseudocode() {
		// Each kind loads its own text (BFS 18 rows, DFS 8) and sets the static mode string the
		// test expects.
		choose(KIND, "BFS");
		assertEquals("Insertionsort", GraphApplet.mode);
		assertEquals(18, applet.sa.getItemCount());
		assertEquals("    v = delete_queue(&q);", applet.sa.getItem(8));
		choose(KIND, "DFS");
		assertEquals("Bubblesort", GraphApplet.mode);
		assertEquals(8, applet.sa.getItemCount());
	}

	@Test
	public void speedChoiceSetsStepRate() {
		// The item label is not the stored value: choosing 10 is expected to set speed 20.
		choose(SPEED, "10");
		assertEquals(20, GraphApplet.speed);
	}

	@Test
	public void dfsVisitsReachableVerticesDepthFirst() throws InterruptedException {
		drawGraph();
		// Edges 0-1, 0-2 and 1-3 make vertices 0 to 3 reachable from vertex 0, while vertex 4
		// stays unmarked.
		finish(start());
		assertArrayEquals(new boolean[] {true, true, true, true, false}, visited());
		// DFS ends back in vertex 0's loop; BFS would end in vertex 3's.
		assertTrue(applet.sv.getText(), applet.sv.getText().startsWith("v = 0 "));
		assertTrue(applet.sv.getText().contains("visited[w] = 0"));
		// When the thread ends, DFS row 6 is highlighted and the kind choice is enabled.
		assertEquals(6, applet.sa.getSelectedIndex());
		assertTrue(cp.getComponent(KIND).isEnabled());
	}

	@Test
	public void bfsVisitsReachableVerticesBreadthFirst() throws InterruptedException {
		drawGraph();
		choose(KIND, "BFS");
		finish(start());
		assertArrayEquals(new boolean[] {true, true, true, true, false}, visited());
		// BFS dequeues 0, then 1 and 2, then 3, so it ends while handling vertex 3, on row 17,
		// with an empty queue.
		assertTrue(applet.sv.getText(), applet.sv.getText().startsWith("v = 3 "));
		assertEquals(17, applet.sa.getSelectedIndex());
		assertTrue(fd.q.isEmpty());
		assertTrue(cp.getComponent(KIND).isEnabled());
	}

	@Test
	public void stopPausesAndStartResumes() throws InterruptedException {
		drawGraph();
		// At speed 50 the thread is still running 100 ms in; while paused, the value line must
		// stay the same for 300 ms.
		GraphApplet.speed = 50;
		Thread t = start();
		Thread.sleep(100);
		press("중지");
		String line = applet.sv.getText();
		Thread.sleep(300);
		assertEquals(line, applet.sv.getText());
		assertTrue(t.isAlive());
		// A second stop press while paused, then start: the log must show one line for each of
		// these three presses, and the run must end with the same marks as an uninterrupted one.
		press("중지");
		press("시작");
		finish(t);
		assertEquals("Sort thread is stop.\nSort thread has already stopped.\nSort thread runs again.\n",
				cp.mb.text.getText());
		assertArrayEquals(new boolean[] {true, true, true, true, false}, visited());
	}

	@Test
	public void nextRunsOnePseudocodeStepPerPress() throws InterruptedException {
		drawGraph();
		// Each press must move the highlight exactly one row: poll up to 5 s for row step, then
		// wait another 100 ms to see that it stays there.
		for (int step = 0; step < 3; step++) {
			press("다음");
			for (int i = 0; i < 500 && applet.sa.getSelectedIndex() != step; i++)
				Thread.sleep(10);
			Thread.sleep(100);
			assertEquals(step, applet.sa.getSelectedIndex());
		}
		assertTrue(fd.thread.isAlive());
		assertTrue(cp.mb.text.getText().contains("Sort thread runs step by step."));
	}

	@Test
	public void startAfterSteppingToTheEndRunsAgain() throws InterruptedException {
		choose(COUNT, "3");
		// The i == 0 case makes the first press happen no matter what fd.thread holds beforehand;
		// after that, pressing stops once the field clears its reference at the end of the run.
		for (int i = 0; i < 200 && (i == 0 || fd.thread != null); i++) {
			press("다음");
			Thread.sleep(20);
		}
		assertNull(fd.thread);
		finish(start());
	}

	@Test
	public void resetClearsMarksAndKeepsGraph() throws InterruptedException {
		drawGraph();
		finish(start());
		// Reset clears every decided flag but keeps the vertices and edges, such as 0-2.
		press("초기화");
		assertArrayEquals(new boolean[5], visited());
		assertEquals(1, fd.nodeArray.matrix[0][2]);
	}

	@Test
	public void deleteAllEmptiesField() {
		drawGraph();
		// With every vertex deleted, the count is zero and the checked matrix entry is zeroed.
		press("모든 정점 삭제");
		assertEquals(0, fd.nodeArray.itemNumber);
		assertEquals(0, fd.nodeArray.matrix[0][1]);
	}

	@Test
	public void matrixButtonShowsAndHidesWeights() throws Exception {
		Frame frame = layOut();
		drawGraph();
		// The first press must draw red weights below the graph, and the second must remove them.
		press("인접행렬");
		assertTrue(redBelowGraph() > 0);
		press("인접행렬");
		assertEquals(0, redBelowGraph());
		frame.dispose();
	}

	/**
	 * Counts red pixels where Field.paint draws the matrix; nonzero weights are drawn in red. It
	 * paints on the event thread, as AWT does, so no repaint uses the field's buffer meanwhile.
	 */
	int redBelowGraph() throws Exception {
		// Paints into an off-screen image of the field's size, then counts pure red pixels at x 0
		// to 199, y 220 to 339.
		BufferedImage image = new BufferedImage(fd.getSize().width, fd.getSize().height, BufferedImage.TYPE_INT_RGB);
		EventQueue.invokeAndWait(() -> fd.paint(image.getGraphics()));
		int red = 0;
		for (int y = 220; y < 340; y++)
			for (int x = 0; x < 200; x++)
				if (image.getRGB(x, y) == 0xffff0000)
					red++;
		return red;
	}
}
