import java.awt.Color;
import java.awt.Graphics;

/**
 * A drawn list cell: data box with left and right link boxes, with arrows to neighbours.
 */
class ListNode {
	Object data; // 리스트 노드의 데이터 객체
	ListNode llink, rlink;
	int x, y, width = defaultW, height = defaultH;

	public String name;
	static final Color normalColor = Color.white, selectedColor = Color.yellow,
	baseColor = Color.orange, decidedColor = Color.red;
	static final int defaultW= 25, defaultH= 20;

	boolean selected, decided, base,visible;

	// 노드에 출력되는 정수값
	int n;
	int left_size=20,right_size=20;
	ListNode(Object o) {
		this(o, null, 50, 100);
	}
	// Node 의 링크요소 및 현재 데이터 설정과 Object 로 전달된 data 의 캐스팅을 통해서 실제화면 위에 그려질 노드데이터 설정 이렇게 3가지를 수행
	ListNode(Object o, ListNode nextNode,int xloc,int yloc){
		data = o;
		// data must print as an integer or the constructor throws NumberFormatException; null
		// leaves n at 0.
		if (data != null)  n = Integer.parseInt(data.toString());// 정수형으로
		rlink = nextNode;
		x=xloc;
		y=yloc;
	}
	Object getObject() {
		return data; // 데이터 리턴
	}

	/*
	 *	 Object data 를 캐스팅을 통해 실제 출력 정보를 설정하는 n 변수 참조하여 저장
	 */
	void setObject(Object o) {
		data = o;
		if (data != null)  n = Integer.parseInt(data.toString());// 정수형으로
	}

	ListNode getnext() {
		return rlink; // 다음 노드 리턴
	}

	void set_xy(int xloc,int yloc){
		x=xloc;
		y=yloc;
	}

	void paint(Graphics g) {
		// Color priority is base, then decided, then selected.
		if (base) 			g.setColor(baseColor);
		else if(decided) 	g.setColor(decidedColor);
		else if(selected)  	g.setColor(selectedColor);
		else  				g.setColor(normalColor);
        
		g.fill3DRect(x, y, width, height, true); // Node 객체
		g.fill3DRect(x + width, y, right_size, height, true);
		g.fill3DRect(x - left_size, y, left_size, height, true);
		g.setColor(Color.black);
		g.draw3DRect(x + width, y, right_size, height, true);
		g.draw3DRect(x - left_size, y, left_size, height, true);
		g.draw3DRect(x, y, width, height, true);
		
		if (name != null)  g.drawString(name, x, y + 40);

		// llink 좌측 링크
		// 좌표가 서로 스왑되거나..
		if (llink != null) {
			g.setColor(Color.red);
			// A left neighbour at the same or higher x is reached by a path around the top, 20 px
			// above, so the line does not cross the cell.
			if(llink.x>=x){
				 g.drawLine(x-left_size+left_size/2,y+height/2,x-left_size-left_size,y+height/2);
	               g.drawLine(x-left_size-left_size,y+height/2,x-left_size-left_size,y-20);
	               g.drawLine(x-left_size-left_size,y-20,llink.x,llink.y-20);
	               g.drawLine(llink.x,llink.y-20,llink.x,llink.y+height/2);
	               g.fillOval(x-left_size+left_size/2,y+height/2,5,5);
			}else{
				g.drawLine(x-left_size+left_size / 2, y+height/2,
						llink.x+llink.width+llink.right_size, llink.y+height/2);
				g.fillOval(x - left_size + left_size/2,
						y + 10, 5, 5);
			}
		} else {
			// A missing llink is shown as a diagonal across the left box.
			g.drawLine(x - left_size, y, x, y + height); // \    삭제
		}
		
		// rlink 우측 링크
		// 좌표가 서로 스왑되거나..
		if (rlink != null) {
			g.setColor(Color.blue);
			// A right neighbour that is not further right is routed 30 px above, clear of the
			// left-link route at 20 px.
			if(rlink.x<=x){
				g.drawLine(x+width+right_size/2,y+height/3,x+width+2*right_size,y+height/3);
	            g.drawLine(x+width+2*right_size,y+height/3,x+width+2*right_size,y-30);
	            g.drawLine(x+width+2*right_size,y-30,rlink.x,rlink.y-30);
	            g.drawLine(rlink.x,rlink.y-30,rlink.x,rlink.y+height/3);
	            g.fillOval(x+width+right_size/2,y+height/3,5,5);
			}else{
				g.drawLine(x + width + right_size / 2, y+height/3,
						rlink.x-rlink.left_size, rlink.y+height/3);
				g.fillOval(x + width + right_size/2, y + height/3, 5, 5);		
			}
		} else {
			// A missing rlink is shown as a diagonal across the right box.
			g.drawLine(x + width, y, x + width + right_size, y + height); 	// '/' 삭제
		}
		
		// 실제데이터 출력
		if (n<10){
			g.drawString(n+ "", x+8, y+height-3);
		}else g.drawString(n+ "", x+3, y+height-3);
	}
}
