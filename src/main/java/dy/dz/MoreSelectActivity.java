/*
 * Shows a RecuitDetail draft held in mCache under the key "recuit_detail" as a set of tappable
 * rows: res_time, work_time, height, weight, face, house_hold, certificate and language, plus up
 * to three shift-time rows and one free-text row. onCreate loads the draft, or an empty one on a
 * cache miss. It copies its fields into the row TextViews and, from the displayed work-time text,
 * decides which shift rows are visible and which click listener each one gets. The static
 * show…Dialog methods build the pickers those listeners open: five full-screen dialogs with four
 * WheelViews each, and three full-screen list dialogs. Listener classes outside this class reach
 * the activity's private fields only through the static accessors at the end, which makes those
 * accessors the shared state between the dialogs and the screen.
 */
package dy.dz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapEditText;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.RecuitDetail;
import dy.job.BaseActivity;
import dy.util.Common;

import java.util.List;

import kankan.wheel.widget.WheelView;

import unnamed.ScheduleSelectClickListener;
import unnamed.RestTypeClickListener3;
import unnamed.WorkHoursClickListener;
import unnamed.HeightClickListener;
import unnamed.WeightClickListener;
import unnamed.FaceClickListener;
import unnamed.HouseholdClickListener;
import unnamed.CertificateClickListener;
import unnamed.LanguageClickListener;
import unnamed.RecruitDetailSaveClickListener;
import unnamed.CancelDialogClickListener2;
import unnamed.TimeTableClickListener2;
import unnamed.CancelWorkTimeDialogClickListener;
import unnamed.WorkTypeItemClickListener2;
import unnamed.CancelTimeDialogClickListener;
import unnamed.CancelSelectDialogClickListener;
import unnamed.DismissDialogClickListener3;
import unnamed.WorkTimeConfirmClickListener2;
import unnamed.WorkTimeWheelChangeListener;
import unnamed.WheelItemClickListener4;
import unnamed.WorkTimeWheelScrollListener2;
import unnamed.DismissOnBackKeyListener;
import unnamed.OpenTimeTableClickListener;
import unnamed.CancelButtonListener;
import unnamed.CancelDialogListener3;
import unnamed.DismissDialogClickListener4;
import unnamed.WorkTimeSaveWithColorClickListener;
import unnamed.WorkTimeSpinnerChangeListener;
import unnamed.WheelItemSelectListener;
import unnamed.WheelScrollSyncListener;
import unnamed.BackKeyDismissListener;
import unnamed.HideDialogClickListener;
import unnamed.DialogCancelClickListener8;
import unnamed.TimeTableOpenListener;
import unnamed.DialogDismissClickListener5;
import unnamed.WorkTimeSaveLabelClickListener;
import unnamed.WorkTimeLabelChangeListener;
import unnamed.WheelItemPickListener;
import unnamed.WheelScrollLabelListener;
import unnamed.BackKeyCancelListener;
import unnamed.CancelRequestListener;
import unnamed.DialogCloseListener;
import unnamed.PanelDismissListener;
import unnamed.WorkTime2ConfirmListener;
import unnamed.ShowWorkTimeListener;
import unnamed.WorkTime2WheelChangedListener;
import unnamed.WheelItemClickListener5;
import unnamed.WorkTime2WheelScrollListener;
import unnamed.DialogBackKeyListener3;
import unnamed.CloseDialogListener3;
import unnamed.CloseDialogAltListener;
import unnamed.DismissDialogListener3;
import unnamed.WorkTime3ConfirmListener;
import unnamed.WorkTime3WheelChangedListener;
import unnamed.WheelItemClickAltListener;
import unnamed.ShowWorkTimeTableListener;
import unnamed.WorkTime3WheelScrollListener;
import unnamed.DialogBackKeyAltListener;
import unnamed.CloseDialogOneListener;
import unnamed.WorkAwordConfirmListener;
import unnamed.NoopWheelChangedListener;
import unnamed.CloseDialogTwoListener;
import unnamed.CloseDialogThreeListener;
import unnamed.CategoryItemSelectListener2;
import unnamed.MoreSelectDismissListener;
import unnamed.MoreSelectCancelListener;
import unnamed.MoreSelectTimeTableListener;
import unnamed.MoreSelectCloseListener;
import unnamed.MoreSelectCertificateConfirmListener;
import unnamed.MoreSelectDialogCancelListener;
import unnamed.MoreSelectActionListener;
import unnamed.MoreSelectBackListener;
import unnamed.CategoryItemAdapter;
import unnamed.MoreSelectNumericAdapter;

/**
 * 职位详情
 */
public class MoreSelectActivity extends BaseActivity {

    /**
     * Value of the "from" intent extra, read in init(). The test in onCreate calls equals on the
     * literal, so a missing extra (null) is handled like any source other than
     * "AddRecruitActivityV2".
     */
    private String fromSource;
    private ImageView backButton;
    private TextView titleText;
    /**
     * Each RelativeLayout here is a tappable row paired with the TextView of the same stem. init()
     * gives each row its own listener instance, and onCreate writes the matching RecuitDetail
     * field into the TextView.
     */
    private RelativeLayout resTimeLayout;
    private RelativeLayout workTimeLayout;
    private RelativeLayout heightLayout;
    private RelativeLayout weightLayout;
    private RelativeLayout faceLayout;
    private RelativeLayout houseHoldLayout;
    private RelativeLayout certificateLayout;
    private RelativeLayout languageLayout;

    /**
     * Shift rows. dayShiftLayout is shown for every named mode except "其他". secondShiftLayout is
     * shown only for "两班倒" and "三班倒", and thirdShiftLayout only for "三班倒". otherLayout is shown
     * only for "其他".
     */
    private LinearLayout dayShiftLayout;
    private LinearLayout secondShiftLayout;
    private LinearLayout thirdShiftLayout;
    private LinearLayout otherLayout;
    private ImageView arrowImage;
    /**
     * onCreate fills these from work_time_1_start, work_time_2_start and work_time_3_start.
     * Outside listeners reach them through getShift1TimeText, getShift2TimeText and
     * getShift3TimeText.
     */
    private TextView shift1TimeText;
    private TextView shift2TimeText;
    private TextView shift3TimeText;
    private TextView otherText;
    private TextView resTimeText;
    private TextView workTimeText;
    private TextView heightText;
    private TextView weightText;
    private TextView faceText;
    private TextView houseHoldText;
    private TextView certificateText;
    private TextView languageText;
    /**
     * Loaded once in onCreate and replayed by setTextWithColor on every call. That method
     * therefore depends on onCreate having run first.
     */
    private Animation animation;
    /**
     * Draft shown on this screen. After onCreate it is never null, because a cache miss is
     * replaced by a new RecuitDetail. showOtherInputDialog reloads it from the cache, and outside
     * code can swap it through setRecuitDetail.
     */
    private RecuitDetail recuitDetail;
    /**
     * Label of the first shift row. onCreate sets it to "白班时间", "晚班时间" or "第一班" depending on the
     * mode.
     */
    private TextView timeLabelText;
    private boolean pickerOpen = false;
    /**
     * Set and read only through setStartTime/getStartTime and setEndTime/getEndTime. Both stay
     * null until one of those setters runs.
     */
    private String startTime;
    private String endTime;
    /**
     * Exposed through isPendingSave and setPendingSave, so outside listeners share it. It starts
     * false.
     */
    private boolean pendingSave = false;
    private List<CategoryItemBean> itemList;
    /**
     * Written by setSelectedIndex and read by getSelectedIndex. Like any int field, it starts at
     * 0.
     */
    private int selectedIndex;
    private int currentIndex = 0;
    /**
     * Four strings stored for outside listeners through the setRange/getRange pairs. thirdRange
     * has no getter named after it: getWorkTime3Start is the method that returns it.
     */
    private String firstRange;
    private String secondRange;
    private String thirdRange;
    private String fourthRange;

