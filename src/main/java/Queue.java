/*
 * A circular int queue with one slot always left empty, so front == rear means empty and at most
 * 199 items fit. front sits one slot before the head. addq drops items when full, and deleteq
 * returns 0 when empty.
 */
import java.awt.Graphics;

class Queue{
  public Queue(){
    }
  boolean isEmpty()
    {
    if (front == rear) return true;
    return false;
    }
  boolean isFull()
    {
    if ((rear+1)%MAX_QUEUE_SIZE == front) return true;
    return false;
    }
  void addq(int item)
    {
    if (isFull()){
      return;
      }
    rear = (rear+1) % MAX_QUEUE_SIZE;
    queue_array[rear] = item;
    }
  int deleteq()
    {
    if (isEmpty()) {
      return 0;
      }
    else {
      front = (front+1) % MAX_QUEUE_SIZE;
      return queue_array[front];
    }
  }
  int size()
    {
    int i = front;
    int count = 0;
    while (i != rear)
      {
      count++;
      i = (i+1) % MAX_QUEUE_SIZE;
      }
    return count;
    }
  public int peek(int n){
    // n = 0 gives the head. There is no bounds check against size().
    int k = (front+n+1)%MAX_QUEUE_SIZE;
    return queue_array[k];
    }
  public void print(Graphics g, int x, int y){
    g.drawString("큐의 내용:", x, y);
    for (int i=0; i<size(); i++)
      g.drawString(" "+peek(i), x+80+20*i, y);
    }


  private final int MAX_QUEUE_SIZE = 200;
  private int[] queue_array = new int[MAX_QUEUE_SIZE];
  private int front = 0;
  private int rear = 0;
}
