/*
 * A TextArea subclass whose only addition is a no-argument constructor.
 */
import java.awt.HeadlessException;
import java.awt.TextArea;

public class DisplayWeight extends TextArea {				// 필드의 작업공간 출력

	public DisplayWeight() throws HeadlessException {
		super();
	}

}
