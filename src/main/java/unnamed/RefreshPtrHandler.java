/*
 * Connects the pull-to-refresh frame to a BaseRefreshFragment. A pull is allowed only when the
 * fragment permits refreshing and its list is scrolled to the top, and starting a refresh calls
 * the fragment's refresh.
 */
package unnamed;

import android.view.View;

import dy.fragment.BaseRefreshFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public final class RefreshPtrHandler implements PtrHandler {
	final BaseRefreshFragment fragment;

	public RefreshPtrHandler(BaseRefreshFragment baseRefreshFragment) {
		this.fragment = baseRefreshFragment;
	}

	@Override
	public boolean checkCanDoRefresh(final PtrFrameLayout frame,
			final View content, final View header) {
		// The check uses the fragment's mListView instead of the content view passed in. Because
		// of the short-circuit, a fragment that refuses refresh never has its list position
		// checked.
		return fragment.canRefresh()
				&& PtrDefaultHandler.checkContentCanBePulledDown(frame,
						fragment.mListView, header);
	}

	@Override
	public void onRefreshBegin(final PtrFrameLayout frame) {
		fragment.refresh();
	}

}