    /**
     * Default picker values of 8:30 and 17:30. prepareTimeDialog overwrites a pair when the cached
     * work_time_1_start or work_time_1_end parses. setAmHour, setAmMinute, setPmHour and
     * setPmMinute let outside listeners change them.
     */
    private int amHour = 8;
    private int amMinute = 30;
    private int pmHour = 17;
    private int pmMinute = 30;
    /**
     * Each of the five wheel dialogs resets this to false when it opens, whatever an earlier
     * dialog left in it.
     */
    private boolean dialogShown;
    private List<CategoryItemBean> categoryItems;
    /**
     * Adapter of the most recent showAdapterListDialog call. That method is its only writer, so
     * each call replaces the previous adapter.
     */
    private CategoryItemAdapter categoryAdapter;

    /**
     * Builds the screen from the cached draft. The body reads fromSource and every view field,
     * which only init() assigns. init() must therefore have run by the time super.onCreate
     * returns, or the first setText call dereferences a null view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before any row is filled, so the Animation object exists before any
        // setTextWithColor call that follows.
        animation = AnimationUtils.loadAnimation(this, R.anim.btn_anim_more);
        // 从缓存读取职位详情
        recuitDetail = (RecuitDetail) mCache.getAsObject("recuit_detail");
        // A miss, or a cached null, falls back to an empty RecuitDetail so the field reads below
        // never dereference null. If that object's work_time is empty, every mode branch below is
        // skipped.
        if (recuitDetail == null) {
            recuitDetail = new RecuitDetail();
        }

        // For any source other than "AddRecruitActivityV2", the shift rows are filled and
        // configured. For that source the shift rows keep their layout state and get no click
        // listeners here. The remaining rows at the end are filled either way.
        if (!"AddRecruitActivityV2".equals(fromSource)){
            // 职位详情显示
            workTimeText.setText(recuitDetail.work_time);
            shift1TimeText.setText(recuitDetail.work_time_1_start);
            shift2TimeText.setText(recuitDetail.work_time_2_start);
            shift3TimeText.setText(recuitDetail.work_time_3_start);
            // work_time_aword goes into otherText. In the "其他" branch, showOtherInputDialog reads
            // this text back to prefill its input box.
            otherText.setText(recuitDetail.work_time_aword);

            // The mode is read back from workTimeText, so the displayed text decides, not the
            // field directly. At most one of the five string compares can match. An empty or
            // unknown value matches none and leaves all four shift rows at their layout
            // visibility. Example: "两班倒" shows the first and second rows, hides the third and
            // other rows, and labels the first row "第一班".
            if (!TextUtils.isEmpty(workTimeText.getText().toString())
                    && "白班".equals(workTimeText.getText().toString())) {
                dayShiftLayout.setVisibility(View.VISIBLE);
                secondShiftLayout.setVisibility(View.GONE);
                thirdShiftLayout.setVisibility(View.GONE);
                otherLayout.setVisibility(View.GONE);
                arrowImage.setVisibility(View.VISIBLE);
                shift1TimeText.setVisibility(View.VISIBLE);
                // This branch and the "晚班" branch below show the same single row. They differ only
                // in this label and in the listener class attached to dayShiftLayout.
                timeLabelText.setText("白班时间");
                // 显示时间选系列时间段设置
                dayShiftLayout.setOnClickListener(new ScheduleSelectClickListener(this));
            }
            if (!TextUtils.isEmpty(workTimeText.getText().toString())
                    && "晚班".equals(workTimeText.getText().toString())) {
                // Same visibility as the "白班" branch: only the first shift row and the arrow are
                // visible. The label becomes "晚班时间" and TimeTableClickListener2 handles taps.
                dayShiftLayout.setVisibility(View.VISIBLE);
                secondShiftLayout.setVisibility(View.GONE);
                thirdShiftLayout.setVisibility(View.GONE);
                otherLayout.setVisibility(View.GONE);
                arrowImage.setVisibility(View.VISIBLE);
                shift1TimeText.setVisibility(View.VISIBLE);
                timeLabelText.setText("晚班时间");
                // 显示时间选系列时间段设置
                dayShiftLayout.setOnClickListener(new TimeTableClickListener2(this));
            }
            if (!TextUtils.isEmpty(workTimeText.getText().toString())
                    && "两班倒".equals(workTimeText.getText().toString())) {
                // Two rows, each with its own listener, so each shift is set from its own row.
                // shift2TimeText already holds work_time_2_start from the copy above, even though
                // it was filled before this visibility change.
                dayShiftLayout.setVisibility(View.VISIBLE);
                secondShiftLayout.setVisibility(View.VISIBLE);
                thirdShiftLayout.setVisibility(View.GONE);
                otherLayout.setVisibility(View.GONE);
                arrowImage.setVisibility(View.VISIBLE);
                shift1TimeText.setVisibility(View.VISIBLE);
                timeLabelText.setText("第一班");
                // 显示时间选系列时间段设置
                dayShiftLayout.setOnClickListener(new OpenTimeTableClickListener(this));
                secondShiftLayout.setOnClickListener(new TimeTableOpenListener(this));
            }
            if (!TextUtils.isEmpty(workTimeText.getText().toString())
                    && "三班倒".equals(workTimeText.getText().toString())) {
                // All three shift rows are visible, each with a separate listener class. The first
                // row is labeled "第一班", as in the two-shift mode.
                dayShiftLayout.setVisibility(View.VISIBLE);
                secondShiftLayout.setVisibility(View.VISIBLE);
                thirdShiftLayout.setVisibility(View.VISIBLE);
                otherLayout.setVisibility(View.GONE);
                arrowImage.setVisibility(View.VISIBLE);
                shift1TimeText.setVisibility(View.VISIBLE);
                timeLabelText.setText("第一班");
                // 显示时间选系列时间段设置
                dayShiftLayout.setOnClickListener(new ShowWorkTimeListener(this));
                secondShiftLayout.setOnClickListener(new ShowWorkTimeTableListener(this));
                thirdShiftLayout.setOnClickListener(new MoreSelectTimeTableListener(this));
            }
            if (!TextUtils.isEmpty(workTimeText.getText().toString())
                    && "其他".equals(workTimeText.getText().toString())) {
                // In the "其他" mode every timed row is hidden. The arrow becomes INVISIBLE, which
                // keeps its space in the layout, unlike GONE. shift1TimeText is set to GONE on top
                // of its row.
                dayShiftLayout.setVisibility(View.GONE);
                secondShiftLayout.setVisibility(View.GONE);
                thirdShiftLayout.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);
                arrowImage.setVisibility(View.INVISIBLE);
                shift1TimeText.setVisibility(View.GONE);
                // A TextView hint is shown only while the text is empty, so it appears only when
                // work_time_aword gave no text.
                otherText.setHint("请输入其他工作方式具体内容");
                // The free-text dialog opens at once, during onCreate and before the row listener
                // is attached. Later taps on the row go through MoreSelectActionListener.
                showOtherInputDialog();
                otherLayout.setOnClickListener(new MoreSelectActionListener(this));
            }
        }



        // These fields are copied for every source, including "AddRecruitActivityV2", whether or
        // not the work-time block above ran.
        resTimeText.setText(recuitDetail.res_time);
        heightText.setText(recuitDetail.height);
        weightText.setText(recuitDetail.weight);
        faceText.setText(recuitDetail.face);
        houseHoldText.setText(recuitDetail.house_hold);
        certificateText.setText(recuitDetail.certificate);
        languageText.setText(recuitDetail.language);
    }

    /**
     * Supplies the content view. The findViewById calls in init() return null unless this layout
     * is already set.
     */
    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_more_select);
    }

    /**
     * Reads the "from" extra, looks up every view and attaches one listener per row. Each listener
     * receives only this activity, so any private field it touches must come through the static
     * accessors below.
     */
    @Override
    public void init() {
        // getStringExtra yields null when the extra is absent. onCreate handles that like any
        // source other than "AddRecruitActivityV2".
        fromSource = getIntent().getStringExtra("from");
        titleText = (TextView) findViewById(R.id.title_text);
        backButton = (ImageView) findViewById(R.id.btn_title_left);
        titleText.setText("加急选项");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new MoreSelectBackListener(this));

        // The ids do not follow the field order. lay_clock_select_time1 is the free-text row, not
        // a shift row. tv_class_typelife is the first shift's text, while tv_class_type and
        // tv_class_type2 are the second and third. Keep these pairings when the layout changes.
        dayShiftLayout = (LinearLayout) findViewById(R.id.lay_clock_select_time);
        secondShiftLayout = (LinearLayout) findViewById(R.id.lay_clock_select_time2);
        thirdShiftLayout = (LinearLayout) findViewById(R.id.lay_clock_select_time3);
        arrowImage = (ImageView) findViewById(R.id.ic_set_more_arrow);
        shift1TimeText = (TextView) findViewById(R.id.tv_class_typelife);
        shift2TimeText = (TextView) findViewById(R.id.tv_class_type);
        shift3TimeText = (TextView) findViewById(R.id.tv_class_type2);
        timeLabelText = (TextView) findViewById(R.id.tv_class_type_time);
        otherLayout = (LinearLayout) findViewById(R.id.lay_clock_select_time1);
        otherText = (TextView) findViewById(R.id.tv_class_typelife2);

        resTimeText = (TextView) findViewById(R.id.res_time_text);
        resTimeLayout = (RelativeLayout) findViewById(R.id.rly_res_time);
        workTimeText = (TextView) findViewById(R.id.work_time_text);
        workTimeLayout = (RelativeLayout) findViewById(R.id.rly_work_time);
        heightText = (TextView) findViewById(R.id.height_text);
        heightLayout = (RelativeLayout) findViewById(R.id.rly_height);
        weightText = (TextView) findViewById(R.id.weight_text);
        weightLayout = (RelativeLayout) findViewById(R.id.rly_weight);
        faceText = (TextView) findViewById(R.id.face_text);
        faceLayout = (RelativeLayout) findViewById(R.id.rly_face);
        houseHoldText = (TextView) findViewById(R.id.household_text);
        houseHoldLayout = (RelativeLayout) findViewById(R.id.rly_household);
        certificateText = (TextView) findViewById(R.id.certificate_text);
        certificateLayout = (RelativeLayout) findViewById(R.id.rly_certificate);
        languageText = (TextView) findViewById(R.id.language_text);
        languageLayout = (RelativeLayout) findViewById(R.id.rly_language);
        // Each row gets a fresh listener instance built with this activity. No listener is shared
        // between two rows.
        resTimeLayout.setOnClickListener(new RestTypeClickListener3(this));
        workTimeLayout.setOnClickListener(new WorkHoursClickListener(this));
        heightLayout.setOnClickListener(new HeightClickListener(this));
        weightLayout.setOnClickListener(new WeightClickListener(this));
        faceLayout.setOnClickListener(new FaceClickListener(this));
        houseHoldLayout.setOnClickListener(new HouseholdClickListener(this));
        certificateLayout.setOnClickListener(new CertificateClickListener(this));
        languageLayout.setOnClickListener(new LanguageClickListener(this));


        View saveLabel = findViewById(R.id.btn_save);
        saveLabel.setOnClickListener(new RecruitDetailSaveClickListener(this));

    }

    /**
     * Opens the free-text dialog used by the "其他" mode. recuitDetail is reloaded from the cache
     * first, so an in-memory draft that was never cached is replaced here, and a cache miss again
     * yields an empty RecuitDetail. Unlike the other dialogs in this class, this one does not set
     * cancel on outside touch.
     */
    private void showOtherInputDialog() {
        recuitDetail = (RecuitDetail) mCache.getAsObject("recuit_detail");
        if (recuitDetail == null) {
            recuitDetail = new RecuitDetail();
        }
        View layout = getLayoutInflater().inflate(R.layout.dialog_work_time_text_input, null);
        // create() is used instead of show() so that setView can attach the layout with zero
        // spacing on all four sides before the dialog appears.
        final AlertDialog otherDialog = new AlertDialog.Builder(MoreSelectActivity.this).create();
        otherDialog.setView(layout, 0, 0, 0, 0);
        final BootstrapEditText inputEditText = (BootstrapEditText) layout.findViewById(R.id.edit_text_other_input);
        TextView titleLabel = (TextView) layout.findViewById(R.id.title_text);
        titleLabel.setText("补充其它内容");
        inputEditText.setHint("请输入其它工作具体内容");
        // The current row text is trimmed and copied into the box unless it equals the placeholder
        // "点击输入其它内容". Reopening the dialog therefore shows the last entered value, and the
        // placeholder itself is never prefilled.
        String awordString = otherText.getText().toString().trim();
        if (!awordString.equals("点击输入其它内容")) {
            inputEditText.setText(awordString);
        }
        View confirmLabel = layout.findViewById(R.id.btn_right);
        // The confirm listener receives the edit box and the dialog, and needs no other handle to
        // this dialog.
        confirmLabel.setOnClickListener(new WorkAwordConfirmListener(this, inputEditText, otherDialog));
        otherDialog.show();
    }

    /**
     * Adds one NoopWheelChangedListener to the given wheel. Each wheel dialog calls this for all
     * four wheels before adding its own change listener, so every wheel ends up with two change
     * listeners.
     */
    private void bindWheelListener(WheelView sourceWheel) {
        sourceWheel.addChangingListener(new NoopWheelChangedListener(this));
    }

    /**
     * Shows a full-screen dialog with four WheelViews and four number labels, prefilled from the
     * four ints. amLabel becomes the header text. The labels start with the raw numbers, and the
     * wheels are positioned at the same numbers as item indexes. Header, back icon, confirm,
     * cancel and the back key each get their own listener. The four other show…TimeDialog methods
     * repeat these steps and differ only in listener classes and local names.
     */
    public static void showStartTimeDialog(final MoreSelectActivity manager, int amIndex, int amOffset, int pmIndex, int pmOffset, String amLabel) {
        View layout = manager.getLayoutInflater().inflate(R.layout.dialog_selectmin, null);
        final Dialog timeDialog = new Dialog(manager, R.style.main_Dialog);
        ImageView backAction = (ImageView) layout.findViewById(R.id.btn_title_left);
        backAction.setVisibility(View.VISIBLE);
        backAction.setImageResource(R.drawable.down_image);
        backAction.setOnClickListener(new CancelSelectDialogClickListener(manager, timeDialog));
        TextView primaryLabel = (TextView) layout.findViewById(R.id.title_text);
        primaryLabel.setText(amLabel);
        // Cleared on every open, so a value left by an earlier dialog does not carry into this
        // one.
        manager.dialogShown = false;
        primaryLabel.setOnClickListener(new DismissDialogClickListener3(manager, timeDialog));
        // Label-to-id pairing: amIndexText is textViewminute, amOffsetText is textViewsecond,
        // pmIndexText is textViewhour and pmOffsetText is textViewat. The wheels looked up below
        // follow the same pairing: wheelminute, wheelsecond, wheelhour and wheelat.
        final TextView amIndexText = (TextView) layout.findViewById(R.id.textViewminute);
        final TextView amOffsetText = (TextView) layout.findViewById(R.id.textViewsecond);
        final TextView pmIndexText = (TextView) layout.findViewById(R.id.textViewhour);
        final TextView pmOffsetText = (TextView) layout.findViewById(R.id.textViewat);
        primaryLabel.setText(amLabel);
        // Common.getTypeFace is called once per dialog, and the result is shared by all four
        // labels.
        Typeface fontTypeface = Common.getTypeFace(manager);
        amIndexText.setTypeface(fontTypeface);
        amOffsetText.setTypeface(fontTypeface);
        pmIndexText.setTypeface(fontTypeface);
        pmOffsetText.setTypeface(fontTypeface);
        // The labels show the incoming values before any wheel moves. For example, amIndex 8 and
        // amOffset 30 display as "8" and "30", with no zero padding added here.
        amIndexText.setText(String.valueOf(amIndex));
        amOffsetText.setText(String.valueOf(amOffset));
        pmIndexText.setText(String.valueOf(pmIndex));
        pmOffsetText.setText(String.valueOf(pmOffset));
        View saveAction = layout.findViewById(R.id.btn_right);
        // The confirm listener gets all four labels and the dialog, not the wheels. Whatever it
        // saves has to come from the label texts at tap time.
        saveAction.setOnClickListener(new WorkTimeConfirmClickListener2(manager, amIndexText, amOffsetText, pmIndexText, pmOffsetText, timeDialog));
        WheelView wheelAmIndex = (WheelView) layout.findViewById(R.id.wheelminute);
        WheelView wheelPmIndex = (WheelView) layout.findViewById(R.id.wheelhour);
        WheelView wheelPmOffset = (WheelView) layout.findViewById(R.id.wheelat);
        WheelView wheelAmOffset = (WheelView) layout.findViewById(R.id.wheelsecond);
        // The two index wheels are built with 23 and the two offset wheels with 59. The
        // setCurrentItem calls below use the passed ints directly as positions, e.g. pmIndex 17
        // asks for position 17 on a wheel built with 23.
        wheelAmIndex.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 23));
        wheelAmOffset.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 59));
        wheelPmIndex.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 23));
        wheelPmOffset.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 59));
        wheelAmIndex.setCurrentItem(amIndex);
        wheelAmOffset.setCurrentItem(amOffset);
        wheelPmIndex.setCurrentItem(pmIndex);
        wheelPmOffset.setCurrentItem(pmOffset);
        // The no-op listener goes on first. Then one shared change listener, one click listener
        // and one scroll listener are each added to all four wheels, so a single instance serves
        // every wheel of this dialog.
        manager.bindWheelListener(wheelAmIndex);
        manager.bindWheelListener(wheelAmOffset);
        manager.bindWheelListener(wheelPmIndex);
        manager.bindWheelListener(wheelPmOffset);
        // The change listener is handed only the first pair's two labels, while the scroll
        // listener below is handed all four. Keep this split when replacing either class.
        WorkTimeWheelChangeListener wheelChangeListener = new WorkTimeWheelChangeListener(manager, wheelAmIndex, wheelAmOffset, wheelPmIndex, wheelPmOffset, amIndexText, amOffsetText);
        wheelAmIndex.addChangingListener(wheelChangeListener);
        wheelAmOffset.addChangingListener(wheelChangeListener);
        wheelPmIndex.addChangingListener(wheelChangeListener);
        wheelPmOffset.addChangingListener(wheelChangeListener);
        WheelItemClickListener4 wheelClickListener = new WheelItemClickListener4(manager);
        wheelAmIndex.addClickingListener(wheelClickListener);
        wheelAmOffset.addClickingListener(wheelClickListener);
        wheelPmIndex.addClickingListener(wheelClickListener);
        wheelPmOffset.addClickingListener(wheelClickListener);
        WorkTimeWheelScrollListener2 wheelScrollListener = new WorkTimeWheelScrollListener2(manager, wheelAmIndex, wheelAmOffset, wheelPmIndex, wheelPmOffset, amIndexText, amOffsetText, pmIndexText, pmOffsetText);
        wheelAmIndex.addScrollingListener(wheelScrollListener);
        wheelAmOffset.addScrollingListener(wheelScrollListener);
        wheelPmIndex.addScrollingListener(wheelScrollListener);
        wheelPmOffset.addScrollingListener(wheelScrollListener);
        // The key listener is built with the activity only; it is not given the dialog.
        timeDialog.setOnKeyListener(new DismissOnBackKeyListener(manager));
        // Android requires window features to be requested before content is added, so this call
        // must stay above setContentView or the dialog throws at runtime.
        timeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        timeDialog.setContentView(layout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        Window dialogWindow = timeDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.slide_up2down);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The window itself spans the screen to match the content layout params.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        View cancelAction = layout.findViewById(R.id.btn_cancel);
        cancelAction.setOnClickListener(new CancelButtonListener(manager, timeDialog));
        // The attributes object from getAttributes is edited in place; this call pushes the full
        // width and height to the dialog window, and without it the edited size may never reach
        // the window.
        timeDialog.onWindowAttributesChanged(layoutParams);
        // Every dialog in this class except the free-text one enables cancel on outside touch.
        timeDialog.setCanceledOnTouchOutside(true);
        timeDialog.show();
    }

    /**
     * Same construction as showStartTimeDialog. Confirm goes to
     * WorkTimeSaveWithColorClickListener, changes to WorkTimeSpinnerChangeListener, clicks to
     * WheelItemSelectListener, scrolls to WheelScrollSyncListener and the back key to
     * BackKeyDismissListener. The title parameter and the four ints are used exactly as there.
     */
    public static void showEndTimeDialog(final MoreSelectActivity manager, int amIndex, int amOffset, int pmIndex, int pmOffset, String title) {
        View view = manager.getLayoutInflater().inflate(R.layout.dialog_selectmin, null);
        final Dialog dialog = new Dialog(manager, R.style.main_Dialog);
        ImageView backIcon = (ImageView) view.findViewById(R.id.btn_title_left);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setImageResource(R.drawable.down_image);
        backIcon.setOnClickListener(new CancelDialogListener3(manager, dialog));
        TextView titleLabel = (TextView) view.findViewById(R.id.title_text);
        titleLabel.setText(title);
        manager.dialogShown = false;
        titleLabel.setOnClickListener(new DismissDialogClickListener4(manager, dialog));
        final TextView amIndexText = (TextView) view.findViewById(R.id.textViewminute);
        final TextView amOffsetText = (TextView) view.findViewById(R.id.textViewsecond);
        final TextView pmIndexText = (TextView) view.findViewById(R.id.textViewhour);
        final TextView pmOffsetText = (TextView) view.findViewById(R.id.textViewat);
        titleLabel.setText(title);
        Typeface typeface = Common.getTypeFace(manager);
        amIndexText.setTypeface(typeface);
        amOffsetText.setTypeface(typeface);
        pmIndexText.setTypeface(typeface);
        pmOffsetText.setTypeface(typeface);
        amIndexText.setText(String.valueOf(amIndex));
        amOffsetText.setText(String.valueOf(amOffset));
        pmIndexText.setText(String.valueOf(pmIndex));
        pmOffsetText.setText(String.valueOf(pmOffset));
        View saveAction = view.findViewById(R.id.btn_right);
        saveAction.setOnClickListener(new WorkTimeSaveWithColorClickListener(manager, amIndexText, amOffsetText, pmIndexText, pmOffsetText, dialog));
        WheelView wheelAmIndex = (WheelView) view.findViewById(R.id.wheelminute);
        WheelView wheelPmIndex = (WheelView) view.findViewById(R.id.wheelhour);
        WheelView wheelPmOffset = (WheelView) view.findViewById(R.id.wheelat);
        WheelView wheelAmOffset = (WheelView) view.findViewById(R.id.wheelsecond);
        wheelAmIndex.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 23));
        wheelAmOffset.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 59));
        wheelPmIndex.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 23));
        wheelPmOffset.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 59));
        wheelAmIndex.setCurrentItem(amIndex);
        wheelAmOffset.setCurrentItem(amOffset);
        wheelPmIndex.setCurrentItem(pmIndex);
        wheelPmOffset.setCurrentItem(pmOffset);
        manager.bindWheelListener(wheelAmIndex);
        manager.bindWheelListener(wheelAmOffset);
        manager.bindWheelListener(wheelPmIndex);
        manager.bindWheelListener(wheelPmOffset);
        WorkTimeSpinnerChangeListener workTimeSpinnerChangeListener = new WorkTimeSpinnerChangeListener(manager, wheelAmIndex, wheelAmOffset, wheelPmIndex, wheelPmOffset, amIndexText, amOffsetText);
        wheelAmIndex.addChangingListener(workTimeSpinnerChangeListener);
        wheelAmOffset.addChangingListener(workTimeSpinnerChangeListener);
        wheelPmIndex.addChangingListener(workTimeSpinnerChangeListener);
        wheelPmOffset.addChangingListener(workTimeSpinnerChangeListener);
        WheelItemSelectListener wheelItemSelectListener = new WheelItemSelectListener(manager);
        wheelAmIndex.addClickingListener(wheelItemSelectListener);
        wheelAmOffset.addClickingListener(wheelItemSelectListener);
        wheelPmIndex.addClickingListener(wheelItemSelectListener);
        wheelPmOffset.addClickingListener(wheelItemSelectListener);
        WheelScrollSyncListener wheelScrollSyncListener = new WheelScrollSyncListener(manager, wheelAmIndex, wheelAmOffset, wheelPmIndex, wheelPmOffset, amIndexText, amOffsetText, pmIndexText, pmOffsetText);
        wheelAmIndex.addScrollingListener(wheelScrollSyncListener);
        wheelAmOffset.addScrollingListener(wheelScrollSyncListener);
        wheelPmIndex.addScrollingListener(wheelScrollSyncListener);
        wheelPmOffset.addScrollingListener(wheelScrollSyncListener);
        dialog.setOnKeyListener(new BackKeyDismissListener(manager));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This uses the ViewGroup.LayoutParams constants where showStartTimeDialog uses
        // WindowManager's. Both resolve to the same MATCH_PARENT value, so the resulting size is
        // identical.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.slide_up2down);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        View cancelLabel = view.findViewById(R.id.btn_cancel);
        cancelLabel.setOnClickListener(new HideDialogClickListener(manager, dialog));
        // The edited attribute object is pushed only after width and height are assigned. Moving
        // this call above those two assignments would apply the old size.
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Third copy of the wheel dialog. Its confirm listener is WorkTimeSaveLabelClickListener, its
     * change listener WorkTimeLabelChangeListener and its scroll listener
     * WheelScrollLabelListener. Every other step matches showStartTimeDialog.
     */
    public static void showMiddleTimeDialog(final MoreSelectActivity manager, int amIndex, int amOffset, int pmIndex, int pmOffset, String title) {
        View view = manager.getLayoutInflater().inflate(R.layout.dialog_selectmin, null);
        final Dialog dialog = new Dialog(manager, R.style.main_Dialog);
        ImageView backIcon = (ImageView) view.findViewById(R.id.btn_title_left);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setImageResource(R.drawable.down_image);
        backIcon.setOnClickListener(new DialogCancelClickListener8(manager, dialog));
        TextView titleLabel = (TextView) view.findViewById(R.id.title_text);
        titleLabel.setText(title);
        manager.dialogShown = false;
        titleLabel.setOnClickListener(new DialogDismissClickListener5(manager, dialog));
        final TextView amIndexText = (TextView) view.findViewById(R.id.textViewminute);
        final TextView amOffsetText = (TextView) view.findViewById(R.id.textViewsecond);
        final TextView pmIndexText = (TextView) view.findViewById(R.id.textViewhour);
        final TextView pmOffsetText = (TextView) view.findViewById(R.id.textViewat);
        titleLabel.setText(title);
        Typeface fontTypeface = Common.getTypeFace(manager);
        amIndexText.setTypeface(fontTypeface);
        amOffsetText.setTypeface(fontTypeface);
        pmIndexText.setTypeface(fontTypeface);
        pmOffsetText.setTypeface(fontTypeface);
        amIndexText.setText(String.valueOf(amIndex));
        amOffsetText.setText(String.valueOf(amOffset));
        pmIndexText.setText(String.valueOf(pmIndex));
        pmOffsetText.setText(String.valueOf(pmOffset));
        View saveAction = view.findViewById(R.id.btn_right);
        saveAction.setOnClickListener(new WorkTimeSaveLabelClickListener(manager, amIndexText, amOffsetText, pmIndexText, pmOffsetText, dialog));
        WheelView wheelAmIndex = (WheelView) view.findViewById(R.id.wheelminute);
        WheelView wheelPmIndex = (WheelView) view.findViewById(R.id.wheelhour);
        WheelView wheelPmOffset = (WheelView) view.findViewById(R.id.wheelat);
        WheelView wheelAmOffset = (WheelView) view.findViewById(R.id.wheelsecond);
        wheelAmIndex.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 23));
        wheelAmOffset.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 59));
        wheelPmIndex.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 23));
        wheelPmOffset.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 59));
        wheelAmIndex.setCurrentItem(amIndex);
        wheelAmOffset.setCurrentItem(amOffset);
        wheelPmIndex.setCurrentItem(pmIndex);
        wheelPmOffset.setCurrentItem(pmOffset);
        manager.bindWheelListener(wheelAmIndex);
        manager.bindWheelListener(wheelAmOffset);
        manager.bindWheelListener(wheelPmIndex);
        manager.bindWheelListener(wheelPmOffset);
        // As in the other copies, this change listener is given only the first pair's labels,
        // while the scroll listener gets all four.
        WorkTimeLabelChangeListener wheelChangeListener = new WorkTimeLabelChangeListener(manager, wheelAmIndex, wheelAmOffset, wheelPmIndex, wheelPmOffset, amIndexText, amOffsetText);
        wheelAmIndex.addChangingListener(wheelChangeListener);
        wheelAmOffset.addChangingListener(wheelChangeListener);
        wheelPmIndex.addChangingListener(wheelChangeListener);
        wheelPmOffset.addChangingListener(wheelChangeListener);
        WheelItemPickListener wheelClickListener = new WheelItemPickListener(manager);
        wheelAmIndex.addClickingListener(wheelClickListener);
        wheelAmOffset.addClickingListener(wheelClickListener);
        wheelPmIndex.addClickingListener(wheelClickListener);
        wheelPmOffset.addClickingListener(wheelClickListener);
        WheelScrollLabelListener wheelScrollListener = new WheelScrollLabelListener(manager, wheelAmIndex, wheelAmOffset, wheelPmIndex, wheelPmOffset, amIndexText, amOffsetText, pmIndexText, pmOffsetText);
        wheelAmIndex.addScrollingListener(wheelScrollListener);
        wheelAmOffset.addScrollingListener(wheelScrollListener);
        wheelPmIndex.addScrollingListener(wheelScrollListener);
        wheelPmOffset.addScrollingListener(wheelScrollListener);
        dialog.setOnKeyListener(new BackKeyCancelListener(manager));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.slide_up2down);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        View cancelLabel = view.findViewById(R.id.btn_cancel);
        cancelLabel.setOnClickListener(new CancelRequestListener(manager, dialog));
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Fourth copy of the wheel dialog. It is wired to WorkTime2ConfirmListener,
     * WorkTime2WheelChangedListener and WorkTime2WheelScrollListener, and uses
     * DialogBackKeyListener3 for keys.
     */
    public static void showLateTimeDialog(final MoreSelectActivity manager, int amIndex, int amOffset, int pmIndex, int pmOffset, String title) {
        View view = manager.getLayoutInflater().inflate(R.layout.dialog_selectmin, null);
        final Dialog dialog = new Dialog(manager, R.style.main_Dialog);
        ImageView backIcon = (ImageView) view.findViewById(R.id.btn_title_left);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setImageResource(R.drawable.down_image);
        backIcon.setOnClickListener(new DialogCloseListener(manager, dialog));
        TextView titleLabel = (TextView) view.findViewById(R.id.title_text);
        titleLabel.setText(title);
        manager.dialogShown = false;
        titleLabel.setOnClickListener(new PanelDismissListener(manager, dialog));
        final TextView amIndexText = (TextView) view.findViewById(R.id.textViewminute);
        final TextView amOffsetText = (TextView) view.findViewById(R.id.textViewsecond);
        final TextView pmIndexText = (TextView) view.findViewById(R.id.textViewhour);
        final TextView pmOffsetText = (TextView) view.findViewById(R.id.textViewat);
        titleLabel.setText(title);
        Typeface typeface = Common.getTypeFace(manager);
        amIndexText.setTypeface(typeface);
        amOffsetText.setTypeface(typeface);
        pmIndexText.setTypeface(typeface);
        pmOffsetText.setTypeface(typeface);
        amIndexText.setText(String.valueOf(amIndex));
        amOffsetText.setText(String.valueOf(amOffset));
        pmIndexText.setText(String.valueOf(pmIndex));
        pmOffsetText.setText(String.valueOf(pmOffset));
        View saveAction = view.findViewById(R.id.btn_right);
        saveAction.setOnClickListener(new WorkTime2ConfirmListener(manager, amIndexText, amOffsetText, pmIndexText, pmOffsetText, dialog));
        WheelView wheelAmIndex = (WheelView) view.findViewById(R.id.wheelminute);
        WheelView wheelPmIndex = (WheelView) view.findViewById(R.id.wheelhour);
        WheelView wheelPmOffset = (WheelView) view.findViewById(R.id.wheelat);
        WheelView wheelAmOffset = (WheelView) view.findViewById(R.id.wheelsecond);
        wheelAmIndex.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 23));
        wheelAmOffset.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 59));
        wheelPmIndex.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 23));
        wheelPmOffset.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 59));
        wheelAmIndex.setCurrentItem(amIndex);
        wheelAmOffset.setCurrentItem(amOffset);
        wheelPmIndex.setCurrentItem(pmIndex);
        wheelPmOffset.setCurrentItem(pmOffset);
        manager.bindWheelListener(wheelAmIndex);
        manager.bindWheelListener(wheelAmOffset);
        manager.bindWheelListener(wheelPmIndex);
        manager.bindWheelListener(wheelPmOffset);
        WorkTime2WheelChangedListener workTime2WheelChangedListener = new WorkTime2WheelChangedListener(manager, wheelAmIndex, wheelAmOffset, wheelPmIndex, wheelPmOffset, amIndexText, amOffsetText);
        wheelAmIndex.addChangingListener(workTime2WheelChangedListener);
        wheelAmOffset.addChangingListener(workTime2WheelChangedListener);
        wheelPmIndex.addChangingListener(workTime2WheelChangedListener);
        wheelPmOffset.addChangingListener(workTime2WheelChangedListener);
        WheelItemClickListener5 wheelItemClickListener = new WheelItemClickListener5(manager);
        wheelAmIndex.addClickingListener(wheelItemClickListener);
        wheelAmOffset.addClickingListener(wheelItemClickListener);
        wheelPmIndex.addClickingListener(wheelItemClickListener);
        wheelPmOffset.addClickingListener(wheelItemClickListener);
        WorkTime2WheelScrollListener workTime2WheelScrollListener = new WorkTime2WheelScrollListener(manager, wheelAmIndex, wheelAmOffset, wheelPmIndex, wheelPmOffset, amIndexText, amOffsetText, pmIndexText, pmOffsetText);
        wheelAmIndex.addScrollingListener(workTime2WheelScrollListener);
        wheelAmOffset.addScrollingListener(workTime2WheelScrollListener);
        wheelPmIndex.addScrollingListener(workTime2WheelScrollListener);
        wheelPmOffset.addScrollingListener(workTime2WheelScrollListener);
        dialog.setOnKeyListener(new DialogBackKeyListener3(manager));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.slide_up2down);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        View cancelLabel = view.findViewById(R.id.btn_cancel);
        cancelLabel.setOnClickListener(new CloseDialogListener3(manager, dialog));
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Fifth copy of the wheel dialog. It is wired to WorkTime3ConfirmListener,
     * WorkTime3WheelChangedListener and WorkTime3WheelScrollListener, and uses
     * DialogBackKeyAltListener for keys. Because the five methods are separate copies, a change to
     * the wheel layout, adapters or window setup must be repeated in each of them.
     */
    public static void showExtraTimeDialog(final MoreSelectActivity manager, int amIndex, int amOffset, int pmIndex, int pmOffset, String title) {
        View view = manager.getLayoutInflater().inflate(R.layout.dialog_selectmin, null);
        final Dialog dialog = new Dialog(manager, R.style.main_Dialog);
        ImageView backIcon = (ImageView) view.findViewById(R.id.btn_title_left);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setImageResource(R.drawable.down_image);
        backIcon.setOnClickListener(new CloseDialogAltListener(manager, dialog));
        TextView titleLabel = (TextView) view.findViewById(R.id.title_text);
        titleLabel.setText(title);
        manager.dialogShown = false;
        titleLabel.setOnClickListener(new DismissDialogListener3(manager, dialog));
        final TextView amIndexText = (TextView) view.findViewById(R.id.textViewminute);
        final TextView amOffsetText = (TextView) view.findViewById(R.id.textViewsecond);
        final TextView pmIndexText = (TextView) view.findViewById(R.id.textViewhour);
        final TextView pmOffsetText = (TextView) view.findViewById(R.id.textViewat);
        titleLabel.setText(title);
        Typeface typeface = Common.getTypeFace(manager);
        amIndexText.setTypeface(typeface);
        amOffsetText.setTypeface(typeface);
        pmIndexText.setTypeface(typeface);
        pmOffsetText.setTypeface(typeface);
        amIndexText.setText(String.valueOf(amIndex));
        amOffsetText.setText(String.valueOf(amOffset));
        pmIndexText.setText(String.valueOf(pmIndex));
        pmOffsetText.setText(String.valueOf(pmOffset));
        View saveAction = view.findViewById(R.id.btn_right);
        saveAction.setOnClickListener(new WorkTime3ConfirmListener(manager, amIndexText, amOffsetText, pmIndexText, pmOffsetText, dialog));
        WheelView wheelAmIndex = (WheelView) view.findViewById(R.id.wheelminute);
        WheelView wheelPmIndex = (WheelView) view.findViewById(R.id.wheelhour);
        WheelView wheelPmOffset = (WheelView) view.findViewById(R.id.wheelat);
        WheelView wheelAmOffset = (WheelView) view.findViewById(R.id.wheelsecond);
        wheelAmIndex.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 23));
        wheelAmOffset.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 59));
        wheelPmIndex.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 23));
        wheelPmOffset.setViewAdapter(new MoreSelectNumericAdapter(manager, manager, 59));
        wheelAmIndex.setCurrentItem(amIndex);
        wheelAmOffset.setCurrentItem(amOffset);
        wheelPmIndex.setCurrentItem(pmIndex);
        wheelPmOffset.setCurrentItem(pmOffset);
        manager.bindWheelListener(wheelAmIndex);
        manager.bindWheelListener(wheelAmOffset);
        manager.bindWheelListener(wheelPmIndex);
        manager.bindWheelListener(wheelPmOffset);
        WorkTime3WheelChangedListener workTimeWheelChangedListener = new WorkTime3WheelChangedListener(manager, wheelAmIndex, wheelAmOffset, wheelPmIndex, wheelPmOffset, amIndexText, amOffsetText);
        wheelAmIndex.addChangingListener(workTimeWheelChangedListener);
        wheelAmOffset.addChangingListener(workTimeWheelChangedListener);
        wheelPmIndex.addChangingListener(workTimeWheelChangedListener);
        wheelPmOffset.addChangingListener(workTimeWheelChangedListener);
        WheelItemClickAltListener wheelClickItemListener = new WheelItemClickAltListener(manager);
        wheelAmIndex.addClickingListener(wheelClickItemListener);
        wheelAmOffset.addClickingListener(wheelClickItemListener);
        wheelPmIndex.addClickingListener(wheelClickItemListener);
        wheelPmOffset.addClickingListener(wheelClickItemListener);
        WorkTime3WheelScrollListener workTimeWheelScrollListener = new WorkTime3WheelScrollListener(manager, wheelAmIndex, wheelAmOffset, wheelPmIndex, wheelPmOffset, amIndexText, amOffsetText, pmIndexText, pmOffsetText);
        wheelAmIndex.addScrollingListener(workTimeWheelScrollListener);
        wheelAmOffset.addScrollingListener(workTimeWheelScrollListener);
        wheelPmIndex.addScrollingListener(workTimeWheelScrollListener);
        wheelPmOffset.addScrollingListener(workTimeWheelScrollListener);
        dialog.setOnKeyListener(new DialogBackKeyAltListener(manager));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.slide_up2down);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        View cancelLabel = view.findViewById(R.id.btn_cancel);
        cancelLabel.setOnClickListener(new CloseDialogOneListener(manager, dialog));
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Full-screen list picker. The list is passed to a CategoryAdapter together with
     * CategoryItemSelectListener2, which also receives the dialog. Since the parameter is a raw
     * List, element types are not checked at compile time, and the adapter decides how each
     * element is read. The header arrow, the title and the cancel button each get a separate
     * listener built with the dialog.
     */
    public static void showCategoryListDialog(final MoreSelectActivity manager, List list, String title) {
        View view = manager.getLayoutInflater().inflate(R.layout.dialog_category_list, null);
        final Dialog dialog = new Dialog(manager, R.style.main_Dialog);
        ListView listView = (ListView) view.findViewById(R.id.lv_category_list);
        ImageView arrowRight = (ImageView) view.findViewById(R.id.iv_arrow_right);
        arrowRight.setVisibility(View.VISIBLE);
        arrowRight.setOnClickListener(new CloseDialogTwoListener(manager, dialog));
        TextView titleLabel = (TextView) view.findViewById(R.id.title_text);
        titleLabel.setText(title);
        titleLabel.setOnClickListener(new CloseDialogThreeListener(manager, dialog));
        listView.setAdapter(new CategoryAdapter(manager, list, new CategoryItemSelectListener2(manager, dialog)));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.slide_up2down);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        View cancelLabel = view.findViewById(R.id.btn_cancel);
        cancelLabel.setOnClickListener(new MoreSelectDismissListener(manager, dialog));
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Same layout and window setup as showCategoryListDialog. Item taps go to
     * WorkTypeItemClickListener2, and the arrow, title and cancel button use their own listener
     * classes.
     */
    public static void showSelectListDialog(final MoreSelectActivity manager, List list, String title) {
        View layout = manager.getLayoutInflater().inflate(R.layout.dialog_category_list, null);
        final Dialog dialog = new Dialog(manager, R.style.main_Dialog);
        ListView listView = (ListView) layout.findViewById(R.id.lv_category_list);
        ImageView arrowRight = (ImageView) layout.findViewById(R.id.iv_arrow_right);
        arrowRight.setVisibility(View.VISIBLE);
        arrowRight.setOnClickListener(new CancelDialogClickListener2(manager, dialog));
        TextView titleLabel = (TextView) layout.findViewById(R.id.title_text);
        titleLabel.setText(title);
        titleLabel.setOnClickListener(new CancelWorkTimeDialogClickListener(manager, dialog));
        listView.setAdapter(new CategoryAdapter(manager, list, new WorkTypeItemClickListener2(manager, dialog)));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.slide_up2down);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        View cancelTextView = layout.findViewById(R.id.btn_cancel);
        cancelTextView.setOnClickListener(new CancelTimeDialogClickListener(manager, dialog));
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * List dialog with its own layout, which adds a confirm button. The adapter is a
     * CategoryItemAdapter kept in manager.categoryAdapter. MoreSelectCertificateConfirmListener
     * receives the same list object, so the adapter and the confirm step work on one list instance
     * rather than copies made here.
     */
    public static void showAdapterListDialog(final MoreSelectActivity manager, List list, String title) {
        View view = manager.getLayoutInflater().inflate(R.layout.dialog_category_adapter_list, null);
        final Dialog dialog = new Dialog(manager, R.style.main_Dialog);
        ListView listView = (ListView) view.findViewById(R.id.lv_category_list);
        ImageView arrowRight = (ImageView) view.findViewById(R.id.iv_arrow_right);
        arrowRight.setVisibility(View.VISIBLE);
        arrowRight.setOnClickListener(new MoreSelectCancelListener(manager, dialog));
        TextView titleLabel = (TextView) view.findViewById(R.id.title_text);
        titleLabel.setText(title);
        titleLabel.setOnClickListener(new MoreSelectCloseListener(manager, dialog));
        View confirmLabel = view.findViewById(R.id.btn_right);
        confirmLabel.setOnClickListener(new MoreSelectCertificateConfirmListener(manager, list, dialog));
        // Replaces any adapter from an earlier call. The field only ever refers to the latest such
        // dialog's adapter.
        manager.categoryAdapter = new CategoryItemAdapter(manager, manager, list);
        listView.setAdapter(manager.categoryAdapter);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.slide_up2down);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        View cancelLabel = view.findViewById(R.id.btn_cancel);
        cancelLabel.setOnClickListener(new MoreSelectDialogCancelListener(manager, dialog));
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Sets the text and color on one view, then replays the activity's single Animation on it. The
     * Animation comes from onCreate, so calling this before onCreate passes null to
     * startAnimation. Views animated in quick succession all share that one instance.
     */
    public static void setTextWithColor(MoreSelectActivity manager, TextView targetTextView, String labelText, int textColor) {
        targetTextView.setText(labelText);
        targetTextView.setTextColor(textColor);
        targetTextView.startAnimation(manager.animation);
    }

    /**
     * Static accessors from here on give the outside listener classes access to private fields.
     * Each setter returns the value it stored, e.g. setPendingSave(a, true) stores true and yields
     * true, so a call can sit inside an expression.
     */
    public static boolean isPendingSave(MoreSelectActivity activity) {
        return activity.pendingSave;
    }

    public static boolean setPickerOpen(MoreSelectActivity activity, boolean pickerOpen) {
        activity.pickerOpen = pickerOpen;
        return pickerOpen;
    }

    /**
     * getCache4 and every other numbered getCache method return the same mCache. The suffixes do
     * not select different caches.
     */
    public static dy.util.ACache getCache4(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static int setSelectedIndex(MoreSelectActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static TextView getShift1TimeText(MoreSelectActivity activity) {
        return activity.shift1TimeText;
    }

    public static int getSelectedIndex(MoreSelectActivity activity) {
        return activity.selectedIndex;
    }

    public static String setFirstRange(MoreSelectActivity activity, String firstRange) {
        activity.firstRange = firstRange;
        return firstRange;
    }

    public static String setSecondRange(MoreSelectActivity activity, String secondRange) {
        activity.secondRange = secondRange;
        return secondRange;
    }

    public static String getFirstRange(MoreSelectActivity activity) {
        return activity.firstRange;
    }

    public static String getSecondRange(MoreSelectActivity activity) {
        return activity.secondRange;
    }

    public static dy.util.ACache getCache5(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static boolean setPendingSave(MoreSelectActivity activity, boolean pendingSave) {
        activity.pendingSave = pendingSave;
        return pendingSave;
    }

    public static dy.util.ACache getCache16(MoreSelectActivity activity) {
        return activity.mCache;
    }

    /**
     * Replaces the activity's draft object without writing it to the cache. A later
     * showOtherInputDialog reloads from the cache and drops this object unless it was also cached.
     */
    public static RecuitDetail setRecuitDetail(MoreSelectActivity activity, RecuitDetail recuitDetail) {
        activity.recuitDetail = recuitDetail;
        return recuitDetail;
    }

    public static TextView getWorkTimeText(MoreSelectActivity activity) {
        return activity.workTimeText;
    }

    /**
     * Returns the activity's own object, not a copy made here, so field changes through it show up
     * in the activity's draft.
     */
    public static RecuitDetail getRecuitDetail(MoreSelectActivity activity) {
        return activity.recuitDetail;
    }

    public static LinearLayout getDayShiftLayout(MoreSelectActivity activity) {
        return activity.dayShiftLayout;
    }

    public static LinearLayout getSecondShiftLayout(MoreSelectActivity activity) {
        return activity.secondShiftLayout;
    }

    public static LinearLayout getThirdShiftLayout(MoreSelectActivity activity) {
        return activity.thirdShiftLayout;
    }

    public static LinearLayout getOtherLayout(MoreSelectActivity activity) {
        return activity.otherLayout;
    }

    public static ImageView getArrowImage(MoreSelectActivity activity) {
        return activity.arrowImage;
    }

    public static TextView getTimeLabelText(MoreSelectActivity activity) {
        return activity.timeLabelText;
    }

    public static TextView getOtherText(MoreSelectActivity activity) {
        return activity.otherText;
    }

    public static TextView getResTimeText(MoreSelectActivity activity) {
        return activity.resTimeText;
    }

    public static TextView getFaceText(MoreSelectActivity activity) {
        return activity.faceText;
    }

    public static TextView getHouseHoldText(MoreSelectActivity activity) {
        return activity.houseHoldText;
    }

    public static dy.util.ACache getCache(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static List<CategoryItemBean> getCategoryItems(MoreSelectActivity activity) {
        return activity.categoryItems;
    }

    /**
     * These four getters expose the current picker values, which are the defaults 8, 30, 17 and 30
     * until prepareTimeDialog or a setter changes them.
     */
    public static int getAmHour(MoreSelectActivity activity) {
        return activity.amHour;
    }

    public static int getAmMinute(MoreSelectActivity activity) {
        return activity.amMinute;
    }

    public static int getPmHour(MoreSelectActivity activity) {
        return activity.pmHour;
    }

    public static int getPmMinute(MoreSelectActivity activity) {
        return activity.pmMinute;
    }

    public static dy.util.ACache getCache6(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static String setEndTime(MoreSelectActivity activity, String endTime) {
        activity.endTime = endTime;
        return endTime;
    }

    public static String setStartTime(MoreSelectActivity activity, String startTime) {
        activity.startTime = startTime;
        return startTime;
    }

    public static String getEndTime(MoreSelectActivity activity) {
        return activity.endTime;
    }

    public static String getStartTime(MoreSelectActivity activity) {
        return activity.startTime;
    }

    public static dy.util.ACache getCache7(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static dy.util.ACache getCache8(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static TextView getShift2TimeText(MoreSelectActivity activity) {
        return activity.shift2TimeText;
    }

    public static dy.util.ACache getCache9(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static TextView getHeightText(MoreSelectActivity activity) {
        return activity.heightText;
    }

    public static TextView getWeightText(MoreSelectActivity activity) {
        return activity.weightText;
    }

    public static TextView getCertificateText(MoreSelectActivity activity) {
        return activity.certificateText;
    }

    public static TextView getLanguageText(MoreSelectActivity activity) {
        return activity.languageText;
    }

    public static dy.util.ACache getCache12(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static dy.util.ACache getCache10(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static TextView getShift3TimeText(MoreSelectActivity activity) {
        return activity.shift3TimeText;
    }

    public static String setThirdRange(MoreSelectActivity activity, String thirdRange) {
        activity.thirdRange = thirdRange;
        return thirdRange;
    }

    public static String setFourthRange(MoreSelectActivity activity, String fourthRange) {
        activity.fourthRange = fourthRange;
        return fourthRange;
    }

    public static String getFourthRange(MoreSelectActivity activity) {
        return activity.fourthRange;
    }

    public static dy.util.ACache getCache11(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static dy.util.ACache getCache2(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static dy.util.ACache getCache3(MoreSelectActivity activity) {
        return activity.mCache;
    }

    public static List<CategoryItemBean> getItemList(MoreSelectActivity activity) {
        return activity.itemList;
    }

    /**
     * No range check is made in these four setters. Any int is stored as given.
     */
    public static int setAmHour(MoreSelectActivity activity, int amHour) {
        activity.amHour = amHour;
        return amHour;
    }

    public static int setAmMinute(MoreSelectActivity activity, int amMinute) {
        activity.amMinute = amMinute;
        return amMinute;
    }

    public static int setPmHour(MoreSelectActivity activity, int pmHour) {
        activity.pmHour = pmHour;
        return pmHour;
    }

    public static int setPmMinute(MoreSelectActivity activity, int pmMinute) {
        activity.pmMinute = pmMinute;
        return pmMinute;
    }

    /**
     * Returns thirdRange, the field that setThirdRange writes.
     */
    public static String getWorkTime3Start(MoreSelectActivity activity) {
        return activity.thirdRange;
    }

    /**
     * Lets outside listeners reopen the private free-text dialog. Each call reloads recuitDetail
     * from the cache first, exactly as the direct call from onCreate does.
     */
    public static void openOtherInputDialog(MoreSelectActivity activity) {
        activity.showOtherInputDialog();
    }

    /**
     * 时间表的起止时间取自草稿里已有的第一班时间 ("8:00"), 没有时保持默认
     */
    public static void prepareTimeDialog(MoreSelectActivity activity) {
        // A cache miss returns before any field is touched. The ints then keep their current
        // values, which may already differ from 8:30 and 17:30 if a setter ran earlier.
        RecuitDetail detail = (RecuitDetail) activity.mCache.getAsObject("recuit_detail");
        if (detail == null) {
            return;
        }
        // Start and end are parsed independently. For example, work_time_1_start "9:15" with an
        // unparseable end sets amHour 9 and amMinute 15 and leaves pmHour and pmMinute unchanged.
        int[] start = parseTime(detail.work_time_1_start);
        int[] end = parseTime(detail.work_time_1_end);
        if (start != null) {
            activity.amHour = start[0];
            activity.amMinute = start[1];
        }
        if (end != null) {
            activity.pmHour = end[0];
            activity.pmMinute = end[1];
        }
    }

    /**
     * Returns {hour, minute} for one or two digits, a colon, then one or two digits; anything else
     * returns null. matches() requires the whole string to fit, so "8:00" gives {8, 0} and "08:05"
     * gives {8, 5}, while "8:00-17:00", " 8:00" and "8" give null. Only digit counts are checked,
     * so "25:99" yields {25, 99}.
     */
    private static int[] parseTime(String time) {
        if (TextUtils.isEmpty(time) || !time.matches("\\d{1,2}:\\d{1,2}")) {
            return null;
        }
        // The pattern guarantees exactly one colon and only digits around it. split therefore
        // yields two parts, and parseInt cannot throw here.
        String[] parts = time.split(":");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
    }
}
