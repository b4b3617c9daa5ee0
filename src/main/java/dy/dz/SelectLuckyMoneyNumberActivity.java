/*
 * Lets the user choose one of four red-packet rule options and then shows a full-screen payment
 * detail dialog for that choice. Each option carries a head count, an amount and a description.
 * onCreate reads the title, job id and count from the intent, builds the price format and posts a
 * request whose RedRulesResp reply is handed to RedRulesHandler. Once rules are stored through
 * setRedRules, selectOption restyles the four option rows and copies the chosen rule into the
 * people and price fields. showPaymentDialog reads those two fields. The static accessors at the
 * end expose the private views and fields to code outside the class, such as the listeners built
 * with this activity, and a LuckyMoneySuccessEvent posted on EventBus closes the screen.
 */
package dy.dz;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.LuckyMoneySuccessEvent;
import dy.bean.RedRulesResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.ScreenUtil;
import dy.view.ColorArcProgressBar;
import dy.view.seekbar.DiscreteSeekBar;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.RedRulesHandler;
import unnamed.PayDetailClickListener2;
import unnamed.OptionOneClickListener;
import unnamed.OptionTwoClickListener;
import unnamed.OptionThreeClickListener;
import unnamed.OptionFourClickListener;
import unnamed.NumberFinishClickListener;
import unnamed.NumberConfirmClickListener;
import unnamed.DialogDismissListener;
import unnamed.DialogCancelListener4;

/**
 * @Title: 选择红包金额及人数页面
 */
public class SelectLuckyMoneyNumberActivity extends BaseActivity {

    /**
     * View fields are all filled in init from the content view; any id missing from that layout
     * leaves its field null, and the first later call on it throws.
     */
    private TextView headingView, amountView, descriptionView, titleView;
    /**
     * The twelve row/column text views form four option rows of three cells each, one row per
     * option; selectOption recolours all twelve on every call.
     */
    private TextView textRow1Col1, textRow1Col2, textRow2Col1, textRow2Col2, textRow3Col1, textRow3Col2, textRow4Col1, textRow4Col2;
    private TextView textRow1Col3, textRow2Col3, textRow3Col3, textRow4Col3;
    /**
     * Option containers, one per rule; selectOption gives the chosen one the green background
     * drawable and the other three the plain one.
     */
    private RelativeLayout layoutOption1, layoutOption2, layoutOption3, layoutOption4;
    /**
     * checkOption1 to checkOption4 are the per-option check marks, of which selectOption leaves
     * exactly one visible for a valid choice.
     */
    private ImageView backButton, checkOption1, checkOption2, checkOption3, checkOption4;
    /**
     * Created in onCreate rather than in init, and dereferenced by selectOption, so it must exist
     * before any option is selected.
     */
    private DecimalFormat priceFormat;
    private BootstrapButton submitButton;
    private DiscreteSeekBar seekBar;
    private LinearLayout optionsLayout, descriptionLayout;
    private ScrollView scrollView;
    /**
     * Derived width: the screen width minus the value Common.dip2px returns for 82 on this
     * activity.
     */
    private int screenWidth;
    /**
     * title and jobId come from intent extras; people holds the chosen rule's head count as
     * received, and price holds its amount reformatted to two decimals. Both stay null until
     * selectOption or the setters assign them.
     */
    private String title, jobId, price, people;
    /**
     * Null until setRedRules stores a reply; selectOption reads rule entries from it by index, so
     * it must be set before any option is chosen.
     */
    private RedRulesResp redRules;

    /**
     * Built at field initialisation with this activity, so it already exists when onCreate passes
     * it to the request.
     */
    private Handler handler = new RedRulesHandler(this);
    private ColorArcProgressBar progressBar;

    /**
     * Taken from the "count" extra, defaulting to 1 when the extra is absent.
     */
    private int count;

