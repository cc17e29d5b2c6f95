/**
 * Depth-first traversal over the adjacency matrix, started from the field's chosen start node; the
 * class name is kept because Field creates it by the name "Bubblesort".
 */
class Bubblesort extends Sort{
	private Node tmp = new Node(0,0,0);
	private int i;
	private int j=0;
	int mat[][];
	int visited[];
	int n;
	Node node[];
	
	/**
	 * Marks v before scanning neighbours, so a cycle back to v never recurses again; recursion
	 * depth can reach n.
	 */
	void dfs(int v){
		showLine(0);	// 헤더파일의 1번째줄. Boolean*  visited = new Boolean[G->n];
		showLine(1);	// 선언문 1번째줄 void dfs(adj_matrix *G, int v) {
		showLine(2);	// for (int w = 0; w < G->n; w++) visited[w] =FALSE;
		int w=0;
		visited[v]=1;
		print(v,w,mat[v][w],visited[w],0,0);
		showLine(3);  // dfs(G, v);	
		node[v].decided = true;
		showLine(4);	//3번쨋줄 dfs(adj_matrix *G, int v) {
		pause();
		for(w = 0 ;w<n;w++){
			showLine(5);
			showLine(6);//for (int w = 0; w < G->n; w++) {		if (G->adj_mat[v][w] && !visited[w]) 
					print(v,w,mat[v][w],visited[w],0,0);
					// A zero entry means no edge; any nonzero weight counts as an edge.
					if(mat[v][w] != 0 && visited[w]==0){
						print(v,w,mat[v][w],visited[w],0,0);
						showLine(7);//visited[w] = TRUE;	dfs(G, w);
						pause();
						dfs(w);
					}
					
		}
	}
	
	void run(Node[] anode){
		setup_names("v", "w", "adj_mat[v][w]", "visited[w]", null, null);
		node = anode;	// Node 배열 참조 저장
        n = fd.nodeArray.itemNumber;
		mat = fd.nodeArray.matrix;
		// A fresh array each run makes every vertex unvisited again; its size follows the node
		// count at start.
		visited = new int[n];
		for(int i=0;i<n;i++){visited[i]=0;}
		
		dfs(fd.start_node); 
		end();
	}
	
	// 2개의 Node 간에 이동 애니메이션, 매개변수로 전달된 Node 들의 좌표를 두개의 다른 Node 가 넘겨받는 방식으로 구현된다
	private void move(Node node1,Node node2) {
		int org_x1 = node1.x;	int org_x2 = node2.x;
		int w = node2.x-node1.x; int h = node2.y-node1.y;
		
		// Widths are taken before this check, but nothing is moved when both arguments are the
		// same node.
		if(node1 == node2) return;

		for (int k=0; k<2; k++){
			node1.y+=10; node2.y+=20; pause();
		}
		showLine(6);
        for (int k=0; k<5; k++){
                node1.x+=w/5; node2.x-=w/5; pause();
        }

        for (int k=0; k<2; k++){
                node1.y-=10; node2.y-=20; pause();
        }

        // Swapping the saved x values makes the end positions exact even when w is not a multiple
        // of 5, e.g. w=23 moves only 20 in the loop.
        node1.x = org_x2;
        node2.x = org_x1;
	}
}
