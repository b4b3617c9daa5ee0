/*
 * Records a tapped recent search in the cached history and then navigates. It moves or inserts the
 * entry at the front and writes the list back to the cache. Then, depending on the "from" extra,
 * it either opens the job list or hands the choice back to the calling screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.SearchPosition;
import dy.job.JobListActivity;
import dy.job.SearchJobActivity;

import java.util.ArrayList;

final class RecentSearchClickListener implements View.OnClickListener {
    private final SearchPositionAdapter owner;
    private final SearchPosition position;

    RecentSearchClickListener(final SearchPositionAdapter owner, final SearchPosition position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        // The cached value is cast unchecked. A null result means there is no history yet, and a
        // new one-entry list is started.
        ArrayList<SearchPosition> recentSearch = (ArrayList<SearchPosition>) owner.activity.mCache.getAsObject("recent_search");
        if (recentSearch != null) {
            int index = 0;
            boolean contains = false;
            for(int i = 0, size = recentSearch.size(); i < size; i++) {
                SearchPosition curPosition = recentSearch.get(i);
                // Entries match by position_name only. TextUtils.equals also treats two null names
                // as equal.
                if (TextUtils.equals(curPosition.position_name, position.position_name)) {
                    contains = true;
                    index = i;
                    break;
                }
            }
            // newest entry goes first; at most three entries are kept
            if (!contains) {
                // Example: with [A, B, C], tapping D drops C and gives [D, A, B]. With [A], the
                // size check passes and D is just put in front, giving [D, A].
                if (recentSearch.size() <= 2) {
                    recentSearch.add(0, position);
                }else {
                    recentSearch.remove(recentSearch.size() - 1);
                    recentSearch.add(0, position);
                }
            } else {
                // A repeated entry moves to the front without changing the size: tapping B in [D,
                // A, B] gives [B, D, A].
                recentSearch.remove(index);
                recentSearch.add(0, position);
            }
        } else {
            recentSearch = new ArrayList<>();
            recentSearch.add(position);
        }
        owner.activity.mCache.put("recent_search", recentSearch);
        final String fromType = owner.activity.getIntent().getStringExtra("from");
        // Any "from" value other than "merchantlist", including none, opens JobListActivity for
        // the current city.
        if (!TextUtils.equals(fromType, "merchantlist")) {
            Intent intent = new Intent(owner.activity, JobListActivity.class);
            intent.putExtra("city_name", SearchJobActivity.getCityName(owner.activity));
            intent.putExtra("positionid", position.position_id);
            intent.putExtra("title", position.position_name);
            owner.activity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("title", position.position_name);
            intent.putExtra("positionid", position.position_id);
            // The merchant-list caller gets title and positionid under RESULT_CANCELED, so it has
            // to read the extras rather than go by the result code.
            owner.activity.setResult(Activity.RESULT_CANCELED, intent);
            owner.activity.finish();
        }
    }
}
