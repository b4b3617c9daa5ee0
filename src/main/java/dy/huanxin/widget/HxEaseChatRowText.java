/*
 * Renders one Hyphenate text message as a chat row whose visible sub-layout is chosen by the
 * message's "type" extension attribute, covering plain text, resume and position cards,
 * interview-invite history, contact exchange, red-packet notices and prompts. onInflatView picks a
 * layout by message direction. onFindViewById caches its views, so it must run before onSetUpView.
 * onSetUpView then runs two independent passes, each guarded by null checks on views that a given
 * layout may lack, before setting the plain text and the send/read status. Click listeners and
 * response handlers in other classes receive this row and reach its private state through the
 * static helpers at the end, which also post the contact-exchange requests; sendExchangeRequest
 * reads the num field, so setNum must be called first.
 */
package dy.huanxin.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.ChatMessageItemEvent;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.view.EaseCircleImageView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;
import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialogV3;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.BitmapMessageHandler;
import unnamed.ChatRowResumeClickListener;
import unnamed.OpenJobDetailClickListener;
import unnamed.PostResumeClickListener;
import unnamed.OpenAppointmentDetailClickListener;
import unnamed.InviteHistoryLogClickListener;
import unnamed.InviteHistoryBasicClickListener;
import unnamed.InviteHistoryAltClickListener;
import unnamed.ExchangeLayoutClickListener;
import unnamed.ExchangeContactDeclineClickListener;
import unnamed.ContactTypeClickListener;
import unnamed.ExchangeContactResultHandler;
import unnamed.OpenResumePreviewClickListener;
import unnamed.OpenAppointmentDetailByFromClickListener;
import unnamed.CopyTextClickListener;
import unnamed.OpenLuckyMoneyReceiverClickListener;
import unnamed.LuckyMoneyGetClickListener;
import unnamed.OpenLuckyMoneySentClickListener;
import unnamed.InterviewClickListener;
import unnamed.OpenPositionSelectClickListener;
import unnamed.OpenJobResumePreviewClickListener;
import unnamed.PhoneNumberConfirmClickListener;
import unnamed.JobTitleHandler;
import unnamed.MobileContactClickListener;
import unnamed.QqContactClickListener;
import unnamed.WeixinContactClickListener;
import unnamed.OpenAppointmentDetailFromToClickListener;
import unnamed.HistoryMessageClickListener;
import unnamed.OpenResumePreviewFromChatClickListener;

/** 
  * 根据消息的 type 属性显示不同的聊天行样式
  * 默认没有type  普通文字消息
  * has_exchange / sendmsg  已交换的联系方式
  * exhange_contact  交换联系方式
  * post_resume     投简历
  * message_mention 聊天@消息
  * exchang  交换联系方式的请求
  * look_resume 看简历
  * look_position 看职位
  * confirm_interview 确定面试
  */
public class HxEaseChatRowText extends EaseChatRow
{

    private TextView contentView1;
    private TextView mentionText;
    private TextView resumeStatusText;
    private TextView ignoreTextView;
    private RelativeLayout replyLayout;
    private RelativeLayout resumeCardLayout;
    private RelativeLayout postResumeLayout;
    private RelativeLayout luckyMoneyInfoLayout;
    private RelativeLayout companyLuckyMoneyInfoLayout;
    private RelativeLayout defaultLayout;
    private RelativeLayout hasExchangeLayout;
    private ImageView copyImageView;
    private TextView contentView;
    private RelativeLayout qqLayout;
    private RelativeLayout weixinLayout;
    private TextView exChangeContactTextView;
    private RelativeLayout inviteListLayout;
    private LinearLayout inviteHistoryLayout;
    private LinearLayout chatLayout;
    private LinearLayout exchangeLayout;
    private LinearLayout positionLayout;
    private LinearLayout inviteMessageLayout;
    private LinearLayout inviteItemLayout;
    private RelativeLayout interviewLayout;
    private RelativeLayout noInterviewLayout;

    private TextView inviteStatusText;
    private TextView extraText;
    private TextView extraText3;
    private TextView tipText;
    private TextView expectedSalaryTextView;
    private TextView cityTextView;
    private TextView experienceTextView;
    private TextView exchangeText;
    private TextView exhangeHintText;
    private ImageView genderImageView;
    private TextView nameTextView;
    private TextView jobTitleTextView;
    private TextView headCountView;
    private TextView salarytView;
    private TextView welfareTextView;
    private ImageView logoView;
    private ImageView logoImage;
    private ImageView logoImage2;
    private TextView resumeButton;
    private TextView chatLookResumeTextView;

    private LinearLayout cardLayout;
    private EaseCircleImageView avatarImageView;
    private EaseCircleImageView companyImage;
    private TextView luckyMoneyButtonText;
    private TextView jobTextView;
    private TextView hbPositionTextView;
    private TextView luckyMoneyReceiverTextView;
    private TextView hbReceiverTextView;
    private RelativeLayout luckyMoneyReceiverLayout;
    private RelativeLayout luckyMoneyClickLayout;
    private RelativeLayout companyLuckyMoneyLayout;

