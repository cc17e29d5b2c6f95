import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

// Field 클래스는 NodeArray 클래스와 함께 동작하면서 그래픽적으로 바람직한 출력과정들을 추상화 해주는 하나의 좌표상 개념으로 존재하고, 
// NodeArray 클래스는 Field 클래스 내부에서 그래픽 과정을 제외한 논리적인 노드간 관계와 배열을 관리한다.
// Field 클래스는 Runnable 한 스레드 기능을 포함하고, run(), paint(), update() 등의 메소드를 포함하여 해당 스레드의 흐름과 
// 스레드의 작업 결과가 화면에 출력되는 장소가 되며, 여기서 입출력과정을 암시하는 라인들은 현재 진행 중인 알고리즘에 따르는 반응 형태를 따른다.
class Field extends Canvas implements Runnable {
	GraphApplet applet;
	NodeArray nodeArray;
	Thread thread;
	private ThreadGroup threadG;
	private Font font;
	private Image offImage;
	private Graphics offG;



	// 초기 인자값으로 GraphApplet 객체가 전달된다. 이를 바탕으로 노드를 내부적으로 관리할 NodeArray 객체가 생성되며, 현재 실행 스레드를 관리할 ThreadGroup 객체가 초기화 된다.
	// 출력 시 사용자 정의 폰트도 지정. 배경색으로 쓰일 Color 객체들과 큐 생성
	Field(GraphApplet sortapplet) {
		applet = sortapplet;
		// The node count is read from the static field at construction time.
		nodeArray = new NodeArray(GraphApplet.itemNumber);
		font = new Font("Dialog", Font.ITALIC, 15);
		threadG = Thread.currentThread().getThreadGroup();
		color = new Color(255, 250, 150);
		color1 = new Color(220, 230, 120);
 		// The queue is shared with the BFS class, which adds and removes vertices through fd.q and
 		// is drawn at the top of paint.
 		q = new Queue();
	}

	// 단순히 GraphApplet에서 전달 받은 boolean 값을 이용하여 nodeArray 관련 항목을 초기화 해주는 primitive 한 기능의 메소드이다.
	void init(boolean flag) {
		nodeArray.init(flag);
		if (flag) start_node = 0;
		repaint();
	}



	// run 은 new Thread 생성시 사용된다. 정렬 thread 로 실행되고, 내부에서 동적인 Sort 객체가 생성되어 실행된다.
	public void run() {
		try {
			// GraphApplet.mode must name a Sort subclass with a no-arg constructor; any failure,
			// including errors inside the traversal, is shown in the message box.
			Sort sort1 = (Sort) Class.forName(GraphApplet.mode).newInstance();
			sort1.setParent(this);
			sort1.run(nodeArray.nodeList());
		} catch (Exception ex) {
			applet.cp.mb.println("Sort thread has failed: " + ex);
		}
	}

	// 스레드가 있으면 다시 그리고 속도에 맞춰 잠시 대기
	void pause() {
		// Without a running thread there is no delay, so calls from the event thread return at
		// once.
		if (thread != null) {
			repaint();
			try {
				// speed must stay above zero or this division throws; speed starts at 1 and the
				// choice sets 2 to 20.
				Thread.sleep(1000 / GraphApplet.speed);
			} catch (InterruptedException e) {
			}
		}
	}

	public boolean mouseDown(Event evt, int x, int y) {
		if (evt.clickCount == 2)
			nodeArray.makeNode(x, y);
		else if (evt.clickCount == 1){ 
			if(evt.metaDown()) {
				// Right click (meta) picks the traversal start node; plain single click begins an
				// edge drag.
				start_node = nodeArray.findNode(x, y); }
			else nodeArray.MarkStart(x, y);
		}

		repaint();

		return true;

	}

	public boolean mouseDrag(Event evt, int x, int y) {
		if (evt.controlDown()) {
			nodeArray.moveNode(x, y);
			repaint();
		}
		// While an edge drag is active, mx and my track the cursor so the rubber-band line follows
		// it.
		if(nodeArray.drag_start_node != -1){
			nodeArray.mx = x;	nodeArray.my = y;
			repaint();
		}

		return true;
	}


	public boolean mouseUp(Event evt, int x, int y) {
		// The weight box must hold an integer; other text ends an edge drag with no edge.
		try {
			int val = Integer.parseInt(applet.cp.tf.getText());
			nodeArray.MarkEnd(x, y, val);
		} catch (NumberFormatException e) {
			if (nodeArray.dragging)
				applet.cp.mb.println("The weight must be an integer.");
			nodeArray.dragging = false;
		}
		repaint();

		return true;
	}

