/*
 * Cache for greenDAO list queries, where each per-thread query is built with a fixed limit and
 * offset.
 */
package unnamed;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.Query;

public final class ListQueryCache<T2> extends QueryCache {
	private final int limit;
	private final int offset;

	@Override
	protected final CachedQuery createQuery() {
		// Limit and offset are fixed when the cache is built, so every query this cache creates
		// uses the same paging. Only the parameters are cloned for each query.
		return new Query<T2>(this, super.dao, super.sql, (String[]) super.paramValues.clone(), this.limit, this.offset, (byte) 0);
	}

	public ListQueryCache(AbstractDao<T2, ?> dao, String sql, String[] paramValues, int limit, int offset) {
		super(dao, sql, paramValues);
		this.limit = limit;
		this.offset = offset;
	}
}
