abstract class Sort {
	abstract void run(Node[] array);
	
	void setParent(Field f){
		fd = f;
	}

	protected void pause(){

		fd.pause();
	}
	
	/**
	 * Highlights the pseudocode line. In step mode the thread then waits for 다음; otherwise it
	 * sleeps 1000/speed ms, so speed 10 gives 100 ms.
	 */
	protected void showLine(int line){
		fd.applet.sa.focus(line);

		if (GraphApplet.isStep)
			fd.waitForNext();
		else {
			try{
				Thread.sleep(1000/GraphApplet.speed);
			} catch (InterruptedException e){;}
		}

	}

	protected void setup_names(String name_1, String name_2, String name_3,String name_4, String name_5, String name_6){
		fd.applet.sv.setup_names(name_1,name_2,name_3,name_4,name_5,name_6);
	}
	
	protected void print(int value1, int value2, int value3,int value4, int value5, int value6){
		fd.applet.sv.print(value1, value2, value3, value4, value5, value6);
	}
	
	/**
	 * Clearing the thread reference and the stopped flag, which step mode leaves set, and
	 * re-enabling the controls allows a new run to start.
	 */
	protected void end(){
		fd.thread = null;
		GraphApplet.isStop = false;
		fd.applet.cp.ableGUI();
	}
	
	
	Field fd; 
}
