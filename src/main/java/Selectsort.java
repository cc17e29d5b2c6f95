class Selectsort extends Sort {
	
    private Node tmp;
    private Node tmp2;

	Selectsort(){
		tmp = new Node(0,0,0);
	}
	
	@Override
	void run(Node[] array){
	    least = 0;
	    temp = 0;
	    j = 0;
	    this.i = 0;
	    Node first = array[0];
		
		fd.applet.cp.mb.println("Selectsort begins to sort.");
		int n = array.length;
		
		showLine(0);
		showLine(1);
		showLine(3);

		// After pass i, positions 0 to i hold the final sorted values. The last position needs no
		// pass and is marked decided after the loop.
		for (int i = 0; i< (n-1); i++) {
		    showLine(4);
		    least = i;
		    array[least].base = true;
		    showLine(5);
		    for (j = i+1; j< n; j++) {
			    showLine(6);
				array[j].selected = true;
				pause();
				showLine(7);
			    // A strict comparison keeps the first of several equal minimums.
			    if (array[j].n < array[least].n){
			    	array[least].base = false;	// after compare
	    			array[j].base = true;
			    	least = j;
		    		current_value = array[j].n;
			    }
				array[j].selected = false;
		    }
 
		    //이제 드디어 A[i]와 A[least]를 바꿀 차례다. 
		    tmp = array[i];
		    tmp2 = array[least];
		    move(array[i], array[least]);
		    array[i] = tmp2;
		    array[least] = tmp;
		    array[i].base = false;
		    array[i].decided = true;
		    showLine(8);
	    }
		array[n-1].decided = true;
		showLine(10);
		pause();
		fd.applet.cp.mb.println("Selectsort has finished.");
		end();
	}

	
	private void move(Node leftNode, Node rightNode){
		int org_x1=leftNode.x;
		int org_x2=rightNode.x;
		int w = leftNode.x-rightNode.x;
		int h = leftNode.y-rightNode.y;

		
		if(leftNode==rightNode)
			return;
		
		// The two nodes drop by different amounts so they pass without overlapping.
		for (int i=0; i<2; i++) {
			leftNode.y += 10;
			rightNode.y += 20;
			pause();
		}
		showLine(8);

		for (int i=0; i<5; i++) {
			// w/5 truncates toward zero, so five steps can fall short by up to 4 px. Example: w =
			// -52 moves 50 px. The closing assignments snap both nodes to each other's original x.
			leftNode.x -= w/5;
			rightNode.x += w/5;
			pause();
		}
		showLine(8);

		for (int i=0; i< 2; i++) {
			leftNode.y -= 10;
			rightNode.y -= 20;
			pause();
		}
		leftNode.x=org_x2;
		rightNode.x=org_x1;
		showLine(8);

	}
	
    int least = 0;
    int temp = 0;
    int i = 0; int j = 0;
    int current_value = 0;

}
