/*
 * A click listener whose onClick does nothing, so a view that receives it becomes clickable
 * without any effect.
 */
package unnamed;

import android.view.View;

import dy.dz.DzCandidateDetailActivity;

/**
 * 空的点击监听器(实际什么也没做)
 */
public final class EmptyClickListener implements View.OnClickListener {
	final DzCandidateDetailActivity activity;

    public EmptyClickListener(DzCandidateDetailActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
	}
}
