/*
 * Builds the orange control strip under the graph and turns its events into calls on the applet's
 * Field and into changes to GraphApplet's static flags. The constructor adds widgets in grid
 * order. action then matches each event by its source widget or by the button label passed as arg.
 * Choosing DFS or BFS stores a class name in GraphApplet.mode, which Field.run later loads by
 * reflection. isStep, isStop, speed and itemNumber are shared statics that Field also reads. The
 * algorithm and vertex-count choices are disabled while a run is active, and ableGUI enables them
 * again after a stop.
 */
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.StringTokenizer;

class ControlPanel extends Panel {
	private GraphApplet applet;
	private Choice sortKind, speed, number;
	private Button startB, nextB;
	private TextField tx; // 대화형실행
	private CardLayout cl;
	private Panel p1, p20;
	MessageBox mb;
	
	Checkbox cb1,cb2,cb3;		//인접행렬 알고리즘
 	CheckboxGroup cbg;
	boolean display_weight_matrix;
	TextField tf;// 대화형실행

	ControlPanel(GraphApplet sortapplet) {
		setBackground(Color.orange);
		applet = sortapplet;
		setLayout(new GridLayout(0, 4));
		add(new Label("연산의 종류", Label.CENTER));
		add(new Label("수행속도", Label.CENTER));
		add(new Label("정점의 개수", Label.CENTER));
		add(new Label("가중치", Label.CENTER));

		speed = new Choice();
		number = new Choice();
		sortKind = new Choice();
		sortKind.addItem("DFS");
		sortKind.addItem("BFS");
		for (int i = 1; i <= 10; i++)
			speed.addItem(Integer.toString(i));
		speed.select("3");

		for (int i = 3; i < 17; i++)
			number.addItem(Integer.toString(i));
		number.select("7");

		// Field.mouseUp parses this text as the weight of a newly drawn edge, so the default
		// weight is 1.
		tf = new TextField("1",20);// 대화형실행

		add(sortKind);
		add(speed);
		add(number);
		add(tf);// 대화형실행

		p1 = new Panel();
		cl = new CardLayout();
		p1.setLayout(cl);

		add(startB = new Button("시작"));
		//start 정렬 시작
		add(new Button("중지"));
		add(nextB = new Button("다음"));
		add(new Button("   "));

		add(new Button("초기화"));
		//초기화
		add(new Button("모든 정점 삭제"));
		add(new Button("인접행렬"));
		add(new Button("   "));

		add(new Label("Copyright (c)", Label.CENTER));
		add(new Label("Demo College", Label.CENTER));
		add(new Label("Vision Group", Label.CENTER));
		add(new Label("2005", Label.CENTER));

		mb = new MessageBox();
	}

	void ableGUI() {
		//   중지, 다음 등에서 디스에이블된 정렬 콤보박스 및
		//    정점의 개수 콤보박스를 다시 가능하게 재설정...
		sortKind.enable();
		number.enable();
	}

	/**
	 * Returns true when a branch handles the event and false otherwise, so that AWT passes
	 * unhandled events on to the container.
	 */
	public boolean action(Event evt, Object arg) {
		byte kind = 0;

		if (evt.target == sortKind) {
			if (arg.equals("DFS")) {
				applet.sv.setup(3);//i,j
				kind = 0;
				GraphApplet.mode = "Bubblesort";
			}

			if (arg.equals("BFS")) {
				applet.sv.setup(3);//i,j
				kind = 1;
				GraphApplet.mode = "Insertionsort";
			}

			if (arg.equals("퀵정렬")) {
				applet.sv.setup(6);// i,j,pivot,low,high,k
				kind = 2;
				GraphApplet.mode = "Quicksort";
			}

			if (arg.equals("선택정렬")) {
				applet.sv.setup(5);// i,j,k,min,index
				kind = 3;
				GraphApplet.mode = "Selectsort";
			} // end select

			// kind follows the order of the URL array built by GraphApplet.getURL, where 0 is DFS
			// and 1 is BFS.
			applet.sa.setData(kind);
			if (applet.fd.thread != null)
				startB.disable();

			return true;
		}

		if (evt.target == speed) {
			if (arg.equals("단계실행")) {
				GraphApplet.isStep = true;

				if (!GraphApplet.isStop) GraphApplet.isStop = true;
				sortKind.disable();
				number.disable();
				startB.disable();
				nextB.enable();
			} else {
				GraphApplet.isStep = false;
				// The chosen speed is doubled, so choice 3 gives speed 6 and Field.pause sleeps
				// 1000/6 = 166 ms per step.
				GraphApplet.speed = 2*Integer.parseInt(arg.toString());
				startB.enable();
			}
			return true;
		}

		if (evt.target == number) {
			// A new vertex count rebuilds the node array at that size and moves the start vertex
			// back to 0.
			GraphApplet.itemNumber = Integer.parseInt(arg.toString());
			applet.fd.start_node = 0;

			if (applet.fd.thread != null)
				startB.disable();

			applet.fd.nodeArray.init(GraphApplet.itemNumber);
			applet.fd.repaint();

			return true;
		}

		if (arg.equals("시작")) {
			GraphApplet.isStep = false;
			// Field.sort resumes a suspended thread if one is still alive, and otherwise starts a
			// new traversal thread.
			applet.fd.sort();
			sortKind.disable();
			number.disable();

			return true;
		}

		if (arg.equals("중지")) {
			applet.fd.stopThread();
			ableGUI();
			return true;
		}

		if (arg.equals("랜덤입력")) {
			applet.fd.reload();
			sortKind.disable();
			number.disable();
			startB.enable();
			return true;
		}

		if (arg.equals("모든 정점 삭제")) {
			applet.fd.init(true);
			number.disable();
			startB.enable();

			return true;
		}

		if (arg.equals("초기화")) {
			applet.fd.init(false);
			number.disable();
			startB.enable();

			return true;
		}

		if (arg.equals("인접행렬")) {
			// Field.paint reads this flag to decide whether to draw the adjacency matrix.
			if(display_weight_matrix) display_weight_matrix = false;
			else display_weight_matrix = true;
			applet.fd.repaint();
			return true;
		}
		if (arg.equals("직접입력")) {
			int x, num[] = new int[100], i = 0;
			String str = null, token;

			str = tf.getText();
			StringTokenizer stoken = new StringTokenizer(str);
			// Space-separated tokens become numbers, a non-integer token becomes 0, and the token
			// count becomes the new itemNumber.
			while (stoken.hasMoreTokens()) {
				token = stoken.nextToken(" ");
				try {
					x = Integer.parseInt(token);
				} catch (NumberFormatException e) {
					x = 0; //   메시지박스를 통한 재입력...
				}
				num[i++] = x;
			}
			GraphApplet.itemNumber = i;

			applet.fd.loadnum(num);
			sortKind.disable();
			number.disable();
			startB.enable();

			return true;
		}

		if (arg.equals("다음")) {			
			GraphApplet.isStep = true;

			// Setting isStop and isStep lets Field.next advance the traversal one paused step at a
			// time.
			if (!GraphApplet.isStop) GraphApplet.isStop = true;
			applet.fd.next();
			sortKind.disable();
			number.disable();

			return true;
		}
		return false;
	}

	public ControlPanel() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		setLayout(null);

	}
}
