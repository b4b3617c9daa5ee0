/*
 * Shows and edits the basic-profile part of a resume. init reads the resume id and ResumeInfo from
 * the intent, binds each row view to a click listener, builds a fixed language list and requests
 * province address data. onCreate then fills each row from the resume, falling back to values
 * saved in shared preferences or to a hint. Edits happen in full-screen dialogs built by the
 * static show*Dialog methods, whose listener objects act on the activity through the static
 * getters and setters at the end. Choices land in the row TextViews and, for some fields, in the
 * shared PersonalDetail; name and phone edits return through onActivityResult.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.adapter.AddressAdapter;
import dy.adapter.CategoryAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.CategoryItemBean;
import dy.bean.PersonalDetail;
import dy.bean.ResumeInfo;
import dy.controller.CommonController;
import dy.util.AnimationController;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.view.WheelMain;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.PersonalInfoSaveHandler;
import unnamed.PersonalInfoSubmitClickListener;
import unnamed.WorkExperienceClickListener4;
import unnamed.EducationLevelClickListener2;
import unnamed.LanguageClickListener2;
import unnamed.NameEditClickListener;
import unnamed.PhoneEditClickListener;
import unnamed.DialogCancelClickListener12;
import unnamed.CategoryPickListener4;
import unnamed.DialogDismissClickListener9;
import unnamed.WheelChangeListener;
import unnamed.AddressListHandler2;
import unnamed.DismissDialogListener6;
import unnamed.SaveFieldListener;
import unnamed.WheelChangeListener2;
import unnamed.WheelClickListener;
import unnamed.WheelScrollListener2;
import unnamed.DismissPickerListener;
import unnamed.DateConfirmListener;
import unnamed.DateUpdateListener;
import unnamed.CancelDialogListener5;
import unnamed.LanguageConfirmListener;
import unnamed.FinishActivityListener3;
import unnamed.CancelPickerListener;
import unnamed.DismissAddressPickerListener;
import unnamed.AddressSelectListener;
import unnamed.CancelAddressPickerListener;
import unnamed.SubmitResumeListener;
import unnamed.GenderPickerListener;
import unnamed.OpenDatePickerListener;
import unnamed.HeightPickerListener;
import unnamed.WeightPickerListener;
import unnamed.MaritalStatusPickerListener;
import unnamed.CategoryItemAdapter2;

/**
 * The static accessors below are how the listener and handler classes, which receive this activity
 * as a parameter, reach its private views and state.
 */
