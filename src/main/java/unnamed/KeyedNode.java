/*
 * Singly linked node that maps a fixed long key to a value that can be replaced, with next linking
 * to the following node in a chain.
 */
package unnamed;

public final class KeyedNode<T> {
    
    public final long key;
    public T value;
    public KeyedNode<T> next;
    
    public KeyedNode(final long key, final T value, final KeyedNode<T> next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