	/**
	 *	Overriden to reduce flickering
	 *	( does not clear the drawing area)
	 */
	public void update(Graphics g) {
		paint(g);
	}
	
	// 안정적인 렌더링을 위해 더블 버퍼링 기법 사용. paint(...)가 호출되면 Graphics 객체를 직접 인자로 받아 이것을 이용해 출력작업을 수행하는 것이 보통의 AWT 개발방식이지만, 
	// 이 방식을 사용하면 플리커링(깜빡임)이 발생한다. 더블 버퍼링 기법은 여기서 하나의 대안으로, 
	// AWT 에서 제공하는 Image 객체를 먼저 생성해서 필요한 그래픽 출력작업을 해당 객체내부에서 수행한다. 그리고 이 결과를 paint로 전달된 인자의 drawImage 를 호출하여 출력한다.
	// 즉, 직접적인 화면 작업이 있어야 할 부분을 여기서는 nodeArray.paint(offG) 와 같이 Graphics 객체만 전달하게 되는 식으로 구현된다.
	public void paint(Graphics g) {
		Dimension d = size();

		// The buffer is made once at the first paint size, so a later resize is not reflected.
		if (offImage == null) {
			offImage = createImage(d.width, d.height);
			offG = offImage.getGraphics();
			offG.setFont(font);
		}
		offG.setColor(color);
		offG.fillRect(0, 0, d.width, d.height);

		offG.setColor(Color.black);
		nodeArray.paint(offG);		// 노드들 그리기
		offG.setColor(Color.black);

		offG.setFont(font);
		if(applet.cp.display_weight_matrix){			// 인접행렬
			offG.drawString("인접 행렬", 15, 230);
			for(int j=0;j<nodeArray.itemNumber; j++){
				for(int k=0; k< nodeArray.itemNumber; k++){
					if(nodeArray.matrix[j][k] != 0) offG.setColor(Color.red);
					else offG.setColor(Color.black);
					offG.drawString(nodeArray.matrix[j][k] + "", 20+j*20, 250+k*15);
				}
			}
		}

		q.print(offG,0,20);

		g.drawImage(offImage, 0, 0, this);
	}


	void sort() {
		// After a stop, start resumes the suspended thread instead of making a new one; a thread
		// that has ended is replaced by a new one.
		if (GraphApplet.isStop && thread != null && thread.isAlive()) {
			GraphApplet.isStop = false;
			thread.resume();				// 스레드 재 실행
			applet.cp.mb.println("Sort thread runs again.");
		} else {							// 그 외의 경우 스레드 생성 및 실행 -> run() 
			GraphApplet.isStop = false;
			if (thread != null && thread.isAlive()) 
				applet.cp.mb.println(" Sort thread is already running!");
			else {
				repaint();
				// A new thread runs this Field's run, which builds a fresh traversal object.
				thread = new Thread(threadG, this);
				thread.start();
			}
		}
	}

	void stopThread() {
		if (thread != null && thread.isAlive() && !GraphApplet.isStop) {
			GraphApplet.isStop = true;
			applet.cp.mb.println("Sort thread is stop.");
			thread.suspend();				// 스레드 중지명령
		} else
			applet.cp.mb.println("Sort thread has already stopped.");
	}


	void reload() {
		// The old thread is killed before the array is rebuilt so it never walks stale nodes.
		if (thread != null) {
			thread.stop();
			thread = null;
		}
		if (GraphApplet.isStop && !GraphApplet.isStep)
			GraphApplet.isStop = false;
		nodeArray.init(GraphApplet.itemNumber);
		repaint();

		thread = new Thread(threadG, this);		
		thread.start();
	}

	void loadnum(int[] value) {			// 대화형실행
		if (thread != null) {
			thread.stop();
			thread = null;
		}
		if (GraphApplet.isStop && !GraphApplet.isStep)
			GraphApplet.isStop = false;

		nodeArray.init(GraphApplet.itemNumber, value);
		repaint();

		thread = new Thread(threadG, this);
		thread.start();
	}

	/**
	 * With no thread yet, or one that has ended, isStop is cleared only around sort so it creates a
	 * thread rather than resuming one.
	 */
	void next() {
		if (GraphApplet.isStep) {
			if (thread != null && thread.isAlive()) {
				thread.resume();
				applet.cp.mb.println("Sort thread runs step by step.");
			}

			else {
				GraphApplet.isStop = false;
				sort();
				GraphApplet.isStop = true;
			}
		}
	}

	void waitForNext() {
		thread.suspend();
	}

	void stop() {
		if (thread != null) {
			thread.stop();
			thread = null;
		}
	}

	int start_node = 0;
	Color color, color1;
	Queue q;
}
