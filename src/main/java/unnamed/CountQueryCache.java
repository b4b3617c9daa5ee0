/*
 * Cache for greenDAO count queries, where each thread gets its own query built by the shared
 * QueryCache logic.
 */
package unnamed;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.CountQuery;

public final class CountQueryCache<T2> extends QueryCache {
	public CountQueryCache(AbstractDao dao, String sql, String[] paramValues, byte marker) {
		this(dao, sql, paramValues);
	}

	private CountQueryCache(AbstractDao<T2, ?> dao, String sql, String[] paramValues) {
		super(dao, sql, paramValues);
	}

	@Override
	protected final CachedQuery createQuery() {
		// Each new query gets its own clone of the default parameters, so binding values on it
		// leaves the cache's defaults unchanged.
		return new CountQuery<T2>(this, super.dao, super.sql, (String[]) super.paramValues.clone(), (byte) 0);
	}
}
