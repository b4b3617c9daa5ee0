/*
 * Sets the ViewDragHelper rules for the card stack. Only the first view in the panel's view list
 * can be captured, and only if it is visible, scaled above 0.92 and not the excluded view, the
 * data list is non-empty and dragging is not locked. Moves pass through unclamped on both axes.
 * Position changes feed the panel's move processing, and a release hands the horizontal velocity
 * to the panel.
 */
package unnamed;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import dy.card.CardSlidePanel;

public final class CardDragCallback extends ViewDragHelper.Callback {
	
	final CardSlidePanel panel;
	
	private CardDragCallback(CardSlidePanel panel) {
		super();
		this.panel = panel;
	}

	/**
	 * Public entry point whose byte argument is ignored; it delegates to the private constructor.
	 */
	public CardDragCallback(CardSlidePanel panel, byte unused) {
		this(panel);
	}

	//当child view 发生位置改变时
	@Override
	public final void onViewPositionChanged(View changedView, int left, int top,
			int dx, int dy) {

		//最后一个视图不处理
		if (CardSlidePanel.getViewList(panel).indexOf(changedView) + 2 > CardSlidePanel.getViewList(panel).size()) {
			// Reached when index + 2 exceeds the size, which holds only for the last view (with 3
			// views, index 2 gives 4 > 3). A view not in the list has index -1, which gives 1 and
			// passes unless the list is empty.
			return;
		}

		CardSlidePanel.processMove(panel, changedView);
	}

	/**尝试捕获子视图,要验证这个子View是否可被拖拽。
	如果return true,则会持续获取位置坐标 **/
	@Override
	public final boolean tryCaptureView(View child, int pointerId) {
		if (child == CardSlidePanel.getExcludedView(panel) || CardSlidePanel.getDataList(panel) == null || CardSlidePanel.getDataList(panel).size() == 0) {
			return false;
		}

		//判断未显示的
		if (child.getVisibility() != View.VISIBLE) {
			return false;
		}

		//小卡片无法拖拽
		if (child.getScaleX() <= 0.92F) {
			// Views at scale 0.92 or below are refused; CardClickListener uses the same threshold.
			return false;
		}

		//锁定时无法拖拽
		if (CardSlidePanel.isDragLocked(panel)) {
			return false;
		}

		//只有第1个是支持拖拽的
		return CardSlidePanel.getViewList(panel).indexOf(child) <= 0;
	}

	//拖动结束
	@Override
	public final void onViewReleased(View releasedChild, float xvel, float yvel) {
		CardSlidePanel.processRelease(panel, releasedChild, xvel);
	}

	//当水平移动时,确定要移动到的位置
	@Override
	public final int clampViewPositionHorizontal(View child, int left, int dx) {
		// Returning the proposed coordinate unchanged lets the card follow the finger freely; the
		// vertical clamp does the same.
		return left;
	}

	//当竖直移动时,确定要移动的位置
	@Override
	public final int clampViewPositionVertical(View child, int top, int dy) {
		return top;
	}

	/**水平拖拽的范围**/
	@Override
	public final int getViewHorizontalDragRange(View child) {
		// A positive range, 1 << 8 = 256, makes ViewDragHelper treat horizontal movement of the
		// child as draggable.
		return 1 << 8;
	}
}
