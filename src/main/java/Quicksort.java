class Quicksort extends Sort {
	
	@Override
	void run(Node[] array){
		fd.applet.cp.mb.println("Quicksort begins to sort.");
		sort(array, 0, array.length-1);
		showLine(22);
		// No recursive call marks the last element decided, so it is marked here.
		array[array.length-1].decided = true;
		pause();
		
		fd.applet.cp.mb.println("Quicksort has finished.");
		end();
	}
	
    private Node tmp = new Node(0,0,0); 
    private int center=0;
    private int left;
    private int right;
	private void sort(Node[] array, int left, int right){
		int leftNode = 0;
		int rightNode = 0;
		int basePriority = 0;
		// These fields copy the current bounds so that significanceMove can print them.
		this.left = left; this.right = right;
	    //Pseudocode 1 quicksort(A, q, r)
	    showLine(0);
	    //	if q < r then { Pseudocode 2
	    showLine(1);
	    //		x := A[q]; Pseudocode3
		showLine(2);
		leftNode = left;
		print(leftNode, rightNode, tmp.n, center, left, right);
	    //		i := q;
		showLine(4);
		rightNode = right;
		print(leftNode, rightNode, tmp.n, center, left, right);
 	    //		j := r;
		showLine(5);
		// The pivot is the middle element, and center follows its index as swaps move it.
		center = (left+right)/2;
		print(leftNode, rightNode, tmp.n, center, left, right);
 	    //		k := l+r/2;
		showLine(6);
		basePriority = array[center].n;
	    array[center].base = true;
	    // Each showLine number highlights a line of the pseudocode panel before the step it names.
	    pause();
	//		while true do { Pseudocode 4
	   do {
			showLine(7);
	//  		   while A[i] < x do i := i + 1;
			array[leftNode].selected = true;
			pause();
			while (array[leftNode].n < basePriority){
				showLine(8);
				if (leftNode > 0)
					array[leftNode-1].selected = false;
				array[leftNode].selected = true;
				pause();
				leftNode++;
				showLine(9);
			}
			showLine(8);
			if (leftNode > 0)
				array[leftNode-1].selected = false;
			if (array[leftNode].n != basePriority)
				array[leftNode].selected = true;
	  		//			 while A[j] > x do j := j - 1;
			array[rightNode].selected = true;
			pause();
			while (array[rightNode].n > basePriority){
				showLine(10);
				if (rightNode < right)
					array[rightNode+1].selected = false;
				array[rightNode].selected = true;
				pause();
				rightNode--;
				showLine(11);
			}
			showLine(10);
			if (rightNode < right)
				array[rightNode+1].selected = false;
			if (array[rightNode].n != basePriority)
				array[rightNode].selected = true;
			showLine(12);
			//			if i >= j then break; Pseudocode 5
			if (leftNode <= rightNode){
				
			// If the pivot is one of the two nodes being swapped, center is moved to where the
			// pivot goes.
			if (leftNode == center)
				center = rightNode;
			else if (rightNode == center)
				center = leftNode;
			
			//		 A[i] := A[j]; Pseudocode 6
			tmp = array[leftNode];
			// The animation runs before the array swap, while the nodes still sit at their old
			// indices.
			significanceMove(array[leftNode], array[rightNode], leftNode, rightNode);
			array[leftNode] = array[rightNode];
			array[rightNode] = tmp;
			array[leftNode].selected = false;
			array[rightNode].selected = false;

	//	   A[j] := A[i]
			leftNode++;
			print(leftNode, rightNode, tmp.n, center, left, right);
			showLine(16);

	//  	   i := i + 1;
			rightNode--;
			print(leftNode, rightNode, tmp.n, center, left, right);
			showLine(17);
	//  	   j := j - 1;
			}
			showLine(18);
			showLine(19);
	    } while (leftNode < rightNode);
	    array[center].base = false;
	    showLine(20);
	//		if q < j then quicksort(A, q, j); Pseudocode 7
	    if (left < rightNode)
	      sort(array, left, rightNode);
	    // Everything left of leftNode is marked decided only after the left recursion has
	    // returned.
	    for (int n=left; n<leftNode; n++)
	    	array[n].decided = true;
	    pause();
	    showLine(21);
	//    	if i < r then quicksort(A, i, r);  Pseudocode 8
	    if (leftNode < right)
	      sort(array, leftNode, right);
	  }


	private void significanceMove(Node leftNode, Node rightNode, int leftIndex, int rightIndex){
		// A node swapped with itself only steps through the highlighted lines.
		if (leftNode == rightNode){
			showLine(13);
			showLine(14);
			showLine(15);
			return;
		}
			
		for (int i=0; i<2; i++) {
			leftNode.y += 10;
			rightNode.y += 20;
			pause();
		}
		print(leftIndex, rightIndex, tmp.n, center, left, right);
		showLine(15);

		// Each node moves 26 px per index of separation, in steps of 13 px.
		for (int i=0; i<2*(rightIndex-leftIndex); i++) {
			leftNode.x += 13;
			rightNode.x -= 13;
			pause();
		}
		showLine(15);

		for (int i=0; i< 2; i++) {
			leftNode.y -= 10;
			rightNode.y -= 20;
			pause();
		}
		showLine(15);

	}

}
