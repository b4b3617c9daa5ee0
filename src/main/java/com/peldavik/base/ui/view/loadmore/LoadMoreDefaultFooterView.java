/*
 * Default footer for a load-more list that inflates a layout with a loading row and a finish row,
 * and switches between them as the container reports state through the LoadMoreUIHandler
 * callbacks. onLoading shows the loading row with a spinning icon. onLoadFinish stops the spin,
 * then either shows the finish row when no more pages remain or hides the footer while keeping its
 * space. onWaitToLoadMore and onLoadError show the loading row with a fixed status text and no
 * spinning icon.
 */
package com.peldavik.base.ui.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldavik.base.R;

public class LoadMoreDefaultFooterView extends RelativeLayout implements LoadMoreUIHandler {
    private TextView statusText;
    private ImageView loadingIcon;
    private RotateAnimation rotateAnimation;
    private View loadingLayout;
    private View finishLayout;

    //包含该footer的定义及事件处理

    public LoadMoreDefaultFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.load_more_default_footer, this);
        statusText = (TextView) findViewById(R.id.load_more_default_footer_text_view);
        loadingIcon = (ImageView) findViewById(R.id.icon_loading);
        loadingLayout = findViewById(R.id.loading_layout);
        finishLayout = findViewById(R.id.finish_layout);

        // One full turn per second about the icon's own centre, repeated 200 times, so the spin
        // runs for about 201 seconds unless stopLoadingAnimation cancels it first.
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1 * 1000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(200);
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        loadingLayout.setVisibility(VISIBLE);
        finishLayout.setVisibility(GONE);
        setVisibility(View.VISIBLE);
        loadingIcon.setVisibility(View.VISIBLE);
        loadingIcon.startAnimation(rotateAnimation);
        statusText.setText(R.string.loading);
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        stopLoadingAnimation();

        // No more pages: the footer is forced visible and the finish row replaces the loading row.
        if (!hasMore) {
            setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(GONE);
            finishLayout.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the footer's height in the layout while more pages
            // can still load.
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        finishLayout.setVisibility(GONE);
        stopLoadingAnimation();
        statusText.setText("开始加载");
    }

    /**
     * The footer's own visibility is not touched here, so the failure text only shows if the
     * footer is already visible.
     */
    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        stopLoadingAnimation();
        loadingLayout.setVisibility(VISIBLE);
        finishLayout.setVisibility(GONE);
        statusText.setText("加载失败");
    }

    /**
     * Cancels the rotation and detaches it from the icon before hiding the icon with GONE; only
     * onLoading makes the icon visible again.
     */
    private void stopLoadingAnimation() {
        rotateAnimation.cancel();
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(GONE);
    }
}