    @Override
    public void loadViewLayout() {
        // Supplies the content view that every findViewById call in init searches.
        setContentView(R.layout.self_define_new);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.f_title);
        backButton = (ImageView) findViewById(R.id.back_btn);
        submitButton = (BootstrapButton) findViewById(R.id.submit_btn);
        headingView = (TextView) findViewById(R.id.heading_text);
        textRow1Col1 = (TextView) findViewById(R.id.text_row_1_col_1);
        textRow1Col2 = (TextView) findViewById(R.id.text_row_1_col_2);
        textRow2Col1 = (TextView) findViewById(R.id.text_row_2_col_1);
        textRow2Col2 = (TextView) findViewById(R.id.text_row_2_col_2);
        textRow3Col1 = (TextView) findViewById(R.id.text_row_3_col_1);
        textRow3Col2 = (TextView) findViewById(R.id.text_row_3_col_2);
        textRow4Col1 = (TextView) findViewById(R.id.text_row_4_col_1);
        textRow4Col2 = (TextView) findViewById(R.id.text_row_4_col_2);
        textRow1Col3 = (TextView) findViewById(R.id.text_row_1_col_3);
        textRow2Col3 = (TextView) findViewById(R.id.text_row_2_col_3);
        textRow3Col3 = (TextView) findViewById(R.id.text_row_3_col_3);
        textRow4Col3 = (TextView) findViewById(R.id.text_row_4_col_3);
        checkOption1 = (ImageView) findViewById(R.id.img_option_1);
        checkOption2 = (ImageView) findViewById(R.id.img_option_2);
        checkOption3 = (ImageView) findViewById(R.id.img_option_3);
        checkOption4 = (ImageView) findViewById(R.id.img_option_4);
        layoutOption1 = (RelativeLayout) findViewById(R.id.option_1);
        layoutOption2 = (RelativeLayout) findViewById(R.id.option_2);
        layoutOption3 = (RelativeLayout) findViewById(R.id.option_3);
        layoutOption4 = (RelativeLayout) findViewById(R.id.option_4);
        amountView = (TextView) findViewById(R.id.custom_amount);
        descriptionView = (TextView) findViewById(R.id.custom_text);
        seekBar = (DiscreteSeekBar) findViewById(R.id.seekbar);
        optionsLayout = (LinearLayout) findViewById(R.id.layout_options);
        descriptionLayout = (LinearLayout) findViewById(R.id.layout_description);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        // Example: if the screen is 1080 px wide and dip2px returns 246 for 82, screenWidth
        // becomes 834.
        screenWidth = ScreenUtil.instance(this).getScreenWidth() - Common.dip2px(this, 82);

        progressBar = (ColorArcProgressBar) findViewById(R.id.bar1);

        Typeface.createFromAsset(getAssets(), "fonts/DIN-REGULAR.TTF");

        // Each option container gets its own listener class, constructed with this activity, so
        // each of the four taps is handled separately.
        layoutOption1.setOnClickListener(new OptionOneClickListener(this));
        layoutOption2.setOnClickListener(new OptionTwoClickListener(this));
        layoutOption3.setOnClickListener(new OptionThreeClickListener(this));
        layoutOption4.setOnClickListener(new OptionFourClickListener(this));

