/*
 * Keeps one greenDAO query per thread for a fixed SQL string and its default parameters. Each
 * thread id maps to a weakly held query, so an unused query can be garbage-collected. Subclasses
 * build the actual query in createQuery. obtainQuery hands back the calling thread's query with
 * its parameters reset to the defaults, or builds a new one. reuseQuery first tries to keep a
 * query the caller already holds.
 */
package unnamed;

import android.util.SparseArray;

import de.greenrobot.dao.AbstractDao;

import java.lang.ref.WeakReference;

public abstract class QueryCache<T, Q extends CachedQuery<T>> {
	final AbstractDao<T, ?> dao;
	final String sql;
	/**
	 * The map is keyed by Linux thread id from Process.myTid. The values are weak references, so a
	 * cached query can be collected once no caller holds it.
	 */
	final SparseArray<WeakReference<Q>> threadQueries;
	final String[] paramValues;

	QueryCache(AbstractDao<T, ?> dao, String sql, String[] paramValues) {
		this.dao = dao;
		this.sql = sql;
		this.paramValues = paramValues;
		this.threadQueries = new SparseArray<WeakReference<Q>>();
	}

	/** Reuses the given query on its owner thread, otherwise obtains one for the current thread. */
	public final Q reuseQuery(Q cachedQuery1) {
		Thread curThread = Thread.currentThread();
		// A query is only valid on the thread it was built for. If the caller is on that thread,
		// the query's parameters are reset to the defaults and the same object is returned.
		// Otherwise the current thread's query is fetched or built.
		if (curThread == cachedQuery1.ownerThread) {
			CachedQuery cachedQuery2 = cachedQuery1;
			System.arraycopy(this.paramValues, 0, cachedQuery2.parameters, 0, this.paramValues.length);
			return cachedQuery1;
		} else {
			return this.obtainQuery();
		}
	}

	public final Q obtainQuery() {
		Q query;
		query = null;
		// All reads and writes of the map happen under its lock, so threads can call this method
		// at the same time.
		int currentThreadId = android.os.Process.myTid();
		
		
		synchronized(threadQueries){
		WeakReference<Q> queryRef = this.threadQueries.get(currentThreadId);
		if(queryRef != null)
		{
			query = queryRef.get();
		} else {
			query = null;
		}
		
		// When there is no live query for this thread, cleared references are dropped first. The
		// loop runs from the last index down to 0, so removing entries does not shift the ones
		// still to be checked. A new query is then built and stored for this thread.
		if (query == null) {
			// drop entries whose queries have been garbage collected
			synchronized(threadQueries){
				    for(int e = this.threadQueries.size() -1; e >= 0; --e) {
				        if(this.threadQueries.valueAt(e).get() == null) {
				        	this.threadQueries.remove(this.threadQueries.keyAt(e));
				        }
				    }
				}
				query = this.createQuery();
				this.threadQueries.put(currentThreadId, new WeakReference<Q>(query));	
		}else {
			// For a cached query, only the first paramValues.length slots are overwritten with the
			// defaults. This resets any values a previous caller bound.
			CachedQuery cachedQuery2 = query;
			System.arraycopy(this.paramValues, 0, cachedQuery2.parameters, 0, this.paramValues.length);
		}}

	return query;

	}

	protected abstract Q createQuery();
}
