import java.awt.Graphics;

/**
 * Singly linked list through rlink; llink is never set here, so nodes do not link back.
 */
public class List
{
	public ListNode firstNode;
	public ListNode lastNode;
	public String name; // String name, used in printing

	public List(String listName)
	{
		name = listName;

		lastNode = null;  // 맨 뒤
		firstNode = null; // 맨 앞
	}
	public List()
	{
		this("list");
	}
	public synchronized void insertAtFront(Object insertItem)
	{
		// A single node is both first and last, which removeFromFront and removeFromBack rely on.
		if (isEmpty())
			firstNode = lastNode = new ListNode(insertItem);
		else
			firstNode = new ListNode(insertItem, firstNode, 100, 100);
	}
	public synchronized void insertAtBack(Object insertItem)
	{
		if (isEmpty())
			firstNode = lastNode = new ListNode(insertItem);
		else
			lastNode = lastNode.rlink = new ListNode(insertItem);
	}
	public synchronized Object removeFromFront()throws EmptyListException
	{
		Object removeItem = null;

		if(isEmpty())
			throw new EmptyListException(name);

		removeItem = firstNode.data;  // 리턴할 아이템 = 처음 노드의 데이터

		if(firstNode.equals(lastNode))  // 첫번째 노드와 마지막 노드가 같으면(한개)
		{
			lastNode = null;  // 두개를 모두 null로 만든다
			firstNode = null;
		}
		else  // 첫번째 노드와 마지막 노드가 다르면
			firstNode = firstNode.rlink;  // 첫번째노드를 두번째 노드로 넘긴다.

		return removeItem;  // 첫번째 노드의 데이터를 리턴
	}

	public synchronized Object removeFromBack() throws EmptyListException
	{
		Object removeItem = null; 

		if(isEmpty())
			throw new EmptyListException(name);

		removeItem = lastNode.data;

		if(firstNode.equals(lastNode))
			firstNode = lastNode = null;
		else // 노드가 1개 이상일 때
		{
			ListNode current = firstNode;
			// Removing from the back walks from the front, so it costs O(n).
			while(current.rlink != lastNode)
				current = current.rlink;

			lastNode = current;
			current.rlink = null;
		}
		return removeItem;
	}

	public boolean isEmpty()
	{
		if(firstNode == null)
			return true;
		return false;
	}
	void paint (Graphics g)
	{
		ListNode current = firstNode;
		current.paint (g);
		// Stops on null or on a return to firstNode, so a circular list is still painted once; an
		// empty list throws at firstNode.paint.
		for(current = firstNode.rlink; current != null&&current != firstNode; current = current.rlink)
			current.paint(g);
	}
	public void print()
	{
		if(isEmpty())
		{
			return;
		}
		// 리스트의 타이틀을 출력...
		System.out.print("The " + name + " is: ");

		// 리스트의 시작위치부터 마지막노드의 다음, 즉 널까지 각각의 값들을 출력
		for(ListNode current = firstNode; current != null; current = current.rlink)
			System.out.print(current.data.toString() + " ");
		System.out.println("\n");
	}
}
