/*
 * Accepts only files whose names do not start with the given prefix, so files with that prefix are
 * filtered out.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

final class NamePrefixFileFilter implements FileFilter {
	final String prefix;

	NamePrefixFileFilter(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public final boolean accept(File pathname) {
		return !pathname.getName().startsWith(prefix);
	}
}
