/*
 * Builds a search bar by inflating search_navigation_layout into this RelativeLayout, with a left
 * label and icon, a search EditText, a clear icon, an optional right icon, an unread badge and a
 * divider. The constructors read the layout attributes, which pick a skin, texts, sizes and
 * divider state; the setters apply these and stay public for later changes. Clicks on the left
 * area, right icon, clear icon and, once enabled, the edit field go through one onClick and on to
 * the SearchNavigationListener. Badge display depends on setShowBadge being called before
 * setUnreadCount.
 */
package com.peldavik.base.ui.view.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldavik.base.R;
import com.peldavik.base.util.MobileUtil;
import com.peldavik.base.util.StringUtil;

import unnamed.SearchTextWatcher;

public class SearchNavigationView extends RelativeLayout implements View.OnClickListener {
    public static final int SKIN_GREEN = 0;
    public static final int SKIN_WHITE = 1;
    public static final int SKIN_ALPHA = 2;

    private ImageView cleanIcon;

    private int contentColor;
    private int backgroundColor;
    private TextView leftText;
    private TextView leftIcon;
    private TextView rightIcon;
    private EditText editText;
    private View unreadNumView;
    private boolean showBadge;
    private String editHint;
    private SearchNavigationListener navigationListener;
    private View dividerView;

    public SearchNavigationView(Context context) {
        this(context, null);
    }

