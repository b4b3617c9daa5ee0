/*
 * Builds a drop-down filter bar: a row of equal-width tabs, a thin divider, and a frame stacking a
 * dimming mask, one hidden panel per tab, and an optional min/max range editor. setMenuData
 * creates a tab and a panel for each MenuData and gives both the item's key as their tag, so
 * findViewWithTag on either container links them. switchMenu shows the tapped tab's panel and
 * records its tag in current_tab, where null means closed. Each selection callback closes the
 * menu, relabels the tab, writes the chosen values into requestParams and passes that map to the
 * MenuChangeListener. setMenuData must run before switchMenu, closeMenu or showRangeEditView,
 * because it creates maskView and popupMenuViews.
 */
package com.peldavik.base.ui.view.menu;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.peldavik.base.R;
import com.peldavik.base.ui.view.font.FontEditText;
import com.peldavik.base.util.MobileUtil;
import com.peldavik.base.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PopupMenuBackKeyListener;
import unnamed.PopupMenuCloseListener;
import unnamed.PopupMenuSwitchListener;

/**
 * 自定义view,用来实现一般条件筛选
 */
public abstract class PopupDownMenu extends LinearLayout implements
        View.OnClickListener, DoubleColumnSingleSelectListener, IRangeEditView,
        SingleSelectListener
{

    private int dividerColor = Color.parseColor("#eeeeee");// 分隔线颜色，默认>>#eeeeee
    private int maskColor = 0x88000000;// 阴影颜色，默认>>0x88000000
    private int tabTextSize = 13;// tab title大小，默认>>13
    private int tabIconId = R.drawable.selector_type;// tab icon ID

    /**
     * Starts from R.color.menu_tab_color and is replaced only when the pmTabTextColor attribute is
     * present.
     */
    private ColorStateList tabTextColor;

    /**
     * When true, closing the menu hides this whole view, and opening the range editor hides the
     * tab row.
     */
    private boolean menuCanHide;

    protected LinearLayout tabMenuView;
    protected FrameLayout containerView;
    protected View maskView;
    protected FrameLayout popupMenuViews;

    /**
     * Tag of the tab whose panel is open, which equals that MenuData's key; null when nothing is
     * open. Both containers are searched with it, so one value finds both the tab and its panel.
     */
    protected Object current_tab;
    /**
     * Filter key to selected value; created once here and cleared only by reset. The same map
     * instance is handed to MenuChangeListener on every change.
     */
    protected Map<String, String> requestParams;

    protected MenuChangeListener mMenuChangeListener;
    protected MenuDismissListener mMenuDismissListener;
    protected MenuTextChangeListener mMenuTextChangeListener;

    public PopupDownMenu(Context context)
    {
        this(context, null);
    }

    public PopupDownMenu(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PopupDownMenu(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabTextColor = getResources().getColorStateList(R.color.menu_tab_color);

        // 44dp is used as the tab row height when pmTabHeight is not set.
        int DEFAULT_TAB_HEIGHT = MobileUtil.dpToPx(context, 44);
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.PopupDownMenu);

        dividerColor = array.getColor(R.styleable.PopupDownMenu_pmDividerColor,
                dividerColor);
        // This local shadows the field; it is null when the attribute is absent, so the resource
        // default set above is kept.
        ColorStateList tabTextColor =
                array.getColorStateList(R.styleable.PopupDownMenu_pmTabTextColor);

        if (tabTextColor != null)
        {
            this.tabTextColor = tabTextColor;
        }
        // The fallback -1 as an ARGB int is 0xFFFFFFFF, opaque white, which the tab row gets when
        // no background attribute is given.
        int backgroundColor =
                array.getColor(R.styleable.PopupDownMenu_pmMenuBackgroundColor,
                        -1);
        maskColor = array.getColor(R.styleable.PopupDownMenu_pmMaskColor,
                maskColor);
        // The 13sp default is converted to pixels before the attribute lookup; on a display with
        // scale 2.0 and font scale 1.0 it becomes 26px.
        tabTextSize =
                array.getDimensionPixelSize(R.styleable.PopupDownMenu_pmTabTextSize,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, tabTextSize, getResources().getDisplayMetrics()));
        int tabHeight =
                array.getDimensionPixelSize(R.styleable.PopupDownMenu_pmTabHeight,
                        DEFAULT_TAB_HEIGHT);

        tabIconId = array.getResourceId(R.styleable.PopupDownMenu_pmTabIcon,
                tabIconId);

        // The TypedArray must be recycled only after the last attribute read above.
        array.recycle();

        tabMenuView = new LinearLayout(context);

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        tabHeight);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(backgroundColor);
        tabMenuView.setLayoutParams(params);
        // The fixed indices 0, 1 and 2 keep the order tab row, divider, container from top to
        // bottom.
        addView(tabMenuView, 0);

        View divider = new View(getContext());
        divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                MobileUtil.dpToPx(context, 0.5f)));
        divider.setBackgroundColor(0xffdcdcdc);
        addView(divider, 1);

        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Inside containerView the mask goes at index 0, the panel frame at 1 and the range editor
        // at 2, so each later child draws above the earlier ones.
        addView(containerView, 2);
        requestParams = new HashMap<>();

        // A view receives key events only while focusable and focused, so the key listener set
        // below depends on these two calls.
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.setOnKeyListener(new PopupMenuBackKeyListener(this));
    }

    /**
     * Can be called again: the mask and panel frame are reused, while tabs and panels are rebuilt
     * and the open tab is forgotten. requestParams is not cleared here.
     */
    public void setMenuData(@NonNull List<MenuData> data)
    {
        if (maskView == null)
        {
            maskView = new View(getContext());
            maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            maskView.setBackgroundColor(maskColor);
            maskView.setOnClickListener(new PopupMenuCloseListener(this));

            // Index 0 puts the mask under the panel frame, so tapping outside a panel reaches the
            // mask.
            containerView.addView(maskView, 0);
        }
        maskView.setVisibility(GONE);

        if (popupMenuViews == null)
        {
            popupMenuViews = new FrameLayout(getContext());
            containerView.addView(popupMenuViews, 1);
        }
        popupMenuViews.setVisibility(GONE);
        popupMenuViews.removeAllViews();
        current_tab = null;

        tabMenuView.removeAllViews();

        int size = data.size();
        for (int i = 0; i < size; i++)
        {
            MenuData item = data.get(i);
            MenuTab tab = new MenuTab(getContext());
            tab.setDefaultText(item.getName());
            tab.setText(item.getName());
            tab.setTextSize(tabTextSize);

            tab.setTextColor(tabTextColor);
            tab.setTabIcon(tabIconId);
            // The tab tag equals the panel tag set in the m*Type and create* methods; with
            // duplicate keys findViewWithTag returns only the first match.
            tab.setTag(item.getKey());
            tab.setOnClickListener(new PopupMenuSwitchListener(this));

            // Width 0 with weight 1 splits the row evenly; four tabs on a 1080px row get 270px
            // each.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            tab.setLayoutParams(params);
            tabMenuView.addView(tab);

            // Types 0, 1, 2 and 3 call m1Type, m2Type, m4Type and m3Type respectively; any other
            // type still gets a tab but no panel, so tapping it shows the mask over an empty
            // frame.
            switch (item.getType())
            {
            case 0:
                m1Type(item);
                break;
            case 1:
                m2Type(item);
                break;
            case 2:
                m4Type(item);
                break;
            case 3:
                m3Type(item);
                break;
            }
        }
    }

    private void m4Type(MenuData item)
    {
        if (item.isMultipleSelect())
            createDoubleListMultipleSelectMenuView(item);
        else
            createDoubleListSingleSelectMenuView(item);
    }

    private void m3Type(MenuData item)
    {
        createMoreItemSelectMenuView(item);
    }

    private void m2Type(MenuData item)
    {
        if (item.isMultipleSelect())
        {
            MultipleSelectWithEditMenuView view =
                    new MultipleSelectWithEditMenuView(getContext(), item,
                            this::onMultipleSelectedWithEdit);
            // The panel is half the screen height; a 1920px screen gives 960px.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    MobileUtil.getScreenHeight(getContext()) / 2));
            view.setTag(item.getKey());
            view.setVisibility(GONE);
            popupMenuViews.addView(view);
        }
        else
        {
            SingleSelectWithEditMenuView singleSelectWithEdit =
                    new SingleSelectWithEditMenuView(getContext(), item, this);
            singleSelectWithEdit.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    MobileUtil.getScreenHeight(getContext()) / 2));
            singleSelectWithEdit.setTag(item.getKey());
            singleSelectWithEdit.setVisibility(GONE);
            popupMenuViews.addView(singleSelectWithEdit);
        }
    }

    private void m1Type(final MenuData item)
    {
        if (item.isMultipleSelect())
        {
            MultipleSelectMenuView multipleView =
                    new MultipleSelectMenuView(getContext(), item,
                            this::onMultipleSelected);
            multipleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    MobileUtil.getScreenHeight(getContext()) / 2));
            multipleView.setTag(item.getKey());
            multipleView.setVisibility(GONE);
            popupMenuViews.addView(multipleView);
        }
        else
        {
            createSingleSelectMenuView(item);
        }
    }

    /**
     * The tab text becomes the fixed "多选" whatever was picked, while the result's value is stored
     * under its own key.
     */
    private void onMultipleSelectedWithEdit(MultipleSelectResult result)
    {
        closeMenu();
        changeTabText(result.getKey(), "多选");
        requestParams.put(result.getKey(), result.getValue());
        onChange();
    }

    /**
     * Handles MultipleSelectMenuView results exactly as the edit variant does.
     */
    private void onMultipleSelected(MultipleSelectResult result)
    {
        closeMenu();
        changeTabText(result.getKey(), "多选");
        requestParams.put(result.getKey(), result.getValue());
        onChange();
    }

    /**
     * 创建双列多项选择的view
     */
    private void createDoubleListMultipleSelectMenuView(MenuData data)
    {
        // The lambda captures data so the handler can relabel the tab by the MenuData key and fall
        // back to its name.
        DoubleColumnMultipleSelectMenuView doubleListMultipleSelectMenuView =
                new DoubleColumnMultipleSelectMenuView(getContext(), data,
                        (result1, result, defaultTabName) -> onDoubleMultipleSelected(data,
                                result1, result, defaultTabName));
        doubleListMultipleSelectMenuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                MobileUtil.getScreenHeight(getContext()) / 2));
        doubleListMultipleSelectMenuView.setTag(data.getKey());
        doubleListMultipleSelectMenuView.setVisibility(GONE);
        popupMenuViews.addView(doubleListMultipleSelectMenuView);
    }

    /**
     * Both column keys are removed first, so a column cleared in this pick leaves no stale entry.
     * Only non-blank values are put back, and any one of them switches the tab text to "多选". For
     * example, if result1 is blank and result is "3", only result's key remains and the tab shows
     * "多选".
     */
    private void onDoubleMultipleSelected(MenuData data,
                                          MultipleSelectResult result1,
                                          MultipleSelectResult result,
                                          String defaultTabName)
    {
        closeMenu();

        requestParams.remove(result1.getKey());
        requestParams.remove(result.getKey());

        String finalTabName = data.getName();
        if (StringUtil.isNotBlank(result1.getValue()))
        {
            requestParams.put(result1.getKey(), result1.getValue());
            finalTabName = "多选";
        }
        if (StringUtil.isNotBlank(result.getValue()))
        {
            requestParams.put(result.getKey(), result.getValue());
            finalTabName = "多选";
        }
        changeTabText(data.getKey(), finalTabName);
        onChange();
    }

    /**
     * 设置更多内容选择的view
     */
    protected void createMoreItemSelectMenuView(MenuData data)
    {
        // The panel wraps its content height, unlike the half-screen list panels.
        MoreItemSelectMenuView moreItemSelectMenuView =
                new MoreItemSelectMenuView(getContext(), data,
                        getMoreItemSelectMenuListener(data));
        moreItemSelectMenuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        moreItemSelectMenuView.setTag(data.getKey());
        moreItemSelectMenuView.setVisibility(GONE);
        popupMenuViews.addView(moreItemSelectMenuView);
    }

    /**
     * The subclass supplies the listener for type 3 panels; this class neither closes the menu nor
     * writes requestParams for them.
     */
    protected abstract MoreItemSelectMenuListener getMoreItemSelectMenuListener(MenuData data);

    /**
     * 设置单项选择的view
     */
    protected void createSingleSelectMenuView(MenuData data)
    {
        SingleSelectMenuView singleListSelectMenuView =
                new SingleSelectMenuView(getContext(), data,
                        result -> onSingleSelected(data, result));
        singleListSelectMenuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                MobileUtil.getScreenHeight(getContext()) / 2));
        singleListSelectMenuView.setTag(data.getKey());
        singleListSelectMenuView.setVisibility(GONE);
        popupMenuViews.addView(singleListSelectMenuView);
    }

    /**
     * 单项选择的结果处理方式
     */
    private void onSingleSelected(MenuData data, SelectResult selectResult)
    {
        closeMenu();
        String valueName = selectResult.getValueName();
        String valueText =
                StringUtil.isBlank(valueName) ? data.getName() : valueName;
        changeTabText(selectResult.getKey(), valueText);
        requestParams.put(selectResult.getKey(), selectResult.getValue());
        onChange();
    }

    /**
     * 设置双列单项选择的view
     */
    protected void createDoubleListSingleSelectMenuView(MenuData data)
    {
        DoubleColumnSingleSelectMenuView dfrsControlView =
                new DoubleColumnSingleSelectMenuView(getContext(), data, this);
        dfrsControlView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dfrsControlView.setTag(data.getKey());
        dfrsControlView.setVisibility(GONE);
        popupMenuViews.addView(dfrsControlView);
    }

    /**
     * Deselects the open tab and hides its panel, the frame and the mask, then clears current_tab.
     * The dismiss listener fires on every call, including when nothing was open.
     */
    public void closeMenu()
    {
        // 关闭tab
        View selView = tabMenuView.findViewWithTag(current_tab);
        if (selView != null)
        {
            selView.setSelected(false);
        }
        View menuView = popupMenuViews.findViewWithTag(current_tab);
        if (menuView != null)
        {
            menuView.setVisibility(GONE);
        }

        // 关闭menu
        popupMenuViews.setVisibility(GONE);
        // The out animations are attached to the views at the moment they are set to GONE.
        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(),
                R.anim.dd_menu_out));

        // 关闭mask
        maskView.setVisibility(GONE);
        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(),
                R.anim.dd_mask_out));

        current_tab = null;

        // resetMenuState hides the mask and clears current_tab again, and also hides the keyboard
        // and the range editor and restores the tab row.
        resetMenuState();
        if (mMenuDismissListener != null)
            mMenuDismissListener.menuDismiss();
    }

    /**
     * 是否有menu tab在选择状态
     */
    public boolean isShowing()
    {
        return current_tab != null;
    }

    /**
     * 切换tab显示
     *
     * @param tab 被点击的tab
     */
    public void switchMenu(View tab)
    {
        Log.d("PopupDownMenu", "click tab: " + System.currentTimeMillis());
        if (tab.isSelected())
        {
            closeMenu();
        }
        else
        {
            if (current_tab == null)
            {
                Log.d("PopupDownMenu", "startMenuAnimTime : " +
                        System.currentTimeMillis());
                // 开启menuView
                popupMenuViews.setVisibility(VISIBLE);
                popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(),
                        R.anim.dd_menu_in));

                // 开启mask
                Log.d("PopupDownMenu", "startMaskAnimTime: " +
                        System.currentTimeMillis());
                maskView.setVisibility(VISIBLE);
                maskView.setAnimation(AnimationUtils.loadAnimation(getContext(),
                        R.anim.dd_mask_in));
                Log.d("PopupDownMenu", "endMaskAnimTime: " +
                        System.currentTimeMillis());
            }
            else
            {
                // 隐藏已经开启的menu
                View meunView = popupMenuViews.findViewWithTag(current_tab);
                View selView = tabMenuView.findViewWithTag(current_tab);
                if (meunView != null)
                {
                    meunView.setVisibility(GONE);
                }
                if (selView != null)
                {
                    selView.setSelected(false);
                }
            }

            // 开启当前点击tab对应的menu
            Log.d("PopupDownMenu", "startFindMenuTime: " +
                    System.currentTimeMillis());
            View menuView = popupMenuViews.findViewWithTag(tab.getTag());
            if (menuView != null)
            {
                menuView.setVisibility(VISIBLE);
                Log.d("PopupDownMenu", "endFindMenuTime: " +
                        System.currentTimeMillis());
            }
            // Edit panels get this view as their IRangeEditView, so they can call back into
            // showRangeEditView and setRangeEditListener.
            if (menuView instanceof SingleSelectWithEditMenuView)
            {
                SingleSelectWithEditMenuView view =
                        ((SingleSelectWithEditMenuView) menuView);
                view.setRangeEditView(this);
            }
            if (menuView instanceof MultipleSelectWithEditMenuView)
            {
                MultipleSelectWithEditMenuView view =
                        ((MultipleSelectWithEditMenuView) menuView);
                view.setRangeEditView(this);
            }
            // This is recorded even when no panel matched, so a later tap on the same tab closes
            // the menu.
            current_tab = tab.getTag();
            tab.setSelected(true);
        }
        Log.d("PopupDownMenu", "end----: " + System.currentTimeMillis());
    }

    public View getTabView(String tabKey)
    {
        return tabMenuView.findViewWithTag(tabKey);
    }

    /**
     * Returns null when no panel has this tag or the view found does not implement
     * IPopupDownMenuView.
     */
    public IPopupDownMenuView getMenuView(String tabKey)
    {
        IPopupDownMenuView iMenuView = null;
        View menuView = popupMenuViews.findViewWithTag(tabKey);
        if (menuView != null && menuView instanceof IPopupDownMenuView)
        {
            iMenuView = (IPopupDownMenuView) menuView;
        }
        return iMenuView;
    }

    /**
     * 重置menu的显示与数据
     */
    public void reset()
    {
        // reset内容view
        if (popupMenuViews == null)
            return;
        int childCount = popupMenuViews.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View menuView = popupMenuViews.getChildAt(i);
            if (menuView instanceof IPopupDownMenuView)
            {
                IPopupDownMenuView iMenuView = (IPopupDownMenuView) menuView;
                iMenuView.reset();
            }
        }

        // reset title
        if (tabMenuView == null)
            return;
        int tabCount = tabMenuView.getChildCount();
        for (int i = 0; i < tabCount; i++)
        {
            View tab = tabMenuView.getChildAt(i);
            if (tab instanceof MenuTab)
            {
                MenuTab menuTab = (MenuTab) tab;
                menuTab.reset();
            }
            else if (tab instanceof MenuIconTab)
            {
                MenuIconTab menuIconTab = ((MenuIconTab) tab);
                menuIconTab.reset();
            }
        }
        if (requestParams != null)
            requestParams.clear();
    }

    /**
     * 恢复状态
     */
    private void resetMenuState()
    {
        hideKeyboard();
        if (menuCanHide)
            setVisibility(GONE);

        View editView = containerView.findViewWithTag("range_edit");
        if (editView != null)
            editView.setVisibility(GONE);
        tabMenuView.setVisibility(VISIBLE);

        // 关闭mask
        maskView.setVisibility(GONE);
        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(),
                R.anim.dd_mask_out));
        current_tab = null;
    }

    public void setMenuCanHide(boolean canHide)
    {
        menuCanHide = canHide;
    }

    protected void onChange()
    {
        if (mMenuChangeListener != null)
            mMenuChangeListener.onChange(requestParams);
    }

    /**
     * Both are null until showRangeEditView first inflates the range editor.
     */
    private FontEditText minEditText;
    private FontEditText maxEditText;

    @Override
    public void onClick(View v)
    {
        // Only the cancel and confirm buttons of the range editor are registered with this
        // listener.
        int id = v.getId();
        if (id == R.id.edit_cancel_btn)
        {
            closeMenu();
            resetMenuState();
        }
        else if (id == R.id.edit_fine_btn)
        {
            // The listener gets the raw text of both fields, which may be empty. The editor is
            // then hidden, and the still-recorded current_tab panel is shown again.
            if (rangeEditListener != null)
                rangeEditListener.editFine(minEditText.getText().toString(),
                        maxEditText.getText().toString());

            View view = containerView.findViewWithTag("range_edit");
            if (view != null)
            {
                view.setVisibility(GONE);
            }

            tabMenuView.setVisibility(VISIBLE);

            View menuView = popupMenuViews.findViewWithTag(current_tab);
            if (menuView != null)
            {
                popupMenuViews.setVisibility(VISIBLE);
                menuView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Set by an edit panel through IRangeEditView; when null, confirming only restores the views.
     */
    private IRangeEditListener rangeEditListener;

    @Override
    public void setRangeEditListener(IRangeEditListener l)
    {
        rangeEditListener = l;
    }

    /**
     * Receives results from the panels that were given this object as a listener; a blank
     * valueName falls back to the result's own default tab name.
     */
    @Override
    public void onSelected(SelectResult selectResult)
    {
        closeMenu();
        String valueName = selectResult.getValueName();
        String valueText =
                StringUtil.isBlank(valueName) ? selectResult.getDefaultTabName()
                        : valueName;
        changeTabText(selectResult.getKey(), valueText);
        requestParams.put(selectResult.getKey(), selectResult.getValue());
        onChange();
    }

    /**
     * The tab is relabelled by the first column's key. If both values are blank, it shows
     * defaultTabName. If only the first value is set, it shows that value's name. If both are set,
     * it shows the second column's name and both keys are stored. A blank first value with a
     * non-blank second value matches no branch, so both keys stay removed and the tab text is
     * unchanged.
     */
    @Override
    public void onSelect(SelectResult result1, SelectResult result,
                         String defaultTabName)
    {
        closeMenu();

        requestParams.remove(result1.getKey());
        requestParams.remove(result.getKey());
        String value1 = result1.getValue();
        String value = result.getValue();
        if (StringUtil.isBlank(value1) && StringUtil.isBlank(value))
        {
            changeTabText(result1.getKey(), defaultTabName);
        }
        else if (StringUtil.isNotBlank(value1) && StringUtil.isBlank(value))
        {
            changeTabText(result1.getKey(), result1.getValueName());
            requestParams.put(result1.getKey(), value1);
        }
        else if (StringUtil.isNotBlank(value1) && StringUtil.isNotBlank(value))
        {
            changeTabText(result1.getKey(), result.getValueName());
            requestParams.put(result1.getKey(), value1);
            requestParams.put(result.getKey(), value);
        }
        onChange();
    }

    public void setMenuTextChangeListener(MenuTextChangeListener l)
    {
        mMenuTextChangeListener = l;
    }

    public void setMenuChangeListener(MenuChangeListener l)
    {
        mMenuChangeListener = l;
    }

    public void setMenuDismissListener(MenuDismissListener l)
    {
        mMenuDismissListener = l;
    }

    /**
     * A MenuTab shows the text itself. A MenuIconTab gets only a flag, which is false for blank
     * text or text containing "默认". The text listener is told on every call, even when no tab has
     * this key.
     */
    public void changeTabText(String tabKey, String text)
    {
        View view = tabMenuView.findViewWithTag(tabKey);
        if (view != null && view instanceof MenuTab)
        {
            MenuTab menuTab = (MenuTab) view;
            menuTab.setText(text);
        }
        else if (view != null && view instanceof MenuIconTab)
        {
            MenuIconTab menuIconTab = ((MenuIconTab) view);
            if (StringUtil.isBlank(text))
            {
                menuIconTab.setHasSelectedItem(false);
            }
            else
            {
                if (text.contains("默认"))
                    menuIconTab.setHasSelectedItem(false);
                else
                    menuIconTab.setHasSelectedItem(true);
            }
        }
        if (mMenuTextChangeListener != null)
        {
            mMenuTextChangeListener.onChange(tabKey, text);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard()
    {
        InputMethodManager imm =
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        View currentFocus = ((Activity) getContext()).getCurrentFocus();
        if (currentFocus == null)
            return;
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Hides the open panel and the frame but keeps current_tab, so confirming can bring the panel
     * back. The editor is inflated once, tagged "range_edit", anchored 60dp high at the bottom and
     * added at index 2 above the mask and panels. An index of 0 focuses the minimum field, and any
     * other index focuses the maximum.
     */
    @Override
    public void showRangeEditView(int index)
    {
        if (menuCanHide)
            tabMenuView.setVisibility(GONE);

        View menuView = popupMenuViews.findViewWithTag(current_tab);
        if (menuView != null)
            menuView.setVisibility(GONE);
        popupMenuViews.setVisibility(GONE);

        View view = containerView.findViewWithTag("range_edit");
        if (view != null)
        {
            view.setVisibility(VISIBLE);
        }
        else
        {
            View editView = View.inflate(getContext(), R.layout.range_edit_layout, null);

            minEditText = (FontEditText) editView.findViewById(R.id.min_editText);
            maxEditText = (FontEditText) editView.findViewById(R.id.max_editText);

            editView.findViewById(R.id.edit_cancel_btn).setOnClickListener(this);
            editView.findViewById(R.id.edit_fine_btn).setOnClickListener(this);

            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            MobileUtil.dpToPx(getContext(), 60));
            params.gravity = Gravity.BOTTOM;
            editView.setLayoutParams(params);
            editView.setTag("range_edit");
            containerView.addView(editView, 2);

        }
        View editText = index == 0 ? minEditText : maxEditText;
        editText.requestFocus();
        InputMethodManager inputManager = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The map passed is the live requestParams field, so later selections change the same
     * instance.
     */
    public interface MenuChangeListener
    {
        void onChange(Map<String, String> requestParams);
    }

    public interface MenuDismissListener
    {
        void menuDismiss();
    }

    public interface MenuTextChangeListener
    {
        void onChange(String key, String text);
    }
}