public class PersonalInfoActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleView;

    /**
     * Holds only the city picker dialog, so listeners that are given just the activity can close
     * it through getDialog; the other pickers keep their dialog in a local variable instead.
     */
    private Dialog dialog;


    /**
     * One TextView per profile row, all bound in init; they hold the displayed values, which are
     * not always the same as what is stored in personalDetail.
     */
    private TextView nameView, phoneView, genderView, ageView, birthdayView, heightView, weightView, maritalView, degreeView, languageView, householdView, workExpView;
    private ListView addressListView;
    /**
     * Reset to false every time the city dialog is built.
     */
    private boolean cityPickerReady = false;
    /**
     * Rows shown by the city picker; showCityDialog passes whatever this currently holds to
     * AddressAdapter, and setAddressItems replaces it.
     */
    private List<AddressItemBean> addressItems;
    /**
     * Options for the multi-select dialog; filled in init with five fixed language entries.
     */
    private List<CategoryItemBean> categories;


    /**
     * Values to be saved, built up field by field as defaults are applied and choices are made;
     * created fresh in init.
     */
    private PersonalDetail personalDetail;

    private AnimationController animationController = new AnimationController(this);
    // 获取数据Handler
    private Handler addressLoadHandler = new AddressListHandler2(this);
    private WheelMain wheelMain;


    /**
     * Resume passed in through the intent; onCreate shows only a toast when it is null.
     */
    private ResumeInfo resumeInfo;
    /**
     * Adapter of the most recent selection dialog, stored here so the confirm listener can read
     * the checked items.
     */
    private CategoryItemAdapter2 selectableAdapter;
    private String resumeId;
    private Animation animation;
    /**
     * Flags that the address and list listeners set and read through the static helpers; this
     * class only stores them.
     */
    private boolean addressSelected, listSelected;
    private String city;
    // 保存Handler
    private Handler resumeSaveHandler = new PersonalInfoSaveHandler(this);
    /**
     * Address response kept so the picker listeners can reach it through getAddressResp and
     * setAddressResp.
     */
    private AddressResp addressResp;

    /**
     * Handles results from the name and phone edit screens, which both use request code 20; other
     * request and result codes are ignored. This assumes data is non-null for result codes 21 and
     * 22.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20) {
            if (resultCode == 21) {
                // A new name is only shown here; personalDetail.full_name is not updated on this
                // path.
                String newName = data.getStringExtra("title");
                nameView.setText(newName);
            } else if (resultCode == 22) {
                String phone = data.getStringExtra("phone");
                phoneView.setText(phone);
                // Spaces are stripped before storing, so a returned "138 0000 0000" is kept as
                // "13800000000", while the view shows it with its spaces.
                personalDetail.mobile_phone = phone.replaceAll(" ", "");
            }
        }
    }

    /**
     * Sets the layout that init searches with findViewById, so it must run before init.
     */
    @Override
    public void loadViewLayout() {
        setContentView(R.layout.personal_info_layout);
    }


    /**
     * Opens a full-screen single-choice list. Both the title text and back_view close it, and a
     * tap on a row goes to CategoryPickListener4, which gets the dialog so it can close it after
     * the pick.
     */
    public static void showCategoryDialog(final PersonalInfoActivity context, List list, String title) {

        LayoutInflater inflater = context.getLayoutInflater();

        View layout = inflater.inflate(R.layout.category_picker_layout, null);

        final Dialog dialog = new Dialog(context, R.style.MKDialog);

        ListView categoryPicker = (ListView) layout.findViewById(R.id.dialog_list);

        ImageView backButton = (ImageView) layout.findViewById(R.id.dialog_back_image);
        backButton.setVisibility(View.VISIBLE);
        TextView titleTextView = (TextView) layout.findViewById(R.id.ui_top_bar_title);
        titleTextView.setText(title);


        titleTextView.setOnClickListener(new DialogCancelClickListener12(context, dialog));
        ListAdapter adapter = new CategoryAdapter(context, list, new CategoryPickListener4(context, dialog));
        categoryPicker.setAdapter(adapter);


        // requestWindowFeature must be called before setContentView, or the platform rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(layout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        Window window = dialog.getWindow();

        // 设置窗口弹出动画
        window.setWindowAnimations(R.style.anim_menu_bottombar);
        //设置窗口宽度为充满全屏

        WindowManager.LayoutParams wl = window.getAttributes();
        // Width and height are both set to fill the screen, and onWindowAttributesChanged below
        // passes these edited attributes to the dialog.
        wl.width = LayoutParams.FILL_PARENT;

        wl.height = LayoutParams.FILL_PARENT;

        layout.findViewById(R.id.back_view).setOnClickListener(new DialogDismissClickListener9(context, dialog));


        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);            //点击外部Dialog消失
        dialog.show();
    }

    /**
     * Copies resume values into the rows. It assumes init has already assigned resumeInfo,
     * personalDetail and the views; otherwise resumeInfo is null and only a toast appears. When a
     * value comes from preferences it is also written to personalDetail, but a value taken from
     * the resume is usually only displayed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Animation later played by applyTextWithColor; it stays null until this line runs.
        animation = AnimationUtils.loadAnimation(this, R.anim.view_animation);

        if (resumeInfo != null) {
            if (TextUtils.isEmpty(resumeInfo.full_name)) {
                String userName = SharedPreferenceUtil.getInfoString(this, "user_name");
                nameView.setText(userName);

                // The preference fallback is written to personalDetail so it is saved even if the
                // user never edits the name.
                personalDetail.full_name = userName;
            } else {
                nameView.setText(resumeInfo.full_name);
            }


            if (TextUtils.isEmpty(resumeInfo.mobile_phone)) {
                String userPhone = SharedPreferenceUtil.getInfoString(this, "phone");
                phoneView.setText(userPhone);
                // Spaces are stripped for the same reason as in onActivityResult; the view keeps
                // the preference text as stored.
                personalDetail.mobile_phone = userPhone.replaceAll(" ", "");
            } else {
                phoneView.setText(resumeInfo.mobile_phone);
            }

            if (TextUtils.isEmpty(resumeInfo.gender)) {
                String userGender = SharedPreferenceUtil.getInfoString(this, "user_gender");
                personalDetail.gender = userGender;
                genderView.setText(userGender);
            } else {
                genderView.setText(resumeInfo.gender);
            }
            // "0" counts as missing here, as it does for height and weight. Age is the one field
            // written to personalDetail from either source.
            if (TextUtils.isEmpty(resumeInfo.age) || resumeInfo.age.equals("0")) {
                String userAge = SharedPreferenceUtil.getInfoString(this, "user_age");
                personalDetail.age = userAge;
                ageView.setText(userAge + "岁");
            } else {
                personalDetail.age = resumeInfo.age;
                ageView.setText(resumeInfo.age + "岁");
            }

            if (TextUtils.isEmpty(resumeInfo.height) || resumeInfo.height.equals("0")) {
                heightView.setHint("选择身高");
            } else {
                heightView.setText(resumeInfo.height + "cm");
            }
            if (TextUtils.isEmpty(resumeInfo.weight) || resumeInfo.weight.equals("0")) {
                weightView.setHint("选择体重");
            } else {
                weightView.setText(resumeInfo.weight + "公斤");
            }

            if (TextUtils.isEmpty(resumeInfo.marital_status)) {
                maritalView.setHint("请选择");
            } else {
                maritalView.setText(resumeInfo.marital_status);
            }

            // A birthday is missing when it is empty or starts with "0000". The code falls back
            // first to the stored user birthday and then to a fixed default date.
            if (TextUtils.isEmpty(resumeInfo.birthday) || resumeInfo.birthday.startsWith("0000")) {
                String userBirthday = SharedPreferenceUtil.getInfoString(this, "user_birthday");
                if (TextUtils.isEmpty(userBirthday) || userBirthday.startsWith("0000")) {

                    String birthday = "1990-05-02";
                    personalDetail.birthday = birthday;
                    birthdayView.setText(birthday);
                    // The age text is set together with the default date, but personalDetail.age
                    // keeps the value set above.
                    ageView.setText("24岁");
                } else {
                    personalDetail.birthday = userBirthday;
                    birthdayView.setText(userBirthday);
                }
            } else {
                birthdayView.setText(resumeInfo.birthday);
                // Replaces the age text set above with resumeInfo.age as it stands, without the
                // unit suffix.
                ageView.setText(resumeInfo.age);
                personalDetail.birthday = resumeInfo.birthday;
            }


            if (TextUtils.isEmpty(resumeInfo.highest_degree)) {
                degreeView.setHint("请选择");
            } else {
                degreeView.setText(resumeInfo.highest_degree);
            }
            if (TextUtils.isEmpty(resumeInfo.language)) {
                languageView.setHint("请选择");
            } else {
                languageView.setText(resumeInfo.language);
            }

            if (TextUtils.isEmpty(resumeInfo.house_hold)) {
                householdView.setHint("请选择");
            } else {
                householdView.setText(resumeInfo.house_hold);
            }
            // Worked cases: min "" shows the hint; min "10", max "0" shows the over-10-years
            // label; min "3", max "5" shows "3" plus the year unit; min "0", max "0" sets neither
            // text nor hint.
            if (TextUtils.isEmpty(resumeInfo.work_experience_min)) {
                workExpView.setHint("请选择");
            } else if (!resumeInfo.work_experience_max.equals("0") || !resumeInfo.work_experience_min.equals("0")) {
                if (resumeInfo.work_experience_max.equals("0") && !resumeInfo.work_experience_min.equals("0")) {
                    workExpView.setText("10年以上");
                } else {
                    workExpView.setText(resumeInfo.work_experience_min + "年");
                }
            }
        } else {
            MentionUtil.showToast(this, "未知错误，稍后重试");
        }


    }

    /**
     * Assumes loadViewLayout already ran, because every findViewById here looks inside that
     * layout. It also wires each profile row to its own listener object.
     */
    @Override
    public void init() {
        // The id is read back by listeners through getResumeId; the extra keys must match what the
        // calling screen puts in the intent.
        resumeId = getIntent().getStringExtra("resumeid");
        resumeInfo = (ResumeInfo) getIntent().getSerializableExtra("resumeInfo");


        titleView = (TextView) findViewById(R.id.ui_top_bar_title);
        titleView.setText("基本资料");
        backButton = (ImageView) findViewById(R.id.ui_top_bar_back_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new FinishActivityListener3(this));

        nameView = (TextView) findViewById(R.id.name_view);

        phoneView = (TextView) findViewById(R.id.phone_view);
        genderView = (TextView) findViewById(R.id.gender_view);
        ageView = (TextView) findViewById(R.id.age_view);
        birthdayView = (TextView) findViewById(R.id.birthday_view);
        heightView = (TextView) findViewById(R.id.height_view);
        weightView = (TextView) findViewById(R.id.weight_view);
        maritalView = (TextView) findViewById(R.id.marital_view);

        householdView = (TextView) findViewById(R.id.household_register_view);
        workExpView = (TextView) findViewById(R.id.work_experience_view);
        degreeView = (TextView) findViewById(R.id.degree_view);
        languageView = (TextView) findViewById(R.id.language_view);

        // Starts empty; onCreate and the listeners fill in only the fields they touch.
        personalDetail = new PersonalDetail();

        findViewById(R.id.button_submit).setOnClickListener(new SubmitResumeListener(this));
        findViewById(R.id.gender).setOnClickListener(new GenderPickerListener(this));

        findViewById(R.id.birthday).setOnClickListener(new OpenDatePickerListener(this));
        findViewById(R.id.height).setOnClickListener(new HeightPickerListener(this));
        findViewById(R.id.weight).setOnClickListener(new WeightPickerListener(this));

        findViewById(R.id.marital_status).setOnClickListener(new MaritalStatusPickerListener(this));
        findViewById(R.id.household_register).setOnClickListener(new PersonalInfoSubmitClickListener(this));
        findViewById(R.id.work_experience).setOnClickListener(new WorkExperienceClickListener4(this));
        findViewById(R.id.education_level).setOnClickListener(new EducationLevelClickListener2(this));
        findViewById(R.id.language).setOnClickListener(new LanguageClickListener2(this));
        findViewById(R.id.name).setOnClickListener(new NameEditClickListener(this));
        findViewById(R.id.phone).setOnClickListener(new PhoneEditClickListener(this));

        // Every entry shares type 10, and its codes run "0" to "4" in list order; the list is
        // handed to showSelectionDialog by a listener.
        categories = new ArrayList<CategoryItemBean>();
        categories.add(new CategoryItemBean(10, "0", "普通话"));
        categories.add(new CategoryItemBean(10, "1", "粤语"));
        categories.add(new CategoryItemBean(10, "2", "英语"));
        categories.add(new CategoryItemBean(10, "3", "法语"));
        categories.add(new CategoryItemBean(10, "4", "西班牙语"));


        // Requests the province list without a progress dialog; the reply comes back on
        // addressLoadHandler parsed as AddressResp.
        map.put("type", "province");
        CommonController.getInstance().postNoProgressDialog("http://api.example/User/getAddress", map, this,
                addressLoadHandler, AddressResp.class);


    }

    /**
     * Opens a date wheel that starts on the current birthday text. Wheel changes update dateView
     * through DateUpdateListener, and the confirm button goes to DateConfirmListener, which
     * reaches the wheels through getWheelMain.
     */
    public static void showBirthdayDialog(final PersonalInfoActivity context) {

        LayoutInflater inflater = context.getLayoutInflater();

        View layout = inflater.inflate(R.layout.date_picker_layout, null);

        final Dialog dialog = new Dialog(context, R.style.MKDialog);

        ImageView backButton = (ImageView) layout.findViewById(R.id.dialog_back_image);
        backButton.setVisibility(View.VISIBLE);
        TextView titleTextView = (TextView) layout.findViewById(R.id.ui_top_bar_title);
        titleTextView.setText("设置生日");

        titleTextView.setOnClickListener(new DismissPickerListener(context, dialog));
        final TextView dateView = (TextView) layout.findViewById(R.id.birthday_picker_view);
        dateView.setTypeface(Common.getTypeFace(context));


        // confirm button
        View yearSelect = layout.findViewById(R.id.confirm_button);
        yearSelect.setOnClickListener(new DateConfirmListener(context, dialog));


        // Stored on the activity so that DateConfirmListener can read the chosen date from it
        // after the dialog closes.
        context.wheelMain = new WheelMain(layout, new DateUpdateListener(context, dateView), context);

        String birthday = context.birthdayView.getText().toString();

        // When the birthday row still shows the placeholder, the wheel starts at 1989-07-15: the
        // year index is 1989-1940=49, the month index is 7-1=6 and the day index is 15-1=14.
        if (birthday.equals("请选择")) {
            dateView.setText("1989-07-15");
            context.wheelMain.initDateTimePicker(49, 6, 14);
        } else {

            // Expects "yyyy-MM-dd" text. For example "1990-05-02" becomes indexes 50, 4 and 1;
            // other text makes parseInt throw or the array too short.
            String[] birthdayArray = birthday.split("-");
            dateView.setText(birthday);

            context.wheelMain.initDateTimePicker(Integer.parseInt(birthdayArray[0]) - 1940, Integer.parseInt(birthdayArray[1]) - 1,
                    Integer.parseInt(birthdayArray[2]) - 1);
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(layout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        Window window = dialog.getWindow();

        // for dialog animation
        window.setWindowAnimations(R.style.anim_menu_bottombar);
        //set screen dimension

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LayoutParams.FILL_PARENT;
        wl.height = LayoutParams.FILL_PARENT;


        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);            //点击外部Dialog消失
        dialog.show();

    }

    /**
     * Opens a single wheel of integers from start to end, showing original at first. Type 4 labels
     * the unit cm and type 5 kg; any other type keeps the layout's unit text. SaveFieldListener
     * gets the type and dateView so it knows which field to fill with the confirmed number.
     */
    public static void showNumberPickerDialog(final PersonalInfoActivity context, int type, int start, int end, int original, String title) {

        LayoutInflater inflater = context.getLayoutInflater();

        View layout = inflater.inflate(R.layout.number_picker_layout, null);

        final Dialog dialog = new Dialog(context, R.style.MKDialog);

        ImageView backButton = (ImageView) layout.findViewById(R.id.dialog_back_image);
        backButton.setVisibility(View.VISIBLE);
        TextView titleTextView = (TextView) layout.findViewById(R.id.ui_top_bar_title);
        titleTextView.setText(title);
        TextView unitTextView = (TextView) layout.findViewById(R.id.measure_unit_view);
        if (type == 4) {
            unitTextView.setText("cm");
        } else if (type == 5) {
            unitTextView.setText("kg");
        }


        titleTextView.setOnClickListener(new DismissDialogListener6(context, dialog));
        final TextView dateView = (TextView) layout.findViewById(R.id.number_picker_view);
        titleTextView.setText(title);
        dateView.setTypeface(Common.getTypeFace(context));
        // dateView shows the plain number, while the wheel items use "%02d", so 5 appears as "05"
        // on the wheel but as "5" here.
        dateView.setText(String.valueOf(original));

        // confirm button
        View yearSelect = layout.findViewById(R.id.confirm_button);
        yearSelect.setOnClickListener(new SaveFieldListener(context, dateView, type, dialog));


        // 滚轮选择
        final WheelView wheelView = (WheelView) layout.findViewById(R.id.number_picker);


        wheelView.setViewAdapter(new NumericWheelAdapter(context, start, end, "%02d"));
        // Wheel items are zero-based from start, so with start 140 and original 170 the wheel
        // opens on index 30; original must lie within start..end.
        wheelView.setCurrentItem(original - start);
        wheelView.addChangingListener(new WheelChangeListener(context));
        // The changing and scrolling listeners get start and dateView, which are what they need to
        // turn a wheel index back into a value and show it.
        wheelView.addChangingListener(new WheelChangeListener2(context, wheelView, start, dateView));
        wheelView.addClickingListener(new WheelClickListener(context));
        wheelView.addScrollingListener(new WheelScrollListener2(context, wheelView, start, dateView));


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(layout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        Window window = dialog.getWindow();

        // for dialog animation
        window.setWindowAnimations(R.style.anim_menu_bottombar);
        //set screen dimension

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LayoutParams.FILL_PARENT;
        wl.height = LayoutParams.FILL_PARENT;


        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);            //点击外部Dialog消失
        dialog.show();

    }

    /**
     * Builds the city list dialog and stores it in the activity's dialog field. Its listeners
     * receive only the activity and reach the dialog through getDialog. A tap on a row goes to
     * AddressSelectListener, and both back_button and back_view close the dialog.
     */
    public static void showCityDialog(final PersonalInfoActivity context) {

        LayoutInflater inflater = context.getLayoutInflater();

        View layout = inflater.inflate(R.layout.dialog_list_layout, null);

        context.dialog = new Dialog(context, R.style.MKDialog);

        // Stored on the activity rather than kept local, so address listeners can work with the
        // same list view the dialog shows.
        context.addressListView = (ListView) layout.findViewById(R.id.dialog_list);


        ImageView backButton = (ImageView) layout.findViewById(R.id.ui_top_bar_back_btn);
        backButton.setVisibility(View.VISIBLE);
        View closeButton = layout.findViewById(R.id.back_button);
        closeButton.setOnClickListener(new DismissAddressPickerListener(context));
        backButton.setImageResource(R.drawable.ic_clear_grey600_24dp);

        TextView topBarText = (TextView) layout.findViewById(R.id.ui_top_bar_title);
        topBarText.setText("城市");

        context.cityPickerReady = false;
        ListAdapter adapter = new AddressAdapter(context, context.addressItems, new AddressSelectListener(context));
        context.addressListView.setAdapter(adapter);


        context.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        context.dialog.setContentView(layout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        Window window = context.dialog.getWindow();

        // set animation
        window.setWindowAnimations(R.style.anim_menu_bottombar);
        //set window width and height

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LayoutParams.FILL_PARENT;

        wl.height = LayoutParams.FILL_PARENT;

        layout.findViewById(R.id.back_view).setOnClickListener(new CancelAddressPickerListener(context));


        context.dialog.onWindowAttributesChanged(wl);
        context.dialog.setCanceledOnTouchOutside(true);            //点击外部Dialog消失
        context.dialog.show();
    }


    /**
     * Opens a list with a confirm button for picking from the given options. The adapter is saved
     * in selectableAdapter so LanguageConfirmListener can read the selection, and a tap on the
     * parent area or on back_view dismisses without confirming.
     */
    public static void showSelectionDialog(final PersonalInfoActivity context, List list, String title) {

        LayoutInflater inflater = context.getLayoutInflater();

        View layout = inflater.inflate(R.layout.dialog_level_list_layout, null);

        final Dialog dialog = new Dialog(context, R.style.MKDialog);

        ListView listPicker = (ListView) layout.findViewById(R.id.dialog_list);

        ImageView backButton = (ImageView) layout.findViewById(R.id.dialog_back_image);
        backButton.setVisibility(View.VISIBLE);

        TextView titleView = (TextView) layout.findViewById(R.id.ui_top_bar_title);
        titleView.setText(title);

        RelativeLayout parentView = (RelativeLayout) layout.findViewById(R.id.parent);
        parentView.setOnClickListener(new CancelDialogListener5(context, dialog));
        View confirmTextView = layout.findViewById(R.id.confirm_button);

        confirmTextView.setOnClickListener(new LanguageConfirmListener(context, list, dialog));

        // The activity is passed twice because the adapter takes it in two parameter roles.
        context.selectableAdapter = new CategoryItemAdapter2(context, context, list);
        listPicker.setAdapter(context.selectableAdapter);


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(layout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        Window window = dialog.getWindow();

        // for animation
        window.setWindowAnimations(R.style.anim_menu_bottombar);
        //set window width and height

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LayoutParams.FILL_PARENT;
        wl.height = LayoutParams.FILL_PARENT;


        layout.findViewById(R.id.back_view).setOnClickListener(new CancelPickerListener(context, dialog));


        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);            //点击外部Dialog消失
        dialog.show();
    }


    /**
     * Fills a row with the chosen text and colour, then plays the animation loaded in onCreate, so
     * it should only be called after onCreate has run.
     */
    public static void applyTextWithColor(PersonalInfoActivity context, TextView applyingTextView, String nameText, int color) {
        applyingTextView.setText(nameText);
        applyingTextView.setTextColor(color);

        applyingTextView.startAnimation(context.animation);
    }


    /**
     * Each setter below returns the value it just stored, so a caller can assign and use the value
     * in one expression.
     */
    public static AddressResp getAddressResp(PersonalInfoActivity activity) {
        return activity.addressResp;
    }

    public static AddressResp setAddressResp(PersonalInfoActivity activity, AddressResp addressResp) {
        activity.addressResp = addressResp;
        return activity.addressResp;
    }

    public static String setCity(PersonalInfoActivity activity, String city) {
        activity.city = city;
        return activity.city;
    }

    public static List setAddressItems(PersonalInfoActivity activity, List addressItems) {
        activity.addressItems = addressItems;
        return activity.addressItems;
    }

    public static boolean setAddressSelected(PersonalInfoActivity activity, boolean selected) {
        activity.addressSelected = selected;
        return activity.addressSelected;
    }

    public static List getAddressItems(PersonalInfoActivity activity) {
        return activity.addressItems;
    }

    public static boolean setListSelected(PersonalInfoActivity activity, boolean listSelected) {
        activity.listSelected = listSelected;
        return activity.listSelected;
    }

    public static String getResumeId(PersonalInfoActivity activity) {
        return activity.resumeId;
    }

    public static PersonalDetail getPersonalDetail(PersonalInfoActivity activity) {
        return activity.personalDetail;
    }

    public static TextView getNameView(PersonalInfoActivity activity) {
        return activity.nameView;
    }

    public static Handler getResumeSaveHandler(PersonalInfoActivity activity) {
        return activity.resumeSaveHandler;
    }

    public static List getCategories(PersonalInfoActivity activity) {
        return activity.categories;
    }

    public static TextView getPhoneView(PersonalInfoActivity activity) {
        return activity.phoneView;
    }

    public static TextView getGenderView(PersonalInfoActivity activity) {
        return activity.genderView;
    }

    public static TextView getMaritalView(PersonalInfoActivity activity) {
        return activity.maritalView;
    }

    public static TextView getDegreeView(PersonalInfoActivity activity) {
        return activity.degreeView;
    }

    public static TextView getHouseholdView(PersonalInfoActivity activity) {
        return activity.householdView;
    }

    public static TextView getWorkExpView(PersonalInfoActivity activity) {
        return activity.workExpView;
    }

    public static TextView getLanguageView(PersonalInfoActivity activity) {
        return activity.languageView;
    }

    public static TextView getAgeView(PersonalInfoActivity activity) {
        return activity.ageView;
    }

    public static TextView getHeightView(PersonalInfoActivity activity) {
        return activity.heightView;
    }

    public static TextView getWeightView(PersonalInfoActivity activity) {
        return activity.weightView;
    }

    public static boolean isListSelected(PersonalInfoActivity activity) {
        return activity.listSelected;
    }

    public static WheelMain getWheelMain(PersonalInfoActivity activity) {
        return activity.wheelMain;
    }

    public static TextView getBirthdayView(PersonalInfoActivity activity) {
        return activity.birthdayView;
    }

    /**
     * Returns the city dialog, or null before showCityDialog has ever run; the other pickers do
     * not store their dialog here.
     */
    public static Dialog getDialog(PersonalInfoActivity activity) {
        return activity.dialog;
    }
}