    public SearchNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public SearchNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Attributes are applied only when attrs is non-null, so the one-argument constructor skips
     * setSkin and keeps the inflated layout's own colors, sizes and divider state. The edit field
     * gets no click listener here; only setEditTextClickAble adds one.
     */
    private void initView(AttributeSet attrs) {

        inflate(getContext(), R.layout.search_navigation_layout, this);
        LinearLayout leftLayout = (LinearLayout)findViewById(R.id.left_layout);
        leftLayout.setOnClickListener(this);
        leftText = (TextView)findViewById(R.id.left_text);
        leftIcon = (TextView)findViewById(R.id.left_icon);
        rightIcon = (TextView)findViewById(R.id.right_icon);
        rightIcon.setOnClickListener(this);
        editText = (EditText)findViewById(R.id.edit_text);
        editText.addTextChangedListener(new SearchTextWatcher(this));
        cleanIcon = (ImageView) findViewById(R.id.iv_clean);
        cleanIcon.setOnClickListener(this);
        unreadNumView = findViewById(R.id.unread_num);
        dividerView = findViewById(R.id.nav_divider);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SearchNavigationView);
            int skinType = typedArray.getInt(R.styleable.SearchNavigationView_search_skin, SKIN_GREEN);
            // These locals hide the same-named fields, which is why the fields are reached through
            // this. below.
            String leftText = typedArray.getString(R.styleable.SearchNavigationView_search_text_left);
            String leftIcon = typedArray.getString(R.styleable.SearchNavigationView_search_icon_left);
            String rightIcon = typedArray.getString(R.styleable.SearchNavigationView_search_icon_right);
            editHint = typedArray.getString(R.styleable.SearchNavigationView_search_edit_hint);
            // Defaults are converted from sp to pixels and later applied with COMPLEX_UNIT_PX, so
            // they are scaled only once; at a scaled density of 2, the 20sp icon default becomes
            // 40px.
            float iconSize = typedArray.getDimension(R.styleable.SearchNavigationView_search_icon_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, getResources().getDisplayMetrics()));
            float editSize = typedArray.getDimension(R.styleable.SearchNavigationView_search_edit_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, getResources().getDisplayMetrics()));
            float textSize = typedArray.getDimension(R.styleable.SearchNavigationView_search_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, getResources().getDisplayMetrics()));
            boolean showDivider = typedArray.getBoolean(R.styleable.SearchNavigationView_search_show_divider, false);

            setSkin(skinType);
            // The divider is shown if the attribute asks for it or the skin is SKIN_WHITE; in
            // every other case it is hidden.
            if (showDivider) {
                setDividerVisibility(View.VISIBLE);
            } else {
                if (skinType == SKIN_WHITE) {
                    setDividerVisibility(View.VISIBLE);
                } else {
                    setDividerVisibility(View.GONE);
                }
            }
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editSize);

            this.leftIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize);
            this.rightIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize);

            this.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            setLeftText(leftText);
            setLeftIcon(leftIcon);
            setRightIcon(rightIcon);
            setEditHint(editHint);

            // Recycled only after the last read from the array, since it must not be used once
            // recycled.
            typedArray.recycle();
        }
    }

    public EditText getmEditText() {
        return editText;
    }

    public void setDividerVisibility(int visibility) {
        dividerView.setVisibility(visibility);
    }

    /**
     * A value other than the three skin constants sets no new colors, so the previous background
     * and content colors are simply reapplied, which are 0 if no skin was ever set. SKIN_ALPHA
     * leaves the edit background unchanged and makes the field INVISIBLE, so it still takes up its
     * layout space.
     */
    public void setSkin(int skinType) {
        if (skinType == SKIN_GREEN) {
            editText.setVisibility(View.VISIBLE);
            this.backgroundColor = getResources().getColor(R.color.theme_green);
            this.editText.setBackgroundResource(R.drawable.gray_corner_stroke_bg);
            this.contentColor = getResources().getColor(R.color.white);
        }else if (skinType == SKIN_WHITE) {
            editText.setVisibility(View.VISIBLE);
            this.editText.setBackgroundResource(R.drawable.edittext_gray_bg);
            this.backgroundColor = getResources().getColor(R.color.white);
            this.contentColor = getResources().getColor(R.color.normal_font);
        }else if (skinType == SKIN_ALPHA) {
            editText.setVisibility(View.INVISIBLE);
            this.backgroundColor = getResources().getColor(R.color.transparent);
            this.contentColor = getResources().getColor(R.color.normal_font);
        }
        setBackgroundColor(backgroundColor);
        leftText.setTextColor(this.contentColor);
        leftIcon.setTextColor(this.contentColor);
        // Resets icon backgrounds to transparent, replacing anything set earlier through
        // setLeftIconBackground or setRightIconBackground.
        leftIcon.setBackgroundResource(R.color.transparent);
        rightIcon.setTextColor(this.contentColor);
        rightIcon.setBackgroundResource(R.color.transparent);
    }

    /**
     * Does nothing unless showBadge is true; a count of 0 or below hides the badge. Calling
     * setShowBadge(false) later leaves an already visible badge as it is.
     */
    public void setUnreadCount(long count) {
        if (!showBadge) {
            return;
        }
        if (count > 0) {
            unreadNumView.setVisibility(View.VISIBLE);
        }else {
            unreadNumView.setVisibility(View.GONE);
        }
    }

    public void setLeftText(String text) {
        if (StringUtil.isNotBlank(text)) {
            leftText.setText(text);
            leftText.setVisibility(View.VISIBLE);
        }else {
            leftText.setVisibility(View.GONE);
        }
    }

    /**
     * The argument goes to TextView.setTextColor(int), which takes a color value rather than a
     * resource id.
     */
    public void setLeftTextColor(int resId) {
        leftText.setTextColor(resId);
    }

    /**
     * Text that StringUtil.isNotBlank accepts is parsed as HTML, so entity references become
     * characters; any other text hides the icon.
     */
    public void setLeftIcon(String text) {
        if (StringUtil.isNotBlank(text)) {
            leftIcon.setText(Html.fromHtml(text));
            leftIcon.setVisibility(View.VISIBLE);
        }else {
            leftIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Any id of 0 or below hides the icon; a positive value is loaded as a string resource.
     */
    public void setLeftIcon(int resId) {
        if (resId > 0) {
            leftIcon.setText(resId);
            leftIcon.setVisibility(View.VISIBLE);
        }else {
            leftIcon.setVisibility(View.GONE);
        }
    }

    public void setLeftIconColor(int resId) {
        leftIcon.setTextColor(resId);
    }

    public void setLeftIconBackground(int resId) {
        leftIcon.setBackgroundResource(resId);
    }

    /**
     * Changes the edit field's right margin as well as the icon: 0 when the icon is shown, or the
     * pixel value MobileUtil.dpToPx returns for 44 when it is hidden. The params are changed in
     * place and then set again so the new margin is applied.
     */
    public void setRightIcon(String text) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)editText
                .getLayoutParams();
        if (StringUtil.isNotBlank(text)) {
            params.rightMargin = 0;
            rightIcon.setText(Html.fromHtml(text));
            rightIcon.setVisibility(View.VISIBLE);
        }else {
            params.rightMargin = MobileUtil.dpToPx(getContext(), 44);
            rightIcon.setVisibility(View.GONE);
        }
        editText.setLayoutParams(params);
    }

    /**
     * Unlike the String overload, this only toggles visibility and leaves the edit field's right
     * margin unchanged.
     */
    public void setRightIcon(int resId) {
        if (resId > 0) {
            rightIcon.setText(resId);
            rightIcon.setVisibility(View.VISIBLE);
        }else {
            rightIcon.setVisibility(View.GONE);
        }
    }

    public void setRightIconColor(int resId) {
        rightIcon.setTextColor(resId);
    }

    public void setRightIconBackground(int resId) {
        rightIcon.setBackgroundResource(resId);
    }

    /**
     * A blank hint leaves the current one. The editHint field is set only from the attributes, so
     * the clear action restores that hint and not one passed here.
     */
    public void setEditHint(String editHint) {
        if (StringUtil.isNotBlank(editHint)) {
            editText.setHint(editHint);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_layout) {
            if (navigationListener != null) {
                navigationListener.onLeftClick();
            }
        }else if (v.getId() == R.id.right_icon) {
            if (navigationListener != null) {
                navigationListener.onRightClick();
            }
        }else if (v.getId() == R.id.edit_text) {
            if (navigationListener != null) {
                navigationListener.onEditClick();
            }
        }else if (v.getId() == R.id.iv_clean) {
            editText.setText("");
            editText.setHint(editHint);
            if(null!=navigationListener){
                navigationListener.onClean();
            }
        }
    }
    public static ImageView getCleanIcon(SearchNavigationView searchNavigationView){
        return searchNavigationView.cleanIcon;
    }
    /**
     * Lets the edit field's parent take focus in touch mode as well.
     */
    public void disableAutoTouch() {
        ViewGroup viewGroup = (ViewGroup)editText.getParent();
        viewGroup.setFocusable(true);
        viewGroup.setFocusableInTouchMode(true);
    }

    /**
     * Blank text is ignored, so clearEditText is the way to empty the field.
     */
    public void setEditText(String text) {
        if (StringUtil.isNotBlank(text)) {
            editText.setText(text);
        }
    }

    /**
     * With focus in touch mode turned off, a tap on the field becomes a click, which onClick
     * reports as onEditClick.
     */
    public void setEditTextClickAble() {
        editText.setFocusableInTouchMode(false);
        editText.setClickable(true);
        editText.setOnClickListener(this);
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    public void setNavigationListener(SearchNavigationListener listener) {
        this.navigationListener = listener;
    }

    /**
     * Returns 0 until the field has been laid out.
     */
    public int getEditTextWidth() {
        return editText.getWidth();
    }

    public void setEditTextVisibility(int visibility) {
        editText.setVisibility(visibility);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
        editText.setOnEditorActionListener(actionListener);
    }

    public String getEditText() {
        return editText.getText().toString();
    }

    public void clearEditText() {
        editText.setText("");
    }

    public void setEditTextFocus(boolean focus) {
        if (focus) {
            editText.requestFocus();
        }else {
            editText.clearFocus();
        }
    }

    /**
     * Sets the IME options to IME_NULL on the edit field.
     */
    public void cleanEditAction() {
        editText.setImeOptions(EditorInfo.IME_NULL);
    }
}
