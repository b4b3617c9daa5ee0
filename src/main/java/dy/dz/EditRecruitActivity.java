/*
 * Screen for editing an existing job post. onCreate puts the job id into the shared request map
 * and posts it, and queryHandler receives the QueryPublishJobResp. init looks up every view and
 * gives each editable row a click listener built with this activity. Those listener and handler
 * classes read and write the private state through the static accessors at the bottom. The recruit
 * draft lives in mCache under "recuit_detail": onResume loads it or creates a default, and
 * onActivityResult writes merchant ids back into it. Three static builders open bottom dialogs:
 * two list pickers and a four-wheel start/end time picker.
 */
package dy.dz;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.peldavik.base.ui.view.SwitchView;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.JobAdvsResp;
import dy.bean.JobTagResp;
import dy.bean.QueryPublishJobResp;
import dy.bean.RecuitDetail;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.ACache;
import dy.util.Common;
import dy.view.FlowLayout;

import java.util.LinkedHashMap;
import java.util.List;

import kankan.wheel.widget.WheelView;

import unnamed.RecruitDetailHandler;
import unnamed.RestTypeClickListener2;
import unnamed.WorkShiftClickListener;
import unnamed.WorkExperienceClickListener2;
import unnamed.MerchantSelectClickListener;
import unnamed.IntroEditClickListener;
import unnamed.WorkTimeClickListener2;
import unnamed.MoreSelectClickListener;
import unnamed.PublishClickListener;
import unnamed.DialogCancelClickListener5;
import unnamed.DialogCancelSecondaryClickListener;
import unnamed.RecruitSaveHandler;
import unnamed.WorkTimePickListener;
import unnamed.DialogCancelListener3;
import unnamed.DialogCancelButtonListener2;
import unnamed.DialogDismissClickListener3;
import unnamed.WorkTimeConfirmClickListener;
import unnamed.WheelTimeChangedListener;
import unnamed.WheelItemClickListener3;
import unnamed.WheelScrollListener;
import unnamed.DialogKeyListener;
import unnamed.DialogCancelClickListener6;
import unnamed.JobTagHandler;
import unnamed.EditRecruitWheelListener;
import unnamed.CancelDialogClickListener;
import unnamed.CategoryPickListener2;
import unnamed.CloseDialogClickListener;
import unnamed.JobAdvsHandler;
import unnamed.FinishClickListener5;
import unnamed.HeadCountOptionsClickListener;
import unnamed.SalaryOptionsClickListener;
import unnamed.GenderOptionsClickListener;
import unnamed.AgeOptionsClickListener;
import unnamed.ScaledNumericWheelAdapter2;

/**
 * Private screen state. Collaborating classes reach it through the static accessors below, which
 * take the activity as their first argument.
 */
public class EditRecruitActivity extends BaseActivity {
  /**
   * Set back to false each time showTimeWheelDialog builds a new time dialog.
   */
  private boolean timePickerShown;
  /**
   * The location, category, salary and welfare strings below are assigned only through their
   * static setters, never by this class itself; each stays null until a setter runs.
   */
  private String jobArea;
  private String jobCity;
  private String salaryText;
  private String welfareText;
  private String jobRegion;
  private String jobCategory;
  /**
   * Returned as-is by getCategoryItems; this class never assigns it.
   */
  private List<CategoryItemBean> categoryItems;
  /**
   * The work-time row opens through WorkTimeClickListener2. This layout, the two below it and
   * arrowImage are handed out through getters so other classes can toggle them.
   */
  private LinearLayout workTimeLayout;
  private LinearLayout extraLayout;
  private LinearLayout detailLayout;
  private TextView firstLineView;
  private TextView secondLineView;
  private TextView thirdLineView;
  private TextView introduceView;
  private SwitchView switchView;
  private TextView fourthLineView;
  private ImageView arrowImage;
  /**
   * The four pick values start at 0 and change only through setPickValue1 to setPickValue4.
   */
  private int pickValue1;
  private int pickValue2;
  private int pickValue3;
  private int pickValue4;
  private TextView fullAddressView;
  private ImageView backButton;
  private TextView workingAddressView;
  private FlowLayout skillFlow;
  private EditText editText;
  private Animation fadeAnimation;
  private TextView titleView;
  private TextView positionView;
  private TextView headCountView;
  private RelativeLayout headCountLayout;
  private TextView salaryView;
  private RelativeLayout salaryLayout;
  private TextView genderView;
  private RelativeLayout genderLayout;
  private TextView ageView;
  private RelativeLayout ageLayout;
  private TextView experienceView;
  private RelativeLayout experienceLayout;
  private TextView merchantView;
  private RelativeLayout merchantLayout;
  private BootstrapButton submitButton;
  /**
   * Null until setQueryResp stores a response.
   */
  private QueryPublishJobResp queryResp;
  private FlowLayout tagFlow;
  /**
   * Read from the "jobId" intent extra in init and sent under the "job_id" key in onCreate.
   */
  private String jobId;
  private JobTagResp tagResp;
  private JobAdvsResp advsResp;
  private BootstrapButton cancelButton;
  private TextView workTimeTitleView;
  /**
   * Starts at 0; written and read only through setSelectedIndex and getSelectedIndex.
   */
  private int selectedIndex;
  /**
   * This initial object is replaced in onResume by the cached draft or a fresh default, and again
   * in onActivityResult when merchant ids arrive.
   */
  private RecuitDetail recruitDetail = new RecuitDetail();
  /**
   * loaded and editing both start false and change only through setLoaded and setEditing.
   */
  private boolean loaded = false;
  private boolean editing = false;
  private int counter = 0;
  /**
   * Replaced by the "selfIntroduce" extra when a result with code RESULT_CANCELED carries data.
   */
  private String selfIntroduce = "";
  /**
   * Each handler is built with this activity. queryHandler receives the onCreate request. The
   * other three are only handed out through getDetailHandler, getTagHandler and getAdvsHandler.
   */
  private Handler queryHandler = new RecruitDetailHandler(this);
  private Handler detailHandler = new RecruitSaveHandler(this);
  private Handler tagHandler = new JobTagHandler(this);
  private Handler advsHandler = new JobAdvsHandler(this);

