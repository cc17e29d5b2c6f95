/**
 * Breadth-first traversal over the adjacency matrix using the field's shared queue; Field loads it
 * by the name "Insertionsort".
 */
class Insertionsort extends Sort {
	private Node tmp;
	private int i;
	private int j;
	int adj_mat[][];
	int visited[];
	int n;
	Node node[];

	void bfs_mat(int v) {
		int w=0;
		showLine(1);	// 헤더파일 가장첫번째 줄. int visited[MAX_VERTEXS];
		fd.getGraphics();
		showLine(2);	// 선언문 adj_matrix *G; int v; 
		showLine(3);	//bfs_mat(adj_matrix *G, int v){
		// Marking on enqueue rather than dequeue keeps each vertex in the queue at most once.
		visited[v] = 1;
		showLine(4);	//visited[v] = TRUE;
		print(v,w,adj_mat[v][w],visited[w],0,0);
		showLine(5);	//add_queue(&q, v);
		node[v].decided = true;
		pause();	  

		fd.q.addq(v);
		showLine(6);	//add_queue(&q, v);
		pause();

		showLine(7);
		while(!fd.q.isEmpty()){							// 큐가 비어있을때까지
			v = fd.q.deleteq();
			showLine(8);	// v = delete_queue(&q);
			// -10000 fills the matrix and visited slots while no w is being examined yet.
			print(v,w,-10000,-10000,0,0);
			pause();
			showLine(9);	//printf("%3d ", v);	// 큐에서 삭제된 정점 출력	
			for(w = 0; w<n ; w++){						// 인접정점 방문
				showLine(10);// for (int w = 0; w < G->n; w++) 
				print(v,w,adj_mat[v][w],visited[w],0,0);
				// A nonzero entry is an edge; visited[w]==0 means it was never queued.
				if(adj_mat[v][w]!=0 && visited[w]==0){
					showLine(11);//visited[w] = TRUE;
					visited[w] = 1;
					print(v,w,adj_mat[v][w],visited[w],0,0);
					showLine(12);  //  add_queue(&q, w);
					node[w].decided = true;
					pause();

					showLine(13);
					fd.q.addq(w);	pause();
					showLine(14);
				}
				showLine(15);
			}
			showLine(16);
		}
		showLine(17);
	}
	
	
	void run(Node[] anode) {
		setup_names("v","w","adj_mat[v][w]","visited[w]",null,null);
		node = anode; 	// Node 배열 참조 저장
		// Read once, so n must match the matrix size; the matrix is shared, not copied.
		n = fd.nodeArray.itemNumber;	// 정점 개수 복사본 저장
		adj_mat = fd.nodeArray.matrix;
		visited = new int[n];
		
		for(int i=0; i<n; i++) visited[i] = 0;	// 배열을 0 으로 set
		
		bfs_mat(fd.start_node);
		end();
	}
	
	
	// 2개의 Node 간에 이동 애니메이션, 매개변수로 전달된 Node 들의 좌표를 두개의 다른 Node 가 넘겨받는 방식으로 구현된다
	private void move(Node node1, Node node2) {
		int org_x1 = node1.x;
		int org_x2 = node2.x;
		int w = node2.x - node1.x;
		int h = node2.y - node1.y;
		
		if (node1 == node2)  return;

		for (int k = 0; k < 2; k++) {
			node1.y += 10;
			node2.y += 20;
			pause();
		}
		showLine(6);
		for (int k = 0; k < 5; k++) {
			node1.x += w / 5;
			node2.x -= w / 5;
			pause();
		}

		for (int k = 0; k < 2; k++) {
			node1.y -= 10;
			node2.y -= 20;
			pause();
		}

		node1.x = org_x2;
		node2.x = org_x1;
	}

}
