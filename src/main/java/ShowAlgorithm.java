import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * The pseudocode panel: one line of the text to a row, and the row being run is highlighted.
 */
class ShowAlgorithm extends java.awt.List {
	private URL[] url;

	ShowAlgorithm(URL[] url) {
		this.url = url;
		setData(0);	// 시작할 때 선택된 연산은 DFS
	}

	// kind 번째 텍스트만 읽어서 한 줄씩 보여준다.
	void setData(int kind) {
		// Clearing first keeps two texts from mixing when the kind changes.
		removeAll();
		// A kind with no text leaves the panel empty.
		if (url[kind] == null)
			return;
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(url[kind].openStream(), "UTF-8"));
			String line;
			// On a read error the lines added so far stay shown.
			while ((line = in.readLine()) != null)
				add(line);
			in.close();
		} catch (IOException e) {
		}
	}

	void focus(int line) {
		select(line);
		// Scrolls the list so the highlighted row stays in view.
		makeVisible(line);
	}

	// java.awt.List 의 기본 폭은 좁아서 슈도코드의 가장 긴 줄이 보이도록 폭을 정한다.
	public Dimension preferredSize() {
		return new Dimension(390, super.preferredSize().height);
	}
}
