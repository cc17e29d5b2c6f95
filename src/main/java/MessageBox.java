import java.awt.Event;
import java.awt.Frame;
import java.awt.TextArea;

/**
 * A window of its own for the traversal thread's messages; it comes up whenever a line arrives.
 */
class MessageBox extends Frame {
	TextArea text = new TextArea(8, 40);

	MessageBox() {
		super("메시지");
		add("Center", text);
		pack();
	}

	void println(String line) {
		text.append(line + "\n");
		show();
	}

	public boolean handleEvent(Event evt) {
		if (evt.id == Event.WINDOW_DESTROY) {
			// Closing only hides the frame, so earlier lines stay in the text area and the next
			// println brings them back.
			hide();
			return true;
		}
		return super.handleEvent(evt);
	}
}
