/*
 * Cache for greenDAO delete queries, where each thread gets its own query built by the shared
 * QueryCache logic.
 */
package unnamed;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.DeleteQuery;

public final class DeleteQueryCache<T2> extends QueryCache {
	@Override
	protected final CachedQuery createQuery() {
		// Cloning the defaults keeps each query's bound parameters separate from the cache's
		// defaults.
		return new DeleteQuery<T2>(this, dao, sql, (String[]) paramValues.clone(), (byte) 0);
	}

	public DeleteQueryCache(AbstractDao dao, String sql, String[] paramValues, byte marker) {
		this(dao, sql, paramValues);
	}

	private DeleteQueryCache(AbstractDao<T2, ?> dao, String sql, String[] paramValues) {
		super(dao, sql, paramValues);
	}
}
