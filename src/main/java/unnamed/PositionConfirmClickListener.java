/*
 * On confirm, checks that one to three positions are selected and joins their position ids, index
 * ids and titles into strings. It returns them in an Intent with result code 24 and closes the
 * activity. Too few or too many selections only show a toast and leave the activity open.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dy.dz.MorePositionAcitvity;

public final class PositionConfirmClickListener implements View.OnClickListener {

    final MorePositionAcitvity activity;

    public PositionConfirmClickListener(MorePositionAcitvity morePositionAcitvity) {
        activity = morePositionAcitvity;
    }

    @Override
    public final void onClick(View v) {
        // A null or empty selection goes to the else branch, which shows the "select at least one"
        // toast.
        if ((MorePositionAcitvity.getSelectedItems(activity) != null) && (MorePositionAcitvity.getSelectedItems(activity).size() > 0)) {
            if (MorePositionAcitvity.getSelectedItems(activity).size() > 3) {
                Toast.makeText(activity, "最多选择三个职位", Toast.LENGTH_SHORT).show();
                return;
            }
            // The loop adds a separator after every value: "," for ids and the full-width "，" for
            // titles. Each separator is one character long.
            String titles = "";
            String indexIds = "";
            String positionIds = "";
            for (int i = 0; i < MorePositionAcitvity.getSelectedItems(activity).size(); i++) {
                positionIds = positionIds + MorePositionAcitvity.getSelectedItems(activity).get(i).position_id + ",";
                indexIds = indexIds + MorePositionAcitvity.getSelectedItems(activity).get(i).index_id + ",";
                Log.i("aab", "index_id = " + MorePositionAcitvity.getSelectedItems(activity).get(i).index_id);
                titles = titles + MorePositionAcitvity.getSelectedItems(activity).get(i).title + "，";
            }

            // Dropping the last character removes the trailing separator, so ids 5 and 9 turn
            // "5,9," into "5,9". This depends on at least one item, which the size check above
            // guarantees. With an empty string, substring(0, -1) would throw.
            String positionIdText = positionIds.substring(0, positionIds.length() - 1);
            String titleText = titles.substring(0, titles.length() - 1);
            String indexIdText = indexIds.substring(0, indexIds.length() - 1);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("positionid", positionIdText);
            resultIntent.putExtra("title", titleText);
            resultIntent.putExtra("index_id", indexIdText);
            activity.setResult(24, resultIntent);
            activity.finish();
        } else {
            Toast.makeText(activity, "请至少选择一个职位", Toast.LENGTH_SHORT).show();
        }
    }
}
