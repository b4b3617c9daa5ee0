/*
 * NodeIterator subclass that steps forward along MapNode.next and backward along MapNode.previous;
 * it passes both given nodes unchanged to the base constructor.
 */
package unnamed;

public final class ForwardDirection<K, V> extends NodeIterator<K, V>
{

    public ForwardDirection(MapNode<K, V> mapnode, MapNode<K, V> mapnode1)
    {
        super(mapnode, mapnode1);
    }

    @Override
    final MapNode<K, V> forward(MapNode<K, V> mapnode)
    {
        return mapnode.next;
    }

    @Override
    final MapNode<K, V> backward(MapNode<K, V> mapnode)
    {
        return mapnode.previous;
    }
}
