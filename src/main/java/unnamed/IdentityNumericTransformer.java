/*
 * NumericTransformer that returns each input unchanged. The byte-taking constructor only delegates
 * to the private one.
 */
package unnamed;

import dy.view.seekbar.DiscreteSeekBar.NumericTransformer;

public final class IdentityNumericTransformer extends NumericTransformer
{
	private IdentityNumericTransformer()
	{
	}

	public IdentityNumericTransformer(byte b)
	{
		this();
	}

	public final int transform(int i)
	{
		return i;
	}
}
