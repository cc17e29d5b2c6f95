/*
 * Holds up to 100 nodes and a weight matrix, and builds edges from mouse drags. MarkStart selects
 * the node under the pointer and sets dragging. While dragging, paint draws a line from that node
 * to mx, my. MarkEnd then stores the weight in both matrix cells, or cancels. arrowupdate must run
 * for a start/end pair before drawarrow uses it, since it fills the startp, endp, arrow and
 * direction arrays. Those arrays are 21x21, so both indices must stay below 21.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

class NodeArray{
	NodeArray(){}

	NodeArray(int a){
		node = new Node[MAX_SIZE];
		matrix = new int[MAX_SIZE][MAX_SIZE];
		roman = new Font("TimesRoman",Font.BOLD,12);
		helvetica = new Font("Helvetica",Font.BOLD,15);
		arrow=new Point[21][21];
		startp=new Point[21][21];
		endp=new Point [21][21];
		dir_x=new float[21][21];
		dir_y=new float[21][21];
	}

	/**
	 * init(true) runs first, so node numbers restart at 0. With i = 4, node 0 lands at (190, 60)
	 * and node 1 at (340, 210).
	 */
	void init(int i){
		init(true);
		// 정점들을 반지름 r 인 원 위에 고르게 놓는다. 16 개까지 겹치지 않고 800x600 창의 필드 안에 들며,
		// 0 번 정점이 맨 위, 큐의 내용 줄 아래에 온다.
		int r = 150;
		for (int k=0; k<i; k++)
			makeNode(defaultX + r + (int)(r*Math.sin(2*Math.PI*k/i)),
					2*defaultY + r - (int)(r*Math.cos(2*Math.PI*k/i)));
	}
	
	/**
	 * true drops every node and zeroes the whole matrix. false keeps nodes and edges and clears
	 * only each node's flags.
	 */
	void init(boolean all){
		drag_end_node = -1;
		drag_start_node = -1;
		
		if (all){	// if all
			for (int i=0; i<itemNumber; i++)
				node[i] = null;
			itemNumber = 0;
			for (int i=0; i<MAX_SIZE; i++)
				for (int j=0; j<MAX_SIZE; j++)
					matrix[i][j] = 0;
		}
		else{
			for (int i=0; i<itemNumber; i++)
				node[i].init();
		}
	}

	void init(int i, int[] j){
		
	}
	
	Node[] nodeList(){
		return node;
	}
	
	void paint(Graphics g)
	{
	// A finished drag fills both [i][j] and [j][i], so each such edge's line and label are drawn
	// twice at the same spot. The label sits at the midpoint.
	for (int j = 0; j<itemNumber; j++){
			for (int i=0; i<itemNumber; i++)
				if (matrix[i][j] != 0){
					g.drawLine(node[j].x, node[j].y, node[i].x, node[i].y);
					g.drawString(""+matrix[i][j], 
							(node[j].x + node[i].x) /2,
							(node[j].y + node[i].y) /2);
				}
	        	        
		}

		// dragging is set only by MarkStart after it finds a start node, so drag_start_node is a
		// valid index here.
		if (dragging)
			g.drawLine(node[drag_start_node].x, node[drag_start_node].y,
						mx, my);

	        


		for (int i=0; i<itemNumber; i++)
			node[i].paint(g);
	}

	/**
	 * Past MAX_SIZE the call does nothing. Each node's number equals its index.
	 */
	void makeNode(int x, int y){
		if (itemNumber == MAX_SIZE)
			return;

		node[itemNumber] = 
				new Node(x, y, itemNumber);
		itemNumber++;
	}
	
	/**
	 * Only the first node hit, by lowest index, moves, and its centre snaps to the point.
	 */
	void moveNode(int x, int y){
		for (int i=0; i<itemNumber; i++){
			if (node[i].findNode(x, y)){
				node[i].x = x;
				node[i].y = y;
				break;
			}
		}
	}

	/**
	 * The hit node's centre also snaps to the point. A miss returns 0, the same value as a hit on
	 * node 0.
	 */
	int findNode(int x, int y){
		for (int i=0; i<itemNumber; i++){
			if (node[i].findNode(x, y)){
				node[i].x = x;
				node[i].y = y;
				return i;
			}				
		}
		return 0;
	}

	/**
	 * MarkStart has reset drag_end_node to -1. The loop does not break, so if nodes overlap, the
	 * last one hit becomes the end. Every node hit stays selected.
	 */
	void MarkEnd(int x, int y, int weight){
		if (dragging == false)
			return;
		
		for (int i=0; i<itemNumber; i++)
			if (node[i].findNode(x, y)){
				drag_end_node = i;
				node[drag_end_node].selected = true;
			}

		// Releasing over empty space or over the start node ends the drag with no edge. Only the
		// start highlight is cleared.
		if (drag_end_node == -1){
			node[drag_start_node].selected=false;
			drag_start_node = -1;
			dragging= false;
			return;
		}

		if (drag_start_node == drag_end_node){
			node[drag_start_node].selected=false;
			drag_start_node = -1;
			dragging= false;
			return;
		}

		matrix[drag_start_node][drag_end_node] = weight;
		matrix[drag_end_node][drag_start_node] = weight;
        
		dragging = false;
	}												   

	/**
	 * Clears highlights left by the previous drag. The first node under the point becomes the
	 * start.
	 */
	void MarkStart(int x, int y){
		if (drag_start_node != -1){
			node[drag_start_node].selected = false;
			drag_start_node = -1;
		}
		
		if (drag_end_node != -1){
			node[drag_end_node].selected = false;
			drag_end_node = -1;
		}
		
		for (int i=0; i<itemNumber; i++)
			if (node[i].findNode(x, y)){
				node[i].selected = true;
				drag_start_node = i;
				dragging = true;
				return;
			}
		dragging = false;
	}
	
	public void arrowupdate(int start,int end,int w){
		// w is always 50, so the shifted branch below is the one taken. The arrow point then falls
		// near the middle of the edge.
		w=50;//directed edge
		int ww=node[end].x-node[start].x;
		int hh=node[end].y-node[start].y;
		float size=(float)Math.sqrt((ww*ww)+(hh*hh));
		dir_x[start][end]=ww/size;
		dir_y[start][end]=hh/size;
		
		
		if (w > 0){//directed edge
			// Both ends shift 5 px along (-dir_y, dir_x), to one side of the centre line. Edges in
			// opposite directions therefore get separate lines.
			startp[start][end]=new Point((int)(node[start].x-5*dir_y[start][end]),(int)(node[start].y+5*dir_x[start][end]));
			endp[start][end]=new Point((int)(node[end].x-5*dir_y[start][end]),(int)(node[end].y+5*dir_x[start][end]));
		}
		else{
			startp[start][end]=new Point(node[start].x,node[start].y);
			endp[start][end]=new Point(node[end].x,node[end].y);
		}
		
		// Example: start (0,0), end (100,0) gives dir (1,0), startp (0,5), endp (100,5), x offset
		// 20. arrow.x is 20 + (100-40)*50/100 = 50, so arrow is (50,5).
		int x=(int)Math.abs(20*dir_x[start][end]);
		int y=(int)Math.abs(20*dir_y[start][end]);
		if(startp[start][end].x>endp[start][end].x){
			arrow[start][end]=new Point(endp[start][end].x+x+(Math.abs(endp[start][end].x-startp[start][end].x)-2*x)*(100-w)/100,0);
		}
		else{
			arrow[start][end]=new Point(startp[start][end].x+x+(Math.abs(endp[start][end].x-startp[start][end].x)-2*x)*w/100,0);
		}
		if(startp[start][end].y>endp[start][end].y){
			arrow[start][end].y=endp[start][end].y+y+(Math.abs(endp[start][end].y-startp[start][end].y)-2*y)*(100-w)/100;
		}
		else{
			arrow[start][end].y=startp[start][end].y+y+(Math.abs(endp[start][end].y-startp[start][end].y)-2*y)*w/100;
		}

	}
	
	
	
	/**
	 * The triangle tip lies 6 px ahead along the direction, and its base 3 px behind with
	 * half-width 6. For arrow (50,5) and dir (1,0), the corners are (47,-1), (47,11) and (56,5).
	 */
	public void drawarrow(Graphics g,int start,int end){
		fmetrics = g.getFontMetrics(roman);
		int x1 = (int)(arrow[start][end].x-3*dir_x[start][end]+6*dir_y[start][end]);
		int x2 = (int)(arrow[start][end].x-3*dir_x[start][end]-6*dir_y[start][end]);
		int x3 = (int)(arrow[start][end].x+6*dir_x[start][end]);
		int y1 = (int)(arrow[start][end].y-3*dir_y[start][end]-6*dir_x[start][end]);
		int y2 = (int)(arrow[start][end].y-3*dir_y[start][end]+6*dir_x[start][end]);
		int y3 = (int)(arrow[start][end].y+6*dir_y[start][end]);

		int[] x = {x1,x2,x3,x1};
		int[] y = {y1,y2,y3,y1};
		g.setColor(Color.orange);
		g.drawLine(startp[start][end].x,startp[start][end].y,endp[start][end].x,endp[start][end].y);
		// The first corner is repeated so the outline closes over 4 points.
		g.fillPolygon(x,y,4);

		//weight
		int posx=(int)Math.abs(7*dir_y[start][end]);
		int posy=(int)Math.abs(7*dir_x[start][end]);
		String str= ""+matrix[start][end];
		g.setColor(Color.black);
		
		// The four direction cases exclude each other, so at most one label is drawn. It goes on
		// the side of the arrow head that matches the edge's direction.
		if(startp[start][end].x>endp[start][end].x && startp[start][end].y>=endp[start][end].y){

			g.drawString(str, arrow[start][end].x+posx,arrow[start][end].y-posy);
		}
		if(startp[start][end].x>=endp[start][end].x && startp[start][end].y<endp[start][end].y){

			g.drawString(str,arrow[start][end].x-fmetrics.stringWidth(str)-posx,arrow[start][end].y-posy);
		}
		if(startp[start][end].x<endp[start][end].x && startp[start][end].y<=endp[start][end].y){

			g.drawString(str,arrow[start][end].x-fmetrics.stringWidth(str),arrow[start][end].y+fmetrics.getHeight());
		}
		if(startp[start][end].x<=endp[start][end].x && startp[start][end].y>endp[start][end].y){

			g.drawString(str,arrow[start][end].x+posx,arrow[start][end].y+fmetrics.getHeight());
		}
		
		}
	
	/**
	 * Node storage allows 100 entries, but the arrow arrays hold only indices 0 to 20.
	 */
	final static int MAX_SIZE = 100;
	final static int defaultX = 40;
	final static int defaultY = 30;

	private Node[] node;
	int itemNumber = 0; //number of nodes
	int curr_index = 0; 
	int[][] matrix; //neighboring matrix
	int[][] selected;
	Point arrow[][];	//arrow
	Point startp[][];	//start point of arrow
	Point endp[][];	//endpoint of arrow
	float dir_x[][];	//arrow x direction
	float dir_y[][];	//arrow y direction
	int selected_node = 0;
	int drag_start_node = -1;	//node where the drag started
	int drag_end_node = -1;	//node where the drag ended

	Font roman;
	Font helvetica;
	
	FontMetrics fmetrics;

	boolean dragging = false;
	/**
	 * Pointer position that paint uses for the end of the drag line.
	 */
	int mx, my;
}