        titleView.setText("红包招人");
        backButton.setVisibility(View.VISIBLE);
        // The back arrow is made visible here and, like the submit button, gets a listener that
        // holds this activity.
        backButton.setOnClickListener(new NumberFinishClickListener(this));
        submitButton.setOnClickListener(new NumberConfirmClickListener(this));
    }

    /**
     * 选中第 i 个选项（1-4），并显示对应红包规则的人数、金额和说明
     */
    public static void selectOption(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity, int i) {
        // Each case paints the chosen row's three cells green and the other nine in the section
        // colour, shows only the chosen check mark and gives only the chosen container the green
        // background. Every view is set in every case, so no styling from the previous choice
        // survives.
        switch (i) {
            case 1:
                selectLuckyMoneyNumberActivity.textRow1Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.textRow1Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.textRow1Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.textRow2Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow2Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow2Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow3Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow3Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow3Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow4Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow4Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow4Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.checkOption1.setVisibility(View.VISIBLE);
                selectLuckyMoneyNumberActivity.checkOption2.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.checkOption3.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.checkOption4.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.layoutOption1.setBackgroundResource(R.drawable.redpackage_option_green_item);
                selectLuckyMoneyNumberActivity.layoutOption2.setBackgroundResource(R.drawable.redpackage_option_item);
                selectLuckyMoneyNumberActivity.layoutOption3.setBackgroundResource(R.drawable.redpackage_option_item);
                selectLuckyMoneyNumberActivity.layoutOption4.setBackgroundResource(R.drawable.redpackage_option_item);
                break;
            case 2:
                selectLuckyMoneyNumberActivity.textRow1Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow1Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow1Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow2Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.textRow2Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.textRow2Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.textRow3Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow3Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow3Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow4Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow4Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow4Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.checkOption1.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.checkOption2.setVisibility(View.VISIBLE);
                selectLuckyMoneyNumberActivity.checkOption3.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.checkOption4.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.layoutOption1.setBackgroundResource(R.drawable.redpackage_option_item);
                selectLuckyMoneyNumberActivity.layoutOption2.setBackgroundResource(R.drawable.redpackage_option_green_item);
                selectLuckyMoneyNumberActivity.layoutOption3.setBackgroundResource(R.drawable.redpackage_option_item);
                selectLuckyMoneyNumberActivity.layoutOption4.setBackgroundResource(R.drawable.redpackage_option_item);
                break;
            case 3:
                selectLuckyMoneyNumberActivity.textRow1Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow1Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow1Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow2Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow2Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow2Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow3Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.textRow3Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.textRow3Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.textRow4Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow4Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow4Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.checkOption1.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.checkOption2.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.checkOption3.setVisibility(View.VISIBLE);
                selectLuckyMoneyNumberActivity.checkOption4.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.layoutOption1.setBackgroundResource(R.drawable.redpackage_option_item);
                selectLuckyMoneyNumberActivity.layoutOption2.setBackgroundResource(R.drawable.redpackage_option_item);
                selectLuckyMoneyNumberActivity.layoutOption3.setBackgroundResource(R.drawable.redpackage_option_green_item);
                selectLuckyMoneyNumberActivity.layoutOption4.setBackgroundResource(R.drawable.redpackage_option_item);
                break;
            case 4:
                selectLuckyMoneyNumberActivity.textRow1Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow1Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow1Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow2Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow2Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow2Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow3Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow3Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow3Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.section_text));
                selectLuckyMoneyNumberActivity.textRow4Col1.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.textRow4Col2.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.textRow4Col3.setTextColor(selectLuckyMoneyNumberActivity.getResources().getColor(R.color.green));
                selectLuckyMoneyNumberActivity.checkOption1.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.checkOption2.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.checkOption3.setVisibility(View.GONE);
                selectLuckyMoneyNumberActivity.checkOption4.setVisibility(View.VISIBLE);
                selectLuckyMoneyNumberActivity.layoutOption1.setBackgroundResource(R.drawable.redpackage_option_item);
                selectLuckyMoneyNumberActivity.layoutOption2.setBackgroundResource(R.drawable.redpackage_option_item);
                selectLuckyMoneyNumberActivity.layoutOption3.setBackgroundResource(R.drawable.redpackage_option_item);
                selectLuckyMoneyNumberActivity.layoutOption4.setBackgroundResource(R.drawable.redpackage_option_green_item);
                break;

            // Any other value leaves all styling unchanged, yet the rule lookup below still runs
            // with i - 1 as its index.
            default:
                break;
        }

        // Options are 1-based and the rule list is 0-based, so option 1 reads ruls.get(0), and the
        // list must hold at least i rules. people is parsed with Integer.valueOf for the arc bar,
        // so a non-numeric count throws NumberFormatException before the label, people or price is
        // updated.
        selectLuckyMoneyNumberActivity.progressBar.setCurrentValues(Integer.valueOf(selectLuckyMoneyNumberActivity.redRules.list.ruls.get(i - 1).people));
        // The amount label shows the rule's price string exactly as received; only the price field
        // below is reformatted.
        selectLuckyMoneyNumberActivity.amountView.setText(selectLuckyMoneyNumberActivity.redRules.list.ruls.get(i - 1).price);
        selectLuckyMoneyNumberActivity.descriptionView.setText(selectLuckyMoneyNumberActivity.redRules.list.ruls.get(i - 1).description);
        // Double.valueOf throws NumberFormatException on a price that is not a number; if it
        // throws, the labels are already updated but people and price still hold the previous
        // choice.
        Double price2 = Double.valueOf(selectLuckyMoneyNumberActivity.redRules.list.ruls.get(i - 1).price);
        selectLuckyMoneyNumberActivity.people = selectLuckyMoneyNumberActivity.redRules.list.ruls.get(i - 1).people;
        // Example: a rule price of "12.5" parses to 12.5 and is stored as "12.50", and "3" is
        // stored as "3.00". The pattern keeps at least one integer digit and exactly two decimals.
        selectLuckyMoneyNumberActivity.price = selectLuckyMoneyNumberActivity.priceFormat.format(price2);
    }

    /**
     * Builds and shows a new full-screen payment detail dialog on each call, showing the
     * activity's title, people and price as they stand at that moment. Each tap listener receives
     * both this activity and the dialog it belongs to.
     */
    public static void showPaymentDialog(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        LayoutInflater inflater = selectLuckyMoneyNumberActivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.redpackage_payment_new, null);
        Dialog dialog = new Dialog(selectLuckyMoneyNumberActivity, R.style.MyDialog);
        ((TextView) dialogView.findViewById(R.id.f_title)).setText("支付详情");
        // A tap on the dialog's root view, a tap on the close view and a tap on the submit button
        // each get a separate listener that holds this dialog.
        dialogView.setOnClickListener(new DialogDismissListener(selectLuckyMoneyNumberActivity, dialog));
        dialogView.findViewById(R.id.white_bg_close_id).setOnClickListener(new DialogCancelListener4(selectLuckyMoneyNumberActivity, dialog));
        ((BootstrapButton) dialogView.findViewById(R.id.submit_btn)).setOnClickListener(new PayDetailClickListener2(selectLuckyMoneyNumberActivity, dialog));
        TextView numberView = (TextView) dialogView.findViewById(R.id.number_text);
        TextView priceView = (TextView) dialogView.findViewById(R.id.price_text);
        TextView title = (TextView) dialogView.findViewById(R.id.title_p_package);
        TextView yuanText = (TextView) dialogView.findViewById(R.id.yuan_text);
        title.setText(selectLuckyMoneyNumberActivity.title);
        // The head count gets a 人 suffix, so people "20" is displayed as "20人".
        numberView.setText(selectLuckyMoneyNumberActivity.people + "人");
        priceView.setText(selectLuckyMoneyNumberActivity.price);
        // The font is loaded from assets on every call and shared by the price and unit labels;
        // the price is also drawn with fake bold.
        Typeface font = Typeface.createFromAsset(selectLuckyMoneyNumberActivity.getAssets(), "fonts/DIN-REGULAR.TTF");
        priceView.setTypeface(font);
        yuanText.setTypeface(font);
        priceView.getPaint().setFakeBoldText(true);
        // Android requires window features to be requested before content is added, so this call
        // has to stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content fills the dialog in both directions.
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // The window's own attributes are also set to match parent and applied through
        // onWindowAttributesChanged, so the dialog window, and not only its content, spans the
        // screen.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(layoutParams);
        // A touch outside the dialog's content cancels it, in addition to the close and background
        // listeners.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * EventBus subscriber: when a LuckyMoneySuccessEvent is posted while this activity is
     * registered, the screen closes.
     */
    @Subscribe
    public void onEventMainThread(LuckyMoneySuccessEvent event) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration here is paired with unregister in onDestroy, so events reach this activity
        // only during that span.
        EventBus.getDefault().register(this);

        title = getIntent().getStringExtra("title");
        jobId = getIntent().getStringExtra("jobId");
        count = getIntent().getIntExtra("count", 1);
        // Shared by every selectOption call for turning rule prices into two-decimal strings.
        priceFormat = new DecimalFormat("######0.00");
        // 请求获取红包的各个选项及具体内容
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // The request body is an empty map. The reply is parsed into RedRulesResp and delivered to
        // handler, which holds this activity.
        CommonController.getInstance().post("https://api.jobapp.example/FastRecruit/chooseRedRulsV2", map, this,
                handler, RedRulesResp.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering events to this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the stored rules reply, which is null until setRedRules has run.
     */
    public static RedRulesResp getRedRules(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.redRules;
    }

    /**
     * Stores the rules reply that selectOption reads, and returns the same object so the caller
     * can assign and use it in one expression.
     */
    public static RedRulesResp setRedRules(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity, RedRulesResp redRules) {
        selectLuckyMoneyNumberActivity.redRules = redRules;
        return redRules;
    }

    /**
     * Overwrites the chosen head count directly, bypassing selectOption's parsing, and returns the
     * value passed in.
     */
    public static String setPeople(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity, String people2) {
        selectLuckyMoneyNumberActivity.people = people2;
        return people2;
    }

    /**
     * Exposes the arc progress bar that selectOption drives from the chosen rule's head count.
     */
    public static ColorArcProgressBar getProgressBar(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.progressBar;
    }

    /**
     * Overwrites price as given, without passing it through priceFormat, and returns the value
     * passed in.
     */
    public static String setPrice(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity, String price2) {
        selectLuckyMoneyNumberActivity.price = price2;
        return price2;
    }

    /**
     * Exposes the heading text view; nothing inside this class sets its text.
     */
    public static TextView getHeadingView(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.headingView;
    }

    /**
     * Row and column accessors expose the individual option cells; only some of the twelve cells
     * have an accessor.
     */
    public static TextView getTextRow1Col1(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.textRow1Col1;
    }

    public static TextView getTextRow1Col2(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.textRow1Col2;
    }

    public static TextView getTextRow2Col1(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.textRow2Col1;
    }

    public static TextView getTextRow2Col2(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.textRow2Col2;
    }

    public static TextView getTextRow3Col1(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.textRow3Col1;
    }

    public static TextView getTextRow3Col2(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.textRow3Col2;
    }

    public static TextView getTextRow4Col1(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.textRow4Col1;
    }

    public static TextView getTextRow4Col2(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.textRow4Col2;
    }

    /**
     * Third-column cell of the first row; it is the only third-column cell with an accessor.
     */
    public static TextView getTextRow1Col3(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.textRow1Col3;
    }

    /**
     * Check mark and container of the first option; they are the only option views given
     * accessors.
     */
    public static ImageView getCheckOption1(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.checkOption1;
    }

    public static RelativeLayout getLayoutOption1(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.layoutOption1;
    }

    /**
     * The amount and description labels are the same views selectOption fills from the chosen
     * rule.
     */
    public static TextView getAmountView(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.amountView;
    }

    public static TextView getDescriptionView(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.descriptionView;
    }

    /**
     * Exposes the two-decimal format built in onCreate; it is null if called before onCreate.
     */
    public static DecimalFormat getPriceFormat(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.priceFormat;
    }

    /**
     * Exposes the page's scroll container as found in init.
     */
    public static ScrollView getScrollView(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.scrollView;
    }

    /**
     * Returns the head count as last set by selectOption or setPeople, as an unparsed string.
     */
    public static String getPeople(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.people;
    }

    /**
     * Returns the job id read from the "jobId" intent extra, or null if that extra was absent.
     */
    public static String getJobId(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.jobId;
    }

    /**
     * Returns the price as last set, which is two-decimal when it came through selectOption.
     */
    public static String getPrice(SelectLuckyMoneyNumberActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.price;
    }
}
