package com.peldavik.base.ui.view.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldavik.base.R;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.ui.view.font.IconTextView;
import com.peldavik.base.util.MobileUtil;

/**
 * 标题导航栏: a back button on the left and the title in the middle, on the theme colour unless
 * the layout gives the bar another background. Taps on the back button go to the
 * NavigationListener.
 */
public class NavigationView extends RelativeLayout {

    /**
     * Left-pointing arrow of the icon font.
     */
    private static final String BACK_ICON = "\u2190";

    private TextView leftView;
    private TextView titleView;
    private NavigationListener navigationListener;

    public NavigationView(Context context) {
        super(context);
        initLayout();
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        if (getBackground() == null) {
            setBackgroundResource(R.color.theme_green);
        }
        setMinimumHeight(MobileUtil.dpToPx(getContext(), 48));

        leftView = new IconTextView(getContext());
        LayoutParams leftParams = new LayoutParams(MobileUtil.dpToPx(getContext(), 48), MobileUtil.dpToPx(getContext(), 48));
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftView.setLayoutParams(leftParams);
        leftView.setGravity(Gravity.CENTER);
        leftView.setTextSize(22);
        leftView.setText(BACK_ICON);
        leftView.setOnClickListener(v -> {
            if (navigationListener != null) {
                navigationListener.onLeftClick();
            }
        });

        titleView = new FontTextView(getContext());
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, MobileUtil.dpToPx(getContext(), 48));
        titleParams.addRule(CENTER_IN_PARENT);
        titleParams.leftMargin = MobileUtil.dpToPx(getContext(), 48);
        titleParams.rightMargin = MobileUtil.dpToPx(getContext(), 48);
        titleView.setLayoutParams(titleParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);

        int textColor = getmBackgroundColor() == Color.WHITE ? Color.BLACK : Color.WHITE;
        leftView.setTextColor(textColor);
        titleView.setTextColor(textColor);

        addView(leftView);
        addView(titleView);
    }

    public void setTextTitle(String title) {
        titleView.setText(title);
    }

    public void setOnNavigationListener(NavigationListener listener) {
        this.navigationListener = listener;
    }

    /**
     * The bar's background colour (ARGB), for the status bar above it; 0 when the background is
     * not a plain colour.
     */
    public int getmBackgroundColor() {
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        }
        return 0;
    }
}
