/*
 * Iterates linked map nodes from a start node up to an end node, inclusive. Subclasses supply
 * forward and backward to set the direction. As a RemovalSupport it is told about removed nodes
 * and moves its cursors so that iteration can continue.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.Iterator;

public abstract class NodeIterator<K, V> implements RemovalSupport<K, V>, Iterator {
    /**
     * end is the last node to return, and becomes null once iteration is over.
     */
    MapNode<K, V> end;
    MapNode<K, V> next;

    NodeIterator(MapNode<K, V> next, MapNode<K, V> end) {
        this.end = end;
        this.next = next;
    }

    abstract MapNode<K, V> backward(MapNode<K, V> node);

    abstract MapNode<K, V> forward(MapNode<K, V> node);

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final void supportRemove(@NonNull MapNode<K, V> node) {
        // When the removed node is both cursors, iteration ends. This check must come first, or
        // end would step back while next advanced past the removed node.
        if(this.end == node && node == this.next) {
            this.next = null;
            this.end = null;
        }

        if(this.end == node) {
            this.end = this.backward(this.end);
        }

        if(this.next == node) {
            this.next = this.advance();
        }
    }

    @Override
    public Object next() {
        MapNode<K, V> current = this.next;
        this.next = this.advance();
        return current;
    }

    private MapNode<K, V> advance() {
        // Returns null at the end node or after iteration ended: with next = b and end = b, next()
        // returns b and leaves next null.
        return this.next != this.end && this.end != null ? this.forward(this.next) : null;
    }
}
