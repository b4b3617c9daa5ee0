/*
 * Accessibility support that presents ViewPagerCompat as a standard ViewPager. Events and node
 * info report it as scrollable only when an adapter exists with more than one page. Scroll events
 * also carry the page count and the current index. Forward and backward actions are offered, and
 * carried out by moving the current item one step, only when the pager can scroll horizontally in
 * that direction.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.accessibility.AccessibilityEventCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityRecordCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import dy.autoviewpager.ViewPagerCompat;

public final class ViewPagerAccessibilityDelegate extends AccessibilityDelegateCompat {
	
	final ViewPagerCompat viewPager;
	
	public ViewPagerAccessibilityDelegate(ViewPagerCompat viewPager) {
		super();
		this.viewPager = viewPager;
	}

	@Override
	public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(host, event);
		// Reporting the platform class name lets accessibility services treat the pager as a
		// ViewPager.
		event.setClassName(ViewPager.class.getName());
		final AccessibilityRecordCompat recordCompat = AccessibilityEventCompat.asRecord(event);
		recordCompat.setScrollable(hasMultiplePages());
		if (event.getEventType() == AccessibilityEventCompat.TYPE_VIEW_SCROLLED && ViewPagerCompat.getPagerAdapter(viewPager) != null) {
			recordCompat.setItemCount(ViewPagerCompat.getPagerAdapter(viewPager).getCount());
			// From and to are both the current index, so on page 2 of 5 the event reports 2 to 2.
			recordCompat.setFromIndex(ViewPagerCompat.getCurrentItemIndex(viewPager));
			recordCompat.setToIndex(ViewPagerCompat.getCurrentItemIndex(viewPager));
		}
	}

	@SuppressLint("NewApi")
	@Override
	public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
		super.onInitializeAccessibilityNodeInfo(host, info);
		info.setClassName(ViewPager.class.getName());
		info.setScrollable(hasMultiplePages());
		// Direction 1 checks whether the pager can scroll further right, toward the next page; -1
		// checks the previous page.
		if (viewPager.canScrollHorizontally(1)) {
			info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
		}
		if (viewPager.canScrollHorizontally(-1)) {
			info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public final boolean performAccessibilityAction(View host, int action, Bundle args) {
		// Actions the base delegate handles take priority over the pager's own scrolling.
		if (super.performAccessibilityAction(host, action, args)) {
			return true;
		}
		switch (action) {
		case AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD:
			if (viewPager.canScrollHorizontally(1)) {
				viewPager.setCurrentItem(ViewPagerCompat.getCurrentItemIndex(viewPager) + 1);
				return true;
			}
			// At the last page the forward action is reported as not handled.
			return false;
		case AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD:
			if (viewPager.canScrollHorizontally(-1)) {
				viewPager.setCurrentItem(ViewPagerCompat.getCurrentItemIndex(viewPager) - 1);
				return true;
			}
			return false;
		}
		// Any other action is left unhandled.
		return false;
	}

	/**
	 * True only for two or more pages; a null adapter or a single page gives false.
	 */
	private boolean hasMultiplePages() {
		return (ViewPagerCompat.getPagerAdapter(viewPager) != null) && (ViewPagerCompat.getPagerAdapter(viewPager).getCount() > 1);
	}
}
