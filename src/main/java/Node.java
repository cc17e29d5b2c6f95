/*
 * Models a round, numbered node drawn around its centre point. x and y hold the centre rather than
 * the corner, so hit testing and painting both offset by half the 30x30 size. The flags pick its
 * fill colour.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

class Node extends Rectangle{
	Node (int i, int j, int k){
		n=k;
		reshape(i, j, 30, 30);
		// Each channel is 200 plus 0 to 53, so the random tint is always pale.
		int r = 200+(int)(Math.random()*54);
		int g = 200+(int)(Math.random()*54);
		int b = 200+(int)(Math.random()*54);
		color = new Color(r, g, b);
		font = new Font("Dialog", Font.ITALIC, 16);
	}
	
	void init(){
		selected = false;
		decided = false;
		base = false;
	}
	
	public boolean findNode(int mx, int my){
	
		if ((mx > x-width/2) && (mx < x+width/2) &&
				(my > y-height/2) && (my < y+height/2))
			return true;
		return false;
	}

	void paint(Graphics g){

		// decided outranks selected, which outranks the node's own tint. base does not change the
		// fill here.
		if (decided)			
			g.setColor(decidedColor);
		else if (selected)
			g.setColor(selectedColor);
		else
			g.setColor(color);
		
		g.fillOval(x-width/2, y-height/2, width, height);

		g.setColor(Color.black);
		g.drawOval(x-width/2-1, y-height/2-1, width+1, height+1);
		g.setFont(font);
		// Two-digit numbers start further left to stay roughly centred in the oval.
		if (n<10)
			g.drawString(""+n, x-width/3, y+height/3);
		else
			g.drawString(""+n, x-width/2, y+height/3);
	}

	
	static final Color normalColor = Color.white;
	static final Color selectedColor = Color.yellow;
	static final Color baseColor = Color.orange;
	static final Color decidedColor = Color.red;
	static final int defaultW = 25;
	static final int defaultH = 20;

	boolean selected = false;
	boolean decided = false;
	boolean base = false;
	
	int n;
	Color color;
	Font font;
}
