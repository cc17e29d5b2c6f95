/**
 * Thrown when an item is removed from an empty List; the message names the list.
 */
public class EmptyListException extends RuntimeException {
	public EmptyListException(String name) {
		// With the name "numbers" the message reads "The numbers is empty".
		super("The " + name + " is empty");
	}
}