    private TextView inviteHistoryTextView1;
    private TextView inviteHistoryTextView2;
    private TextView inviteItemTitle;         //面试历史
    private TextView inviteItemSalary;
    private TextView inviteItemContact;
    private TextView inviteItemPhone;
    private TextView inviteItemAddress;
    private TextView inviteItemTime;

    private TextView noInviteTextView;

    private View lineView;
    private RelativeLayout perfectLayout;
    private TextView perfectText;


    /**
     * Context kept from the constructor; the dialog, the shared-preference reads and both network
     * posts use it rather than the inherited context field.
     */
    private Context chatContext;

    /**
     * Only records the context; view inflation and binding happen in the inherited callbacks.
     */
    public HxEaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        this.chatContext = context;
    }

    /**
     * EventBus throws if an object registers twice, and a row can be attached again after being
     * detached, so registration is skipped when already present.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering on detach stops the bus from holding and notifying rows that are no longer on
     * screen; onAttachedToWindow re-registers on the next attach.
     */
    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onInflatView() {
        // Received messages and sent messages use different layout resources, so the set of views
        // found later depends on the direction.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? 2131493142 : 2131493151, this);
    }

    @Override
    public void onFindViewById() {
        // Read from shared preferences with false as the default when the key is absent.
        isDz =SharedPreferenceUtil.getInfoBoolean(context,"is_dz",false);


        // findViewById returns null for any id missing from the inflated layout; the later code
        // guards only defaultLayout, chatLayout, exchangeLayout and mobileLayout, so the other
        // views are assumed to exist whenever those guards pass.
        interviewLayout = (RelativeLayout) findViewById(2131297607);
        noInterviewLayout = (RelativeLayout) findViewById(2131297579);
        perfectText = (TextView) findViewById(2131298353);
        contentView1 = (TextView) findViewById(2131298754);
        mentionText = (TextView) findViewById(2131298458);
        resumeStatusText = (TextView) findViewById(2131298459);
        ignoreTextView = (TextView) findViewById(2131298205);
        replyLayout = (RelativeLayout) findViewById(2131297587);
        resumeCardLayout = (RelativeLayout) findViewById(2131297727);
        postResumeLayout = (RelativeLayout) findViewById(2131297728);
        luckyMoneyInfoLayout = (RelativeLayout) findViewById(2131297700);
        companyLuckyMoneyInfoLayout = (RelativeLayout) findViewById(2131297701);
        defaultLayout = (RelativeLayout) findViewById(2131297586);
        hasExchangeLayout = (RelativeLayout) findViewById(2131297609);
        copyImageView = (ImageView) findViewById(2131296799);
        contentView = (TextView) findViewById(2131298233);
        qqLayout = (RelativeLayout) findViewById(2131297636);
        mobileLayout = (RelativeLayout) findViewById(2131297635);
        weixinLayout = (RelativeLayout) findViewById(2131297637);
        exChangeContactTextView = (TextView) findViewById(2131298232);
        inviteListLayout = (RelativeLayout) findViewById(2131297677);
        inviteHistoryLayout = (LinearLayout) findViewById(2131297207);
        chatLayout = (LinearLayout) findViewById(2131297189);
        exchangeLayout = (LinearLayout) findViewById(2131297224);
        positionLayout = (LinearLayout) findViewById(2131297236);
        inviteMessageLayout = (LinearLayout) findViewById(2131297225);
        inviteItemLayout = (LinearLayout) findViewById(2131297206);
        chatLookResumeTextView = (TextView) findViewById(2131298378);
        inviteStatusText = (TextView) findViewById(2131298665);
        extraText = (TextView) findViewById(2131298178);
        exchangeText = (TextView) findViewById(2131298263);
        expectedSalaryTextView = (TextView) findViewById(2131298585);
        cityTextView = (TextView) findViewById(2131298159);
        experienceTextView = (TextView) findViewById(2131298298);
        tipText = (TextView) findViewById(2131298160);
        exhangeHintText = (TextView) findViewById(2131297513);
        jobTitleTextView = (TextView) findViewById(2131298523);
        headCountView = (TextView) findViewById(2131298519);
        salarytView = (TextView) findViewById(2131298526);
        welfareTextView = (TextView) findViewById(2131298527);
        logoView = (ImageView) findViewById(2131296930);
        logoImage = (ImageView) findViewById(2131296864);
        nameTextView = (TextView) findViewById(2131298705);
        resumeButton = (TextView) findViewById(2131298303);
        genderImageView = (ImageView) findViewById(2131297014);
        cardLayout = (LinearLayout) findViewById(2131297232);
        inviteLayout = (LinearLayout) findViewById(2131297258);
        logoImage2 = (ImageView) findViewById(2131296864);
        extraText3 = (TextView) findViewById(2131298699);
        extraText4 = (TextView) findViewById(2131298697);
        extraText2 = (TextView) findViewById(2131298178);
        viewResumeTextView = (TextView) findViewById(2131298584);
        chatLookResumeTextView = (TextView) findViewById(2131298378);
        avatarImageView = (EaseCircleImageView) findViewById(2131296895);
        companyImage = (EaseCircleImageView) findViewById(2131296896);
        luckyMoneyButtonText = (TextView) findViewById(2131298627);
        jobTextView = (TextView) findViewById(2131298356);
        hbPositionTextView = (TextView) findViewById(2131298358);
        luckyMoneyReceiverTextView = (TextView) findViewById(2131298339);
        hbReceiverTextView = (TextView) findViewById(2131298340);
        luckyMoneyReceiverLayout = (RelativeLayout) findViewById(2131297658);
        luckyMoneyClickLayout = (RelativeLayout) findViewById(2131296463);
        companyLuckyMoneyLayout = (RelativeLayout) findViewById(2131296464);
        inviteHistoryTextView1 = (TextView) findViewById(2131298383);
        inviteHistoryTextView2 = (TextView) findViewById(2131298385);

        inviteItemTitle = (TextView) findViewById(2131298380);
        inviteItemSalary = (TextView) findViewById(2131298187);
        inviteItemContact = (TextView) findViewById(2131298239);
        inviteItemPhone = (TextView) findViewById(2131298237);
        inviteItemAddress = (TextView) findViewById(2131298366);
        inviteItemTime = (TextView) findViewById(2131298386);
        noInviteTextView = (TextView) findViewById(2131298382);
        lineView = findViewById(2131298921);
        perfectLayout = (RelativeLayout) findViewById(2131297757);


        // Only mobileLayout is null-checked; when it exists, qqLayout and weixinLayout are assumed
        // to exist in the same layout.
        if (mobileLayout!=null){
            mobileLayout.setOnClickListener(new MobileContactClickListener(this));

            qqLayout.setOnClickListener(new QqContactClickListener(this));

            weixinLayout.setOnClickListener(new WeixinContactClickListener(this));
        }

    }

    @Override
    public void onSetUpView() {


        // The cast requires a text body; any other body type would throw a ClassCastException
        // here.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        // Emoji codes in the body are turned into image spans; this span is shown in contentView1
        // at the end of the method for every message type.
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());

        Log.i("aab","type = "+message.getStringAttribute("type",null));
        Log.i("aab","body = "+ ((EMTextMessageBody) message.getBody()).getMessage());

        // First pass: each branch sets the visibility of all seven shared containers explicitly,
        // so a card shown for an earlier message on this view does not stay visible; a missing or
        // unknown type falls through to the default text bubble.
        if (defaultLayout!=null && chatLayout!=null){
            String messageType = message.getStringAttribute("type",null);
            if("look_resume".equals(messageType)){ //看简历
                defaultLayout.setVisibility(GONE);
                chatLayout.setVisibility(GONE);
                mentionText.setVisibility(GONE);
                resumeCardLayout.setVisibility(VISIBLE);
                positionLayout.setVisibility(GONE);
                inviteHistoryLayout.setVisibility(GONE);
                inviteItemLayout.setVisibility(GONE);
                // Only the exact string "0" offers the invite-interview action; any other value,
                // including a missing attribute, shows the invite-history action instead.
                String inviteStatus = message.getStringAttribute("is_interview",null);
                if("0".equals(inviteStatus)){
                    chatLookResumeTextView.setText("邀约面试");
                    chatLookResumeTextView.setOnClickListener(new OpenAppointmentDetailFromToClickListener(this));
                }else{
                    chatLookResumeTextView.setText("历史邀约信息");
                    chatLookResumeTextView.setOnClickListener(new HistoryMessageClickListener(this));
                }
                viewResumeTextView.setText("查看简历详情");
                inviteLayout.setVisibility(GONE);
                cardLayout.setVisibility(VISIBLE);
                // Concatenating with "" turns a missing attribute into the text "null" rather than
                // throwing, and the salary and experience lines below show "null" the same way.
                nameTextView.setText(""+message.getStringAttribute("full_name",null));
                expectedSalaryTextView.setText("期望薪水￥"+message.getStringAttribute("expected_treatment_max",null));
                cityTextView.setText(""+message.getStringAttribute("present_city",null));
                experienceTextView.setText(message.getStringAttribute("work_experience_max",null)+"年");
                String gender = ""+message.getStringAttribute("gender",null);
                // Any value other than "女", including a missing attribute (which becomes "null"),
                // gets the second gender icon.
                if(TextUtils.equals(gender,"女")){
                    genderImageView.setImageResource(2131231359);
                }else {
                    genderImageView.setImageResource(2131231643);
                }
                String logo1 = message.getStringAttribute("logo_1",null);
                // The logo is only loaded when a URL is present; otherwise the image view keeps
                // whatever it already showed.
                if(!TextUtils.isEmpty(logo1)){
                    ImageLoader.getInstance().displayImage(logo1,logoImage);
                }
                findViewById(2131298584).setOnClickListener(new OpenResumePreviewFromChatClickListener(this));
            }else if("exhange_contact".equals(messageType)){


                defaultLayout.setVisibility(GONE);
                chatLayout.setVisibility(GONE);
                resumeCardLayout.setVisibility(GONE);
                mentionText.setVisibility(GONE);
                positionLayout.setVisibility(GONE);
                inviteHistoryLayout.setVisibility(GONE);
                inviteItemLayout.setVisibility(GONE);

            }else if("post_resume".equals(messageType)){ //投简历的消息样式
                defaultLayout.setVisibility(GONE);
                chatLayout.setVisibility(GONE);
                mentionText.setVisibility(GONE);
                resumeCardLayout.setVisibility(VISIBLE);
                positionLayout.setVisibility(GONE);
                inviteHistoryLayout.setVisibility(GONE);
                inviteItemLayout.setVisibility(GONE);
                inviteLayout.setVisibility(VISIBLE);
                cardLayout.setVisibility(GONE);
                nameTextView.setText(""+message.getStringAttribute("full_name",null));
                expectedSalaryTextView.setText("期望薪水￥"+message.getStringAttribute("expected_treatment_max",null));
                cityTextView.setText(""+message.getStringAttribute("present_city",null));
                experienceTextView.setText(message.getStringAttribute("work_experience_max",null)+"年");
                String gender = ""+message.getStringAttribute("gender",null);
                if(TextUtils.equals(gender,"女")){
                    genderImageView.setImageResource(2131231359);
                }else {
                    genderImageView.setImageResource(2131231643);
                }
                String logo1 = message.getStringAttribute("logo_1",null);
                if(!TextUtils.isEmpty(logo1)){
                    ImageLoader.getInstance().displayImage(logo1,logoImage);
                }
                resumeButton.setOnClickListener(new ChatRowResumeClickListener(this));
            }else if("message_mention".equals(messageType)){
                // The mention text comes from the "message" attribute, not the message body; with
                // no such attribute the mention view is hidden and every other container is hidden
                // as well.
                String mentionMessage = message.getStringAttribute("message",null);
                defaultLayout.setVisibility(GONE);
                chatLayout.setVisibility(GONE);
                if(TextUtils.isEmpty(mentionMessage)){
                    mentionText.setVisibility(GONE);
                }else {
                    mentionText.setVisibility(VISIBLE);
                    mentionText.setText(mentionMessage);
                }
                resumeCardLayout.setVisibility(GONE);
                positionLayout.setVisibility(GONE);
                inviteHistoryLayout.setVisibility(GONE);
                inviteItemLayout.setVisibility(GONE);
            }else if("look_position".equals(messageType)){  //看职位
                defaultLayout.setVisibility(GONE);
                resumeCardLayout.setVisibility(GONE);
                chatLayout.setVisibility(GONE);
                mentionText.setVisibility(GONE);
                positionLayout.setVisibility(VISIBLE);
                inviteHistoryLayout.setVisibility(GONE);
                inviteItemLayout.setVisibility(GONE);
                jobTitleTextView.setText(""+message.getStringAttribute("job_title",null));
                // Shows the attribute followed by "个", e.g. "3" becomes "3个"; a missing value
                // becomes "null个".
                headCountView.setText(message.getStringAttribute("head_count",null)+"个");
                salarytView.setText(""+message.getStringAttribute("base_treatment_max",null));
                welfareTextView.setText(""+message.getStringAttribute("welfare_tags",null));
                // This branch reads the key "logo1", while the resume branches read "logo_1".
                String logo = message.getStringAttribute("logo1",null);
                if(!TextUtils.isEmpty(logo)){
                    ImageLoader.getInstance().displayImage(logo,logoView);
                }
                findViewById(2131298594).setOnClickListener(new OpenJobDetailClickListener(this));
                findViewById(2131298522).setOnClickListener(new PostResumeClickListener(this));
            }else if("invite_history".equals(messageType)){  //面试邀约的历史
                defaultLayout.setVisibility(GONE);
                resumeCardLayout.setVisibility(GONE);
                chatLayout.setVisibility(GONE);
                mentionText.setVisibility(GONE);
                positionLayout.setVisibility(GONE);
                inviteItemLayout.setVisibility(GONE);
                inviteHistoryLayout.setVisibility(VISIBLE);
                // This local num shadows the num field; the field used by the exchange requests is
                // not changed here.
                String num = message.getStringAttribute("num",null);
                findViewById(2131298583).setOnClickListener(new OpenAppointmentDetailClickListener(this));

                // "0" shows the empty-history text, "1" shows one entry, and any other value,
                // including a missing attribute, shows two entries.
                if("0".equals(num)){ //没有面试邀请历史的时候
                    inviteListLayout.setVisibility(GONE);
                    noInviteTextView.setVisibility(VISIBLE);
                }else if("1".equals(num)){   //有一条面试历史的时候
                    inviteListLayout.setVisibility(VISIBLE);
                    noInviteTextView.setVisibility(GONE);
                    inviteHistoryTextView1.setVisibility(VISIBLE);
                    inviteHistoryTextView2.setVisibility(GONE);
                    // Each entry reads "title salary元/月"; for example title "Cashier" and
                    // first_salary "4000" give "Cashier 4000元/月".
                    inviteHistoryTextView1.setText(message.getStringAttribute("title",null)+" "+message.getStringAttribute("first_salary",null)+"元/月");
                    inviteHistoryTextView1.setOnClickListener(new InviteHistoryLogClickListener(this));

                }else { //有2条或2条以上面试历史信息的时候
                    noInviteTextView.setVisibility(GONE);
                    inviteListLayout.setVisibility(VISIBLE);
                    inviteHistoryTextView1.setVisibility(VISIBLE);
                    inviteHistoryTextView2.setVisibility(VISIBLE);
                    // The second entry uses the "title1" and "first_salary1" attributes, and each
                    // entry gets its own click listener.
                    inviteHistoryTextView1.setText(message.getStringAttribute("title",null)+" "+message.getStringAttribute("first_salary",null)+"元/月");
                    inviteHistoryTextView2.setText(message.getStringAttribute("title1",null)+" "+message.getStringAttribute("first_salary1",null)+"元/月");
                    inviteHistoryTextView1.setOnClickListener(new InviteHistoryBasicClickListener(this));
                    inviteHistoryTextView2.setOnClickListener(new InviteHistoryAltClickListener(this));
                }
            }else if("invite_history_item".equals(messageType)){  //单条面试邀约
                defaultLayout.setVisibility(GONE);
                resumeCardLayout.setVisibility(GONE);
                chatLayout.setVisibility(GONE);
                mentionText.setVisibility(GONE);
                positionLayout.setVisibility(GONE);
                inviteHistoryLayout.setVisibility(GONE);
                inviteItemLayout.setVisibility(VISIBLE);
                // setText with a null attribute leaves these fields blank, while the salary line,
                // built by concatenation, shows "null元/月".
                inviteItemTitle.setText(message.getStringAttribute("title",null));
                inviteItemSalary.setText(message.getStringAttribute("first_salary",null)+"元/月");
                inviteItemContact.setText(message.getStringAttribute("contact",null));
                inviteItemPhone.setText(message.getStringAttribute("phone_number",null));
                inviteItemAddress.setText(message.getStringAttribute("address",null));
                inviteItemTime.setText(message.getStringAttribute("interview_time",null));
            }else {
                defaultLayout.setVisibility(VISIBLE);
                resumeCardLayout.setVisibility(GONE);
                chatLayout.setVisibility(GONE);
                mentionText.setVisibility(GONE);
                positionLayout.setVisibility(GONE);
                inviteHistoryLayout.setVisibility(GONE);
                inviteItemLayout.setVisibility(GONE);
            }
        }



        // Second pass, independent of the first and applied only when exchangeLayout exists;
        // post_resume is therefore handled in both passes, and the type is read again each time.
        if(exchangeLayout!=null){
            String type = message.getStringAttribute("type",null);
            // "exchang" marks a request from the other party to swap contact details.
            if("exchang".equals(type)){
                exchangeLayout.setOnClickListener(new ExchangeLayoutClickListener(this));
                String exChangeContent = ((EMTextMessageBody) message.getBody()).getMessage();
                if(!TextUtils.isEmpty(exChangeContent)){
                    // The hint is picked from the body text, with "QQ" checked first, then "微信",
                    // and phone number otherwise; a body containing both QQ and 微信 gets the QQ
                    // hint, and an empty body leaves the hint as it was.
                    if(exChangeContent.contains("QQ")){
                        exhangeHintText.setText("对方想和你交换QQ号，\n是否交换？");
                    }else if(exChangeContent.contains("微信")){
                        exhangeHintText.setText("对方想和你交换微信号，\n是否交换？");
                    }else {
                        exhangeHintText.setText("对方想和你交换手机号，\n是否交换？");
                    }
                }
                // Because of the "" prefix this string is never empty, so the emptiness test
                // always passes; only "1" (already exchanged) and "2" (ignored) replace the card
                // with a status line, and other values leave cardLayout and exchangeText
                // unchanged.
                String isExchange = ""+message.getStringAttribute("is_exchange",null);
                if(!TextUtils.isEmpty(isExchange)){
                    if(TextUtils.equals(""+message.getStringAttribute("is_exchange",null),"1")){ //交换完成的时候
                        cardLayout.setVisibility(GONE);
                        exchangeText.setVisibility(VISIBLE);
                        exchangeText.setText("您已交换过");
                    }else if(TextUtils.equals(""+message.getStringAttribute("is_exchange",null),"2")){  //忽略完成的时候
                        cardLayout.setVisibility(GONE);
                        exchangeText.setVisibility(VISIBLE);
                        exchangeText.setText("您已忽略");
                    }
                }
                // The ignore and accept actions are wired every time an exchang message is bound,
                // whatever its is_exchange state.
                ignoreTextView.setOnClickListener(new ExchangeContactDeclineClickListener(this));
                exChangeContactTextView.setOnClickListener(new ContactTypeClickListener(this));
                exchangeLayout.setVisibility(VISIBLE);
            }else{
                exchangeLayout.setVisibility(GONE);
            }

            //投递简历后发送的消息
            if("post_resume".equals(message.getStringAttribute("type",null))){
                postResumeLayout.setVisibility(VISIBLE);
                resumeStatusText.setVisibility(VISIBLE);
                luckyMoneyInfoLayout.setVisibility(GONE);
                companyLuckyMoneyInfoLayout.setVisibility(GONE);
                nameTextView.setText(""+message.getStringAttribute("full_name",null));
                expectedSalaryTextView.setText("期望薪水￥"+message.getStringAttribute("expected_treatment_max",null));
                cityTextView.setText(""+message.getStringAttribute("present_city",null));
                experienceTextView.setText(message.getStringAttribute("work_experience_max",null)+"年");
                resumeStatusText.setText(message.getStringAttribute("full_name",null)+"投递了简历");
                String gender = ""+message.getStringAttribute("gender",null);
                if(TextUtils.equals(gender,"女")){
                    genderImageView.setImageResource(2131231359);
                }else {
                    genderImageView.setImageResource(2131231643);
                }
                String logo1 = message.getStringAttribute("logo_1",null);
                if(!TextUtils.isEmpty(logo1)){
                    ImageLoader.getInstance().displayImage(logo1,logoImage);
                }
                findViewById(2131297814).setOnClickListener(new OpenResumePreviewClickListener(this));
                findViewById(2131297673).setOnClickListener(new OpenAppointmentDetailByFromClickListener(this));

            }else if("has_exchange".equals(message.getStringAttribute("type",null))
                    || "sendmsg".equals(message.getStringAttribute("type",null))){  //交换电话或一般继续沟通消息
                hasExchangeLayout.setVisibility(VISIBLE);
                postResumeLayout.setVisibility(GONE);
                resumeStatusText.setVisibility(GONE);
                luckyMoneyInfoLayout.setVisibility(GONE);
                companyLuckyMoneyInfoLayout.setVisibility(GONE);
                replyLayout.setVisibility(GONE);
                // For example, a body "我的QQ是12345" gives phone "12345" (the text after the first
                // 是). The display text then has every 我 replaced by the other party's nickname and
                // every 是 replaced by ":", giving "nick的QQ:12345". A body without 是 is copied
                // whole.
                String str = ((EMTextMessageBody) message.getBody()).getMessage();
                String phone = str;
                if(str.contains("是")){
                    int pos = str.indexOf("是");
                    phone = str.substring(pos + 1, str.length());
                }
                String name ;
                // The nickname is always the other party's: the sender for received messages and
                // the recipient for sent ones.
                if(message.direct() == EMMessage.Direct.RECEIVE){      //接收到的消息
                    name = EaseUserUtils.getUserInfo(message.getFrom()).getNick();
                } else {
                    name = EaseUserUtils.getUserInfo(message.getTo()).getNick();
                }
                str = str.replace("我",name);
                str = str.replace("是",":");
                contentView.setText(str);
                // The copy listener receives the extracted part, not the rewritten display text.
                copyImageView.setOnClickListener(new CopyTextClickListener(this, phone));
            }else if("confirm_interview".equals(message.getStringAttribute("type",null))){ //对方确认参加面试
                resumeStatusText.setVisibility(VISIBLE);
                resumeStatusText.setText("对方确认参加面试");
                luckyMoneyInfoLayout.setVisibility(GONE);
                companyLuckyMoneyInfoLayout.setVisibility(GONE);
            }else if("hb_send_c".equals(message.getStringAttribute("type",null))){ //普通人发的红包
                // Only the exact value "get" shows the already-received view, with a details
                // action and the receiver line; anything else, including a missing attribute,
                // shows the claim action.
                final String hongBaoType = message.getStringAttribute("lucky_money_type",null);
                message.getMsgId();
                HttpLog.i("aab","type = "+hongBaoType);
                if(!TextUtils.isEmpty(hongBaoType) && TextUtils.equals(hongBaoType,"get")){
                    luckyMoneyButtonText.setText("查看红包详情");
                    luckyMoneyReceiverLayout.setVisibility(View.VISIBLE);
                    luckyMoneyClickLayout.setOnClickListener(new OpenLuckyMoneyReceiverClickListener(this));
                }else {
                    luckyMoneyButtonText.setText("领取红包");
                    luckyMoneyReceiverLayout.setVisibility(View.GONE);
                    luckyMoneyClickLayout.setOnClickListener(new LuckyMoneyGetClickListener(this));
                }
                // The headline is "我在招聘" followed by the job_title attribute, or by "null" when it
                // is missing.
                jobTextView.setText("我在招聘"+message.getStringAttribute("job_title",null));
                luckyMoneyReceiverTextView.setText("你领取了"+EaseUserUtils.getUserInfo(message.getUserName()).getNick()+"的");
                postResumeLayout.setVisibility(GONE);
                resumeStatusText.setVisibility(GONE);
                luckyMoneyInfoLayout.setVisibility(VISIBLE);
                companyLuckyMoneyInfoLayout.setVisibility(GONE);
                HttpLog.i("aab","message.getUserName() = "+message.getUserName());
                EaseUserUtils.setUserAvatar(context, message.getUserName(), avatarImageView);
            }else if("hb_send_b".equals(message.getStringAttribute("type",null))){ //招聘人发送红包后
                postResumeLayout.setVisibility(GONE);
                resumeStatusText.setVisibility(GONE);
                luckyMoneyInfoLayout.setVisibility(GONE);
                companyLuckyMoneyInfoLayout.setVisibility(VISIBLE);
                hbPositionTextView.setText("招聘职位："+message.getStringAttribute("title",null));
                hbReceiverTextView.setText(""+message.getStringAttribute("true_name",null)+"领取了你的");
                EaseUserUtils.setUserAvatar(context, "dz"+SharedPreferenceUtil.getInfoString(chatContext,"companyid"), companyImage);
                companyLuckyMoneyLayout.setOnClickListener(new OpenLuckyMoneySentClickListener(this));
            }else{
                postResumeLayout.setVisibility(GONE);
                resumeStatusText.setVisibility(GONE);
                luckyMoneyInfoLayout.setVisibility(GONE);
                companyLuckyMoneyInfoLayout.setVisibility(GONE);
            }
            // This chain and the Perfect chain below run for every message type, independently of
            // the chain above, so each toggles only its own layout.
            if("interview".equals(message.getStringAttribute("type",null))){ //邀约面试
                inviteMessageLayout.setVisibility(VISIBLE);
                interviewLayout.setOnClickListener(new InterviewClickListener(this));
            }else {
                inviteMessageLayout.setVisibility(GONE);
            }

            // PerfectJob sets the button text; PerfectResume leaves the text defined in the layout
            // and only wires a different click target.
            if("PerfectJob".equals(message.getStringAttribute("type",null))){
                perfectLayout.setVisibility(VISIBLE);
                perfectText.setText("马上发布招聘");
                perfectLayout.setOnClickListener(new OpenPositionSelectClickListener(this));
            }else if("PerfectResume".equals(message.getStringAttribute("type",null))){
                perfectLayout.setVisibility(VISIBLE);
                perfectLayout.setOnClickListener(new OpenJobResumePreviewClickListener(this));
            }else {
                perfectLayout.setVisibility(GONE);
            }
        }


        // Set for every type, including those whose bubble is hidden, so the plain text view
        // always reflects the current message.
        contentView1.setText(span, BufferType.SPANNABLE);


        handleTextMessage();
    }

    /**
     * Sent messages show progress or status views according to send state; received one-to-one
     * messages are acknowledged as read once.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            // CREATE and FAIL show the status view without progress, INPROGRESS shows only the
            // progress bar, SUCCESS hides both, and other states leave the views as they are.
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // Group chats and already-acknowledged messages are skipped; a failed acknowledgement
            // is only printed, so the row still renders normally.
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The annotation sets no thread mode, so EventBus delivers on the posting thread; the method
     * name does not change that.
     */
    @Subscribe
    public void onEventMainThread(ChatMessageItemEvent event){
       // Every registered row receives the event, so any attached row of type "interview" has its
       // interview action disabled when resultStatus is "state"; other rows ignore it.
       if("state".equals(event.resultStatus) && interviewLayout != null
               && "interview".equals(message.getStringAttribute("type",null))){
           interviewLayout.setEnabled(false);
       }
    }

    /**
     * Refreshes the whole list through the adapter instead of rebinding only this row.
     */
    @Override
    public void onUpdateView() {
        adapter.notifyDataSetChanged();

    }


    /**
     * Left empty, so tapping the bubble does nothing beyond what the base class does.
     */
    @Override
    public void onBubbleClick() {

    }

    /** 保存获取的类型*/
    private String exchangeType="";
    /**
     * Loaded from preferences in onFindViewById.
     */
    private boolean isDz=false;
    private boolean isFirst=true;
    private TextView viewResumeTextView;
    private TextView extraText2;
    private TextView extraText4;
    private LinearLayout inviteLayout;
    /**
     * Sent as the "num" parameter by both exchange requests; it stays null until setNum is called.
     */
    private String num;
    /**
     * Found in onFindViewById; when it is present, the three contact-type click listeners are
     * attached.
     */
    private RelativeLayout mobileLayout;

    /**
     * str must be non-null because equals is called on it; "weixin" and "mobile" choose their
     * hints, and any other value falls back to QQ.
     */
    public void showDialog(final String str) {
        EditText editText = new EditText(chatContext);
        if(str.equals("weixin")){
            editText.setHint("输入微信号");
        }else if(str.equals("mobile")){
            editText.setHint("输入手机号");
        }else {
            editText.setHint("输入QQ号");
        }
        editText.setTextColor(chatContext.getResources().getColor(2131099879));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        editText.setPadding(10, 20, 10, 20);
        // The dialog receives the type string, and the confirm listener gets this row and the same
        // type; the dialog is kept in the field so phoneInputDialog can return it.
        dialog = new MyDialogV3(chatContext,"提示","",str,
                new PhoneNumberConfirmClickListener(this,str));
        dialog.show();
    }

    /**
     * Null until showDialog has run at least once.
     */
    private MyDialogV3 dialog;
    /**
     * Each row creates its own handler, which receives the response to sendExchangeRequest.
     */
    Handler messageHandler = new BitmapMessageHandler(this);

    /**交换电话的请求*/
    public static void sendExchangeRequest(HxEaseChatRowText hxEaseChatRowText, String type){
        //1.请求网络
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        // The ids are swapped by direction so that from_user_id is always the local side and
        // to_user_id the other party: for a received message the local user is the recipient, and
        // for a sent one the local user is the sender.
        if(hxEaseChatRowText.message.direct() == EMMessage.Direct.RECEIVE){
            params.put("to_user_id",hxEaseChatRowText.message.getFrom());
            params.put("from_user_id",hxEaseChatRowText.message.getTo());
        }else {
            params.put("to_user_id",hxEaseChatRowText.message.getTo());
            params.put("from_user_id",hxEaseChatRowText.message.getFrom());
        }
        params.put("type",type);
        params.put("num",hxEaseChatRowText.num);
        // The type is stored before posting so that the response handler can read it back through
        // getExchangeType.
        hxEaseChatRowText.exchangeType=type;
        // The response is parsed as BaseBean and delivered to messageHandler, not resultHandler.
        CommonController.getInstance().post("https://api.recruit.example/FastRecruit/isExchangeMsg",params,hxEaseChatRowText.chatContext, hxEaseChatRowText.messageHandler, BaseBean.class);
    }
    /**交换电话结果的返回*/
    Handler resultHandler = new ExchangeContactResultHandler(this);
    private Handler jobTitleHandler = new JobTitleHandler(this);

    /**
     * Uses the same direction-based id mapping as sendExchangeRequest, adds the chosen status as
     * "content", and reports the result to resultHandler; exchangeType is not updated here.
     */
    public static void sendExchangeResult(HxEaseChatRowText hxEaseChatRowText, String type, String status){

        //1.请求网络
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        if(hxEaseChatRowText.message.direct() == EMMessage.Direct.RECEIVE){
            params.put("to_user_id",hxEaseChatRowText.message.getFrom());
            params.put("from_user_id",hxEaseChatRowText.message.getTo());
        }else {
            params.put("to_user_id",hxEaseChatRowText.message.getTo());
            params.put("from_user_id",hxEaseChatRowText.message.getFrom());
        }
        params.put("type",type);
        params.put("num",hxEaseChatRowText.num);
        params.put("content",status);
        CommonController.getInstance().post("https://api.recruit.example/FastRecruit/exchangeMsg",params,hxEaseChatRowText.chatContext, hxEaseChatRowText.resultHandler, BaseBean.class);
    }

    /**
     * These static accessors give the listener and handler classes access to this row's protected
     * and private state, passing the row as the first argument.
     */
    public static EMMessage getMessage(HxEaseChatRowText hxEaseChatRowText) {
        return hxEaseChatRowText.message;
    }

    public static Context getChatContext(HxEaseChatRowText hxEaseChatRowText) {
        return hxEaseChatRowText.chatContext;
    }

    /**
     * Stores the value and returns it unchanged, so a caller can assign and use it in one
     * expression.
     */
    public static String setNum(HxEaseChatRowText hxEaseChatRowText, String num) {
        hxEaseChatRowText.num = num;
        return num;
    }

    public static String getExchangeType(HxEaseChatRowText hxEaseChatRowText) {
        return hxEaseChatRowText.exchangeType;
    }

    public static TextView getJobTextView(HxEaseChatRowText hxEaseChatRowText) {
        return hxEaseChatRowText.jobTextView;
    }

    /**
     * Returns the most recent dialog from showDialog, or null if none has been shown yet.
     */
    public static MyDialogV3 phoneInputDialog(HxEaseChatRowText hxEaseChatRowText) {
        return hxEaseChatRowText.dialog;
    }
}
