/*
 * Gives each thread its own reusable char buffer; the char literal 'Ѐ' sets its length to 1024.
 */
package unnamed;

public final class CharBufferLocal
  extends ThreadLocal<char[]>
{
  @Override
  protected final char[] initialValue()
  {
    return new char['Ѐ'];
  }
}