  @Override
  public void onCreate(Bundle bundle) {
    // Base-class setup runs first, so mCache, map and the views bound by init can be used by the
    // lines below.
    super.onCreate(bundle);
    // Loaded once and reused by every flashText call.
    fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);
    // Precondition: jobId must already hold the value init read from the intent; otherwise
    // "job_id" maps to null in the shared request map.
    map.put("job_id", jobId);
    // Sends the shared map and names QueryPublishJobResp as the expected response type, with
    // queryHandler as the receiver. The reply arrives later through that handler, not as a return
    // value.
    CommonController.getInstance().postWithAK(
        "https://api.example/jp/app/v1/job/queryPublishJob", map,
        this, queryHandler, QueryPublishJobResp.class);
  }

  /**
   * Every view field must be assigned here before any listener or accessor uses it; getters for
   * views return null before this runs.
   */
  @Override
  public void init() {
    // getStringExtra returns null if the caller put no "jobId" extra.
    jobId = getIntent().getStringExtra("jobId");
    backButton = (ImageView) findViewById(R.id.btn_left_op);
    backButton.setVisibility(View.VISIBLE);
    // The back arrow is hidden by default in the shared title bar, so it is made visible before
    // its listener is attached.
    backButton.setOnClickListener(new FinishClickListener5(this));
    titleView = (TextView) findViewById(R.id.txt_title_small);
    titleView.setText("编辑职位");
    positionView = (TextView) findViewById(R.id.textView_resume);
    headCountView = (TextView) findViewById(R.id.textView_txt_resume);
    headCountLayout = (RelativeLayout) findViewById(R.id.layout_profile_name);
    salaryView = (TextView) findViewById(R.id.profile_txt_fullname);
    salaryLayout = (RelativeLayout) findViewById(R.id.layout_profile_school);
    genderView = (TextView) findViewById(R.id.profile_txt_school);
    genderLayout = (RelativeLayout) findViewById(R.id.layout_profile_name2);
    ageView = (TextView) findViewById(R.id.profile_txt_fullname2);
    ageLayout = (RelativeLayout) findViewById(R.id.layout_profile_name3);
    experienceView = (TextView) findViewById(R.id.profile_txt_fullname3);
    experienceLayout = (RelativeLayout) findViewById(R.id.layout_profile_name4);
    merchantView = (TextView) findViewById(R.id.profile_txt_fullname4);
    merchantLayout = (RelativeLayout) findViewById(R.id.layout_profile_name5);
    submitButton = (BootstrapButton) findViewById(R.id.btn_save_profile);
    tagFlow = (FlowLayout) findViewById(R.id.flow_career);
    cancelButton = (BootstrapButton) findViewById(R.id.btn_skip_profile);
    switchView = (SwitchView) findViewById(R.id.switch_infinite);
    // The switch always starts switched on, whatever job data arrives later.
    switchView.setState(true);
    skillFlow = (FlowLayout) findViewById(R.id.flow_skill);
    workingAddressView = (TextView) findViewById(R.id.editText_working_address);
    fullAddressView = (TextView) findViewById(R.id.position_txt_full_address);
    workTimeLayout = (LinearLayout) findViewById(R.id.layout_full_address);
    extraLayout = (LinearLayout) findViewById(R.id.layout_full_address2);
    detailLayout = (LinearLayout) findViewById(R.id.layout_full_address3);
    arrowImage = (ImageView) findViewById(R.id.image_salary);
    firstLineView = (TextView) findViewById(R.id.position_txt_fullname);
    secondLineView = (TextView) findViewById(R.id.position_txt_fullname2);
    thirdLineView = (TextView) findViewById(R.id.position_txt_fullname3);
    fourthLineView = (TextView) findViewById(R.id.position_txt_fullname4);
    editText = (EditText) findViewById(R.id.editText_position_full_address);
    introduceView = (TextView) findViewById(R.id.textView_introduce);
    workTimeTitleView = (TextView) findViewById(R.id.txt_payrange);
    // Each option row gets its own listener instance holding this activity; the listener reaches
    // the row's TextView through the matching getter.
    headCountLayout.setOnClickListener(new HeadCountOptionsClickListener(this));
    salaryLayout.setOnClickListener(new SalaryOptionsClickListener(this));
    genderLayout.setOnClickListener(new GenderOptionsClickListener(this));
    ageLayout.setOnClickListener(new AgeOptionsClickListener(this));
    // The two working-time rows are looked up by id only; no field keeps them.
    findViewById(R.id.layout_working_time).setOnClickListener(
        new RestTypeClickListener2(this));
    findViewById(R.id.layout_working_time_2).setOnClickListener(
        new WorkShiftClickListener(this));
    experienceLayout.setOnClickListener(new WorkExperienceClickListener2(this));
    merchantLayout.setOnClickListener(new MerchantSelectClickListener(this));
    findViewById(R.id.layout_txt_resume).setOnClickListener(
        new IntroEditClickListener(this));
    workTimeLayout.setOnClickListener(new WorkTimeClickListener2(this));
    findViewById(R.id.btn_full_address).setOnClickListener(
        new MoreSelectClickListener(this));
    // The button stored as cancelButton receives PublishClickListener.
    cancelButton.setOnClickListener(new PublishClickListener(this));
  }

  /**
   * Gives one wheel its own EditRecruitWheelListener. showTimeWheelDialog calls this for all four
   * wheels before adding the listeners they share, so each wheel ends up with one private listener
   * and several shared ones.
   */
  private void bindWheel(WheelView wheel) {
    wheel.addChangingListener(new EditRecruitWheelListener(this));
  }

  @Override
  public void loadViewLayout() {
    // Called by the base activity's setup; the layout must be set before init's findViewById calls
    // can find anything.
    setContentView(R.layout.activity_edit_recruit);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // The super call lets the base activity handle results too before this screen reads them.
    super.onActivityResult(requestCode, resultCode, intent);
    // RESULT_CANCELED is 0. A result with that code and data carries the edited self-introduction,
    // and both the field and its view are updated. The null check skips results that carry no
    // Intent.
    if (resultCode == RESULT_CANCELED && intent != null) {
      selfIntroduce = intent.getStringExtra("selfIntroduce");
      introduceView.setText(selfIntroduce);
    }
    // Result code 21 skips the merchant handling. Every other code reaches the test for 100.
    if (resultCode != 21) {
      if (resultCode == 100) {
        // Both extras are comma-separated lists whose entries line up by position.
        String merchantIdExtra = intent.getStringExtra("merchant_id");
        String merchantTitleExtra = intent.getStringExtra("merchantTitle");
        // The label is rewritten only when both lists are non-empty; the draft below is updated
        // either way.
        if (!TextUtils.isEmpty(merchantIdExtra)
            && !TextUtils.isEmpty(merchantTitleExtra)) {
          // The count comes from the id list. Example: ids "12,15,18" with titles "A,B,C" gives
          // length 3, so the label names "A" followed by the count 3. Ids "12" with title "A"
          // gives length 1, so only "A" is named.
          String[] merchantIds = merchantIdExtra.split(",");
          String[] merchantTitles = merchantTitleExtra.split(",");
          if (merchantIds.length == 1) {
            merchantView.setText("已关联" + merchantTitles[0] + "店");
          } else {
            merchantView.setText("已关联" + merchantTitles[0] + "店等"
                + merchantIds.length + "家企业");
          }
        }
        // The draft is re-read from the cache before it is changed, then written back. This way
        // onResume and the other classes that read "recuit_detail" see the new merchant ids.
        recruitDetail = (RecuitDetail) mCache.getAsObject("recuit_detail");
        recruitDetail.merchant_ids = merchantIdExtra;
        mCache.put("recuit_detail", recruitDetail);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The cache is the source of the draft. If nothing is stored yet, the default from
    // Common.initRecuitDetail is put back at once, so later getAsObject calls return an object.
    recruitDetail = (RecuitDetail) mCache.getAsObject("recuit_detail");
    if (recruitDetail == null) {
      recruitDetail = Common.initRecuitDetail();
      mCache.put("recuit_detail", recruitDetail);
    }
  }

  /**
   * Opens a full-screen bottom dialog that lists categories through CategoryAdapter. A pick goes
   * to CategoryPickListener2, which gets the dialog so it can act on it. The title text and the
   * bnt_cancel view also get listeners holding the dialog.
   */
  public static void showCategoryPicker(final EditRecruitActivity activity,
      List categories, String title) {
    // Inflated with no parent, so the root's XML layout params are not applied; setContentView
    // below supplies MATCH_PARENT explicitly.
    final View view = activity.getLayoutInflater()
        .inflate(R.layout.dialog_list_picker, null);
    final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
    ListView listView = (ListView) view.findViewById(R.id.listView_category);
    ImageView imageView = (ImageView) view.findViewById(R.id.btn_top_right);
    // The top-right image is made visible but gets no listener in this variant.
    imageView.setVisibility(View.VISIBLE);
    TextView textView = (TextView) view.findViewById(R.id.txt_title_small);
    textView.setText(title);
    textView.setOnClickListener(new CancelDialogClickListener(activity, dialog));
    listView.setAdapter(new CategoryAdapter(activity, categories,
        new CategoryPickListener2(activity, dialog)));
    // requestWindowFeature has to come before setContentView; Android throws if a window feature
    // is requested after content is added.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(view, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    // Width and height are set to MATCH_PARENT on the window attributes, and
    // onWindowAttributesChanged applies them, so the dialog fills the screen and slides in with
    // AnimBottom.
    Window window = dialog.getWindow();
    window.setWindowAnimations(R.style.AnimBottom);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    view.findViewById(R.id.bnt_cancel).setOnClickListener(
        new CloseDialogClickListener(activity, dialog));
    dialog.onWindowAttributesChanged(layoutParams);
    // A touch outside the content cancels the dialog.
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
  }

  /**
   * Same dialog as showCategoryPicker, with two differences: the top-right image also gets a
   * listener, and a pick goes to WorkTimePickListener instead of CategoryPickListener2.
   */
  public static void showCategoryPickerAlt(final EditRecruitActivity activity,
      List categories, String title) {
    final View view = activity.getLayoutInflater()
        .inflate(R.layout.dialog_list_picker, null);
    final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
    ListView listView = (ListView) view.findViewById(R.id.listView_category);
    ImageView imageView = (ImageView) view.findViewById(R.id.btn_top_right);
    imageView.setVisibility(View.VISIBLE);
    // In this variant the top-right image, the title and the cancel view each get their own
    // listener class.
    imageView.setOnClickListener(new DialogCancelClickListener5(activity, dialog));
    TextView textView = (TextView) view.findViewById(R.id.txt_title_small);
    textView.setText(title);
    textView.setOnClickListener(new DialogCancelSecondaryClickListener(
        activity, dialog));
    // Each list row's pick is passed to WorkTimePickListener together with the dialog.
    listView.setAdapter(new CategoryAdapter(activity, categories,
        new WorkTimePickListener(activity, dialog)));
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(view, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    Window window = dialog.getWindow();
    window.setWindowAnimations(R.style.AnimBottom);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    view.findViewById(R.id.bnt_cancel).setOnClickListener(
        new DialogCancelListener3(activity, dialog));
    dialog.onWindowAttributesChanged(layoutParams);
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
  }

  /**
   * Builds a four-wheel time dialog (start hour, start minute, end hour, end minute) together with
   * four TextViews that display the values. The confirm listener reads the TextViews, not the
   * wheels. The changing and scroll listeners below receive those TextViews, so they are the path
   * by which the text follows the wheels. selectedState is passed through unchanged to the confirm
   * listener.
   */
  public static void showTimeWheelDialog(final EditRecruitActivity activity,
      int defaultStartHour, int defaultStartMinute, int defaultEndHour,
      int defaultEndMinute, String title, final String selectedState) {
    final View view = activity.getLayoutInflater().inflate(
        R.layout.dialog_recruit_category, null);
    final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
    ImageView imageView = (ImageView) view.findViewById(R.id.btn_left_op);
    imageView.setVisibility(View.VISIBLE);
    imageView.setImageResource(R.drawable.category_arrow_collapsed);
    imageView.setOnClickListener(new DialogCancelButtonListener2(activity,
        dialog));
    TextView textView = (TextView) view.findViewById(R.id.txt_title_small);
    textView.setText(title);
    // The flag is reset for each new dialog.
    activity.timePickerShown = false;
    textView.setOnClickListener(new DialogDismissClickListener3(activity,
        dialog));
    final TextView startHourTextView = (TextView) view
        .findViewById(R.id.time_start_hour);
    final TextView startMinuteTextView = (TextView) view
        .findViewById(R.id.time_start_minute);
    final TextView endHourTextView = (TextView) view
        .findViewById(R.id.time_end_hour);
    final TextView endMinuteTextView = (TextView) view
        .findViewById(R.id.time_end_minute);
    textView.setText(title);
    // All four digit views share one typeface from Common.
    Typeface typeFace = Common.getTypeFace(activity);
    startHourTextView.setTypeface(typeFace);
    startMinuteTextView.setTypeface(typeFace);
    endHourTextView.setTypeface(typeFace);
    endMinuteTextView.setTypeface(typeFace);
    // The defaults are shown as plain numbers with no zero padding. For example, 9 and 0 display
    // as "9" and "0".
    startHourTextView.setText(String.valueOf(defaultStartHour));
    startMinuteTextView.setText(String.valueOf(defaultStartMinute));
    endHourTextView.setText(String.valueOf(defaultEndHour));
    endMinuteTextView.setText(String.valueOf(defaultEndMinute));
    // 确定
    View okButton = view.findViewById(R.id.wheel_btn_ok);
    // Confirming hands over the four TextViews, selectedState and the dialog, so the chosen times
    // are taken from what the TextViews show at tap time.
    WorkTimeConfirmClickListener confirmListener = new WorkTimeConfirmClickListener(
        activity, startHourTextView, startMinuteTextView, endHourTextView,
        endMinuteTextView, selectedState, dialog);
    okButton.setOnClickListener(confirmListener);
    WheelView startHourPicker = (WheelView) view
        .findViewById(R.id.wheel_start_hour);
    WheelView startMinutePicker = (WheelView) view
        .findViewById(R.id.wheel_start_minute);
    WheelView endHourPicker = (WheelView) view.findViewById(R.id.wheel_end_hour);
    WheelView endMinutePicker = (WheelView) view
        .findViewById(R.id.wheel_end_minute);
    // The hour and minute wheels use the same adapter class with different arguments. The minute
    // pair gets 15, the step assumed by the index division below.
    startHourPicker.setViewAdapter(new ScaledNumericWheelAdapter2(activity,
        activity, 23, 1));
    startMinutePicker.setViewAdapter(new ScaledNumericWheelAdapter2(activity,
        activity, 3, 15));
    endHourPicker.setViewAdapter(new ScaledNumericWheelAdapter2(activity,
        activity, 23, 1));
    endMinutePicker.setViewAdapter(new ScaledNumericWheelAdapter2(activity,
        activity, 3, 15));
    // setCurrentItem takes an item index, not a value, so hour defaults are used as positions and
    // minute defaults are divided by the 15-minute step of their wheels.
    startHourPicker.setCurrentItem(defaultStartHour);
    // Example: a default minute of 30 gives index 30 / 15 = 2, and 45 gives 3. 40 also gives 2 by
    // integer division, so the wheel shows the 30 slot while the TextView still reads 40.
    startMinutePicker.setCurrentItem(defaultStartMinute / 15);
    endHourPicker.setCurrentItem(defaultEndHour);
    endMinutePicker.setCurrentItem(defaultEndMinute / 15);
    // Each wheel first gets its own EditRecruitWheelListener. The shared listeners are added after
    // it.
    activity.bindWheel(startHourPicker);
    activity.bindWheel(startMinutePicker);
    activity.bindWheel(endHourPicker);
    activity.bindWheel(endMinutePicker);
    // One listener instance serves all four wheels. It receives every wheel but only the two start
    // TextViews.
    WheelTimeChangedListener listener = new WheelTimeChangedListener(activity,
        startHourPicker, startMinutePicker, endHourPicker, endMinutePicker,
        startHourTextView, startMinuteTextView);
    startHourPicker.addChangingListener(listener);
    startMinutePicker.addChangingListener(listener);
    endHourPicker.addChangingListener(listener);
    endMinutePicker.addChangingListener(listener);
    // One click listener serves all four wheels and needs only the activity.
    WheelItemClickListener3 itemListener = new WheelItemClickListener3(
        activity);
    startHourPicker.addClickingListener(itemListener);
    startMinutePicker.addClickingListener(itemListener);
    endHourPicker.addClickingListener(itemListener);
    endMinutePicker.addClickingListener(itemListener);
    // One scroll listener gets all four wheels and all four TextViews, so it can work on any of
    // them whichever wheel scrolled.
    WheelScrollListener scrollListener = new WheelScrollListener(activity,
        startHourPicker, startMinutePicker, endHourPicker, endMinutePicker,
        startHourTextView, startMinuteTextView, endHourTextView,
        endMinuteTextView);
    startHourPicker.addScrollingListener(scrollListener);
    startMinutePicker.addScrollingListener(scrollListener);
    endHourPicker.addScrollingListener(scrollListener);
    endMinutePicker.addScrollingListener(scrollListener);
    // Key events on the dialog go to DialogKeyListener.
    dialog.setOnKeyListener(new DialogKeyListener(activity));
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(view, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    Window window = dialog.getWindow();
    window.setWindowAnimations(R.style.AnimBottom);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    // The cancel view gets a listener holding this dialog.
    view.findViewById(R.id.bnt_cancel).setOnClickListener(
        new DialogCancelClickListener6(activity, dialog));
    dialog.onWindowAttributesChanged(layoutParams);
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
  }

  /**
   * Sets the text and colour, then replays the activity's single fade animation on that view.
   * color is an ARGB colour int as setTextColor(int) expects, not a resource id.
   */
  public static void flashText(EditRecruitActivity activity,
      TextView textView, String text, int color) {
    textView.setText(text);
    textView.setTextColor(color);
    textView.startAnimation(activity.fadeAnimation);
  }

  /**
   * The static accessors from here on take the activity explicitly and return the field as it
   * stands, with no null checks. A field not yet set comes back null or 0.
   */
  public static JobAdvsResp getAdvsResp(EditRecruitActivity activity) {
    return activity.advsResp;
  }

  public static FlowLayout getSkillFlow(EditRecruitActivity activity) {
    return activity.skillFlow;
  }

  public static List getCategoryItems(EditRecruitActivity activity) {
    return activity.categoryItems;
  }

  public static int getPickValue1(EditRecruitActivity activity) {
    return activity.pickValue1;
  }

  public static int getPickValue2(EditRecruitActivity activity) {
    return activity.pickValue2;
  }

  public static int getPickValue3(EditRecruitActivity activity) {
    return activity.pickValue3;
  }

  public static int getPickValue4(EditRecruitActivity activity) {
    return activity.pickValue4;
  }

  public static BootstrapButton getCancelButton(EditRecruitActivity activity) {
    return activity.cancelButton;
  }

  /**
   * getCache1 and the other numbered getCache methods all return the same mCache instance.
   */
  public static ACache getCache1(EditRecruitActivity activity) {
    return activity.mCache;
  }

  /**
   * Every numbered getRequestMap returns the same map instance. Keys one caller puts, including
   * "job_id" from onCreate, stay visible to every later request until they are removed or
   * overwritten.
   */
  public static LinkedHashMap getRequestMap1(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap2(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap3(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap4(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap5(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap6(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap7(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap8(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap9(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap10(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap11(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap12(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap13(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap14(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap15(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap16(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap17(EditRecruitActivity activity) {
    return activity.map;
  }

  /**
   * Each setter stores its argument and returns that same value, so a caller can assign and use
   * the value in one expression.
   */
  public static int setPickValue1(EditRecruitActivity activity, int i) {
    activity.pickValue1 = i;
    return i;
  }

  public static JobAdvsResp setAdvsResp(EditRecruitActivity activity,
      JobAdvsResp advs) {
    activity.advsResp = advs;
    return advs;
  }

  public static JobTagResp setTagResp(EditRecruitActivity activity,
      JobTagResp tags) {
    activity.tagResp = tags;
    return tags;
  }

  /**
   * Returns null until setQueryResp has stored a response.
   */
  public static QueryPublishJobResp getQueryResp(EditRecruitActivity activity) {
    return activity.queryResp;
  }

  public static QueryPublishJobResp setQueryResp(EditRecruitActivity activity,
      QueryPublishJobResp resp) {
    activity.queryResp = resp;
    return resp;
  }

  /**
   * Replaces only the in-memory draft, not the cached copy. onResume re-reads "recuit_detail" from
   * mCache, so a change made only here is lost at the next resume unless it is also put into the
   * cache.
   */
  public static RecuitDetail setRecruitDetail(EditRecruitActivity activity,
      RecuitDetail detail) {
    activity.recruitDetail = detail;
    return detail;
  }

  /**
   * Updates the field only; introduceView keeps its old text unless the caller also sets it, as
   * onActivityResult does.
   */
  public static String setSelfIntroduce(EditRecruitActivity activity,
      String intro) {
    activity.selfIntroduce = intro;
    return intro;
  }

  /**
   * Stores the flag and returns it; the flag starts false.
   */
  public static boolean setLoaded(EditRecruitActivity activity, boolean loaded) {
    activity.loaded = loaded;
    return loaded;
  }

  public static String getJobRegion(EditRecruitActivity activity) {
    return activity.jobRegion;
  }

  public static String getJobCategory(EditRecruitActivity activity) {
    return activity.jobCategory;
  }

  public static ACache getCache2(EditRecruitActivity activity) {
    return activity.mCache;
  }

  /**
   * False until setEditing is called with true.
   */
  public static boolean isEditing(EditRecruitActivity activity) {
    return activity.editing;
  }

  /**
   * These are more aliases of the one shared request map; their numbers do not separate any data.
   */
  public static LinkedHashMap getRequestMap18(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap19(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap20(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap21(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap22(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap23(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap24(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap25(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap26(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap27(EditRecruitActivity activity) {
    return activity.map;
  }

  public static LinkedHashMap getRequestMap28(EditRecruitActivity activity) {
    return activity.map;
  }

  /**
   * Returns the handler built in the field initializer, so the same instance is used for every
   * request that asks for it.
   */
  public static Handler getDetailHandler(EditRecruitActivity activity) {
    return activity.detailHandler;
  }

  public static SwitchView getSwitchView(EditRecruitActivity activity) {
    return activity.switchView;
  }

  public static ACache getCache3(EditRecruitActivity activity) {
    return activity.mCache;
  }

  /**
   * Returns 0 until setSelectedIndex stores a value.
   */
  public static int getSelectedIndex(EditRecruitActivity activity) {
    return activity.selectedIndex;
  }

  /**
   * The three layouts and the arrow image are returned as init bound them, and are null before
   * init.
   */
  public static LinearLayout getWorkTimeLayout(EditRecruitActivity activity) {
    return activity.workTimeLayout;
  }

  public static LinearLayout getExtraLayout(EditRecruitActivity activity) {
    return activity.extraLayout;
  }

  public static LinearLayout getDetailLayout(EditRecruitActivity activity) {
    return activity.detailLayout;
  }

  public static ImageView getArrowImage(EditRecruitActivity activity) {
    return activity.arrowImage;
  }

  public static TextView getFourthLineView(EditRecruitActivity activity) {
    return activity.fourthLineView;
  }

  public static ACache getCache4(EditRecruitActivity activity) {
    return activity.mCache;
  }

  public static ACache getCache5(EditRecruitActivity activity) {
    return activity.mCache;
  }

  /**
   * The salary and welfare strings stay null until their setters run.
   */
  public static String getSalaryText(EditRecruitActivity activity) {
    return activity.salaryText;
  }

  public static String getWelfareText(EditRecruitActivity activity) {
    return activity.welfareText;
  }

  public static String getJobCity(EditRecruitActivity activity) {
    return activity.jobCity;
  }

  public static String getJobArea(EditRecruitActivity activity) {
    return activity.jobArea;
  }

  /**
   * Stores the second pick value; it otherwise keeps its default of 0.
   */
  public static int setPickValue2(EditRecruitActivity activity, int i) {
    activity.pickValue2 = i;
    return i;
  }

  public static String setSalaryText(EditRecruitActivity activity,
      String salary) {
    activity.salaryText = salary;
    return salary;
  }

  public static LinkedHashMap getRequestMap29(EditRecruitActivity activity) {
    return activity.map;
  }

  /**
   * Stores the editing flag read back by isEditing.
   */
  public static boolean setEditing(EditRecruitActivity activity,
      boolean editing) {
    activity.editing = editing;
    return editing;
  }

  public static int setPickValue3(EditRecruitActivity activity, int i) {
    activity.pickValue3 = i;
    return i;
  }

  /**
   * Returns the handler constructed with this activity.
   */
  public static Handler getTagHandler(EditRecruitActivity activity) {
    return activity.tagHandler;
  }

  public static String setWelfareText(EditRecruitActivity activity,
      String welfare) {
    activity.welfareText = welfare;
    return welfare;
  }

  public static int setPickValue4(EditRecruitActivity activity, int i) {
    activity.pickValue4 = i;
    return i;
  }

  public static String setJobCity(EditRecruitActivity activity, String city) {
    activity.jobCity = city;
    return city;
  }

  public static LinkedHashMap getRequestMap30(EditRecruitActivity activity) {
    return activity.map;
  }

  /**
   * Stores the index read by getSelectedIndex.
   */
  public static int setSelectedIndex(EditRecruitActivity activity, int i) {
    activity.selectedIndex = i;
    return i;
  }

  /**
   * Returns the handler constructed with this activity.
   */
  public static Handler getAdvsHandler(EditRecruitActivity activity) {
    return activity.advsHandler;
  }

  public static String setJobArea(EditRecruitActivity activity, String area) {
    activity.jobArea = area;
    return area;
  }

  /**
   * Returns the live draft object. Changes made to it stay in memory until someone puts it into
   * mCache under "recuit_detail", as onActivityResult does.
   */
  public static RecuitDetail getRecruitDetail(EditRecruitActivity activity) {
    return activity.recruitDetail;
  }

  public static String setJobRegion(EditRecruitActivity activity,
      String region) {
    activity.jobRegion = region;
    return region;
  }

  /**
   * The merchant label is the view that onActivityResult rewrites with the linked-merchant
   * summary.
   */
  public static TextView getMerchantView(EditRecruitActivity activity) {
    return activity.merchantView;
  }

  public static String setJobCategory(EditRecruitActivity activity,
      String category) {
    activity.jobCategory = category;
    return category;
  }

  public static ACache getCache6(EditRecruitActivity activity) {
    return activity.mCache;
  }

  /**
   * Every view getter from here on returns the view looked up in init, so calling one before init
   * returns null.
   */
  public static TextView getPositionView(EditRecruitActivity activity) {
    return activity.positionView;
  }

  public static EditText getEditText(EditRecruitActivity activity) {
    return activity.editText;
  }

  public static TextView getHeadCountView(EditRecruitActivity activity) {
    return activity.headCountView;
  }

  public static TextView getSalaryView(EditRecruitActivity activity) {
    return activity.salaryView;
  }

  public static TextView getAgeView(EditRecruitActivity activity) {
    return activity.ageView;
  }

  public static TextView getGenderView(EditRecruitActivity activity) {
    return activity.genderView;
  }

  public static TextView getExperienceView(EditRecruitActivity activity) {
    return activity.experienceView;
  }

  public static TextView getFullAddressView(EditRecruitActivity activity) {
    return activity.fullAddressView;
  }

  public static TextView getWorkingAddressView(EditRecruitActivity activity) {
    return activity.workingAddressView;
  }

  public static TextView getFirstLineView(EditRecruitActivity activity) {
    return activity.firstLineView;
  }

  public static TextView getSecondLineView(EditRecruitActivity activity) {
    return activity.secondLineView;
  }

  public static TextView getThirdLineView(EditRecruitActivity activity) {
    return activity.thirdLineView;
  }

  /**
   * Returns the empty initial value until a result or setSelfIntroduce replaces it.
   */
  public static String getSelfIntroduce(EditRecruitActivity activity) {
    return activity.selfIntroduce;
  }

  public static TextView getIntroduceView(EditRecruitActivity activity) {
    return activity.introduceView;
  }

  public static ACache getCache7(EditRecruitActivity activity) {
    return activity.mCache;
  }

  /**
   * Returns the save button looked up in init.
   */
  public static BootstrapButton getSubmitButton(EditRecruitActivity activity) {
    return activity.submitButton;
  }

  public static JobTagResp getTagResp(EditRecruitActivity activity) {
    return activity.tagResp;
  }

  /**
   * Returns the tag flow layout looked up in init.
   */
  public static FlowLayout getTagFlow(EditRecruitActivity activity) {
    return activity.tagFlow;
  }
  /**
   * Returns the title view of the working-time row, looked up in init.
   */
  public static TextView getWorkTimeTitleView(EditRecruitActivity activity) {
    return activity.workTimeTitleView;
  }
}
