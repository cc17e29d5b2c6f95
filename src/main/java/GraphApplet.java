import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Panel;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Runs as an applet or, through main, inside a frame; the static fields below hold settings shared
 * with the panel and field.
 */
public class GraphApplet extends Applet {

	Field fd;  // 큐와 그래프 출력 영역 관리
	ShowValue sv;
	ControlPanel cp;  // 시작, 중지, 다음, 재입력 등 콘솔영역(하단패널)
	ShowAlgorithm sa;  // 텍스트 형태의 슈도코드 관련
	
	public static void main(String[] args) {
		GraphApplet theApplet = new GraphApplet();  // GraphApplet은 Applet객체를 상속한다.
		// init builds the field before the control panel because the panel's handlers use fd.
		theApplet.init();
		theApplet.start();
		JFrame window = new JFrame("Sample Applet and Application");
	    window.setContentPane(theApplet);
	    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	    window.setSize(800, 600);  // 창 크기
	    window.setVisible(true);
	}
	
	public void init() {					
		setLayout(new BorderLayout());
		fd = new Field(this);
		sv = new ShowValue();  // 하단 텍스트 출력 라인
		cp = new ControlPanel(this);  // 하단 버튼
		sa = new ShowAlgorithm(getURL());  // 우측 코드 출력창

		Panel p = new Panel();
		p.setLayout(new BorderLayout());
		p.add("Center", fd); p.add("South", sv);
		Panel p1 = new Panel();
		p1.setLayout(new BorderLayout(0, 0));
		p1.add("Center", p); p1.add("South", cp);

		add("East", sa);
		add("Center", p1);
	}

	private URL[] getURL() {
		URL[] url = new URL[4];
		url[0] = getClass().getResource("DFS.txt");
		url[1] = getClass().getResource("BFS.txt");
		url[2] = getClass().getResource("Quicksort.txt");
		url[3] = getClass().getResource("Selectsort.txt");
		return url;
	}

	public void stop() {
		fd.stop();
	}

	static int itemNumber = 10;  // 그래프 버텍스 개수 입력
	static int speed = 1;  // 수행 속도
	/**
	 * Must match a Sort class name; the default starts with the DFS class.
	 */
	static String mode = "Bubblesort";
	static boolean isStop = false;
	static boolean isStep = false;
}
