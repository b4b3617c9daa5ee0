package dy.huanxin.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.love.xiaomei.xm.R;

import dy.job.BaseActivity;
import unnamed.AcceptCallClickListener;
import unnamed.BlurBackgroundTask2;
import unnamed.BlurredAvatarHandler;
import unnamed.CallingState;
import unnamed.EndCallClickListener;
import unnamed.SpeakerToggleListener;
import unnamed.SwitchModeClickListener;
import unnamed.VoiceCallStateListener;
import unnamed.VoicePauseToggleListener;

/**
 * 语音通话页：显示对方（昵称、模糊的头像背景）和通话状态，可以挂断、接听、免提、静音、转成视频通话。
 * Intent 参数 username 对方的聊天用户名，isComingCall 是否来电，avatar 对方头像的网址（可无）。
 * 通话要用设备和聊天服务器，这里接不通：50 秒没接通就结束，接听来电报通话失败；
 * 结束时在和对方的会话里记一条通话记录。
 */
public class VoiceCallActivity extends BaseActivity implements Handler.Callback {

    private static final long CALL_TIMEOUT_MS = 50 * 1000;
    /** handler 的消息：转视频通话、接听、挂断 */
    public static final int MSG_SWITCH_TO_VIDEO = 2;
    public static final int MSG_ANSWER = 3;
    public static final int MSG_END = 4;

    public Handler handler = new Handler(this);
    /** 一直没接通时结束通话：去电算对方未接听，来电算未接听 */
    public Runnable callTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            reportCallEnd(isInComingCall ? null : EMCallStateChangeListener.CallError.ERROR_NORESPONSE);
        }
    };
    /** 去电回铃音；没有打包铃声文件，为 null */
    public SoundPool soundPool;
    public int streamID;
    public CallingState callingState = CallingState.CANCED;
    public String callDruationText;
    public boolean isAnswered;
    public boolean isInComingCall;

    private String username;
    private String avatarUrl;
    private Bitmap blurBitmap;
    private Handler blurHandler;
    private Ringtone ringtone;
    private boolean endCallTriggeredBySelf;
    private boolean speakerOn;
    private boolean muted;
    private boolean callEnded;
    private AudioManager audioManager;
    private VoiceCallStateListener callStateListener;

    private ImageView blurBackgroundView;
    private TextView nickView;
    private TextView callStateTextView;
    private Chronometer chronometer;
    private ImageView speakerIcon;
    private TextView speakerText;
    private LinearLayout speakerLayout;
    private ImageView muteIcon;
    private TextView muteText;
    private LinearLayout muteLayout;
    private LinearLayout switchButtonLayout;
    private TextView switchButton;
    private TextView switchingView;
    private TextView endCallButton;
    private TextView refuseButton;
    private TextView answerButton;

    @Override
    public void loadViewLayout() {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        FrameLayout rootLayout = new FrameLayout(this);
        rootLayout.setId(R.id.root_layout);
        rootLayout.setBackgroundColor(Color.DKGRAY);
        blurBackgroundView = new ImageView(this);
        rootLayout.addView(blurBackgroundView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        rootLayout.addView(content, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ImageView avatarView = new ImageView(this);
        avatarView.setImageResource(R.drawable.default_avatar);
        content.addView(avatarView, new LinearLayout.LayoutParams(padding * 5, padding * 5));
        nickView = whiteText("");
        nickView.setTextSize(20);
        content.addView(nickView, wrap());
        callStateTextView = whiteText("");
        content.addView(callStateTextView, wrap());
        LinearLayout chronometerContainer = new LinearLayout(this);
        chronometerContainer.setId(R.id.chronometer_container);
        chronometerContainer.setVisibility(View.INVISIBLE);
        chronometer = new Chronometer(this);
        chronometer.setTextColor(Color.WHITE);
        chronometerContainer.addView(chronometer, wrap());
        content.addView(chronometerContainer, wrap());

        content.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1));

        switchingView = whiteText("正在切换为视频通话...");
        switchingView.setVisibility(View.GONE);
        content.addView(switchingView, wrap());
        switchButtonLayout = new LinearLayout(this);
        switchButtonLayout.setGravity(Gravity.CENTER);
        switchButton = whiteText("切换到视频通话");
        switchButtonLayout.addView(switchButton, wrap());
        content.addView(switchButtonLayout, matchWidth());

        LinearLayout controls = new LinearLayout(this);
        muteLayout = new LinearLayout(this);
        muteLayout.setOrientation(LinearLayout.VERTICAL);
        muteLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        muteIcon = new ImageView(this);
        muteIcon.setImageResource(R.drawable.em_icon_mute_normal);
        muteLayout.addView(muteIcon, wrap());
        muteText = whiteText("静音");
        muteLayout.addView(muteText, wrap());
        controls.addView(muteLayout, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        speakerLayout = new LinearLayout(this);
        speakerLayout.setOrientation(LinearLayout.VERTICAL);
        speakerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        speakerIcon = new ImageView(this);
        speakerIcon.setImageResource(R.drawable.em_icon_speaker_normal);
        speakerLayout.addView(speakerIcon, wrap());
        speakerText = whiteText("免提");
        speakerLayout.addView(speakerText, wrap());
        controls.addView(speakerLayout, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(controls, matchWidth());

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        refuseButton = button("拒绝", Color.RED, padding);
        buttons.addView(refuseButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        endCallButton = button("挂断", Color.RED, padding);
        buttons.addView(endCallButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        answerButton = button("接听", Color.rgb(0x2e, 0xb8, 0x4a), padding);
        buttons.addView(answerButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons, matchWidth());

        setContentView(rootLayout);
    }

    private TextView whiteText(String text) {
        TextView view = new TextView(this);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        return view;
    }

    private TextView button(String text, int color, int padding) {
        TextView view = whiteText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return view;
    }

    private static LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void init() {
        username = getIntent().getStringExtra("username");
        isInComingCall = getIntent().getBooleanExtra("isComingCall", false);
        avatarUrl = getIntent().getStringExtra("avatar");
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        nickView.setText(username != null ? EaseUserUtils.getUserInfo(username).getNick() : "");

        muteLayout.setOnClickListener(new VoicePauseToggleListener(this));
        speakerLayout.setOnClickListener(new SpeakerToggleListener(this));
        switchButton.setOnClickListener(new SwitchModeClickListener(this));
        endCallButton.setOnClickListener(new EndCallClickListener(this));
        refuseButton.setOnClickListener(new EndCallClickListener(this));
        answerButton.setOnClickListener(new AcceptCallClickListener(this));

        blurHandler = new BlurredAvatarHandler(this);
        new Thread(new BlurBackgroundTask2(this)).start();

        callStateListener = new VoiceCallStateListener(this);
        if (isInComingCall) {
            endCallButton.setVisibility(View.GONE);
            switchButtonLayout.setVisibility(View.GONE);
            callStateTextView.setText("邀请你进行语音通话");
            ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            if (ringtone != null) {
                ringtone.play();
            }
        } else {
            refuseButton.setVisibility(View.GONE);
            answerButton.setVisibility(View.GONE);
            callStateListener.onCallStateChanged(EMCallStateChangeListener.CallState.CONNECTING, null);
        }
        handler.postDelayed(callTimeoutRunnable, CALL_TIMEOUT_MS);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SWITCH_TO_VIDEO:
                // 这次语音通话没接通，直接改打视频通话
                callEnded = true;
                handler.removeCallbacks(callTimeoutRunnable);
                stopRinging();
                startActivity(new Intent(this, VideoCallActivity.class)
                        .putExtra("username", username).putExtra("avatar", avatarUrl));
                finish();
                return true;
            case MSG_ANSWER:
                // 接听：没有聊天服务器，接不通
                isAnswered = true;
                refuseButton.setVisibility(View.GONE);
                answerButton.setVisibility(View.GONE);
                endCallButton.setVisibility(View.VISIBLE);
                reportCallEnd(EMCallStateChangeListener.CallError.ERROR_TRANSPORT);
                return true;
            case MSG_END:
                endCallTriggeredBySelf = true;
                reportCallEnd(null);
                return true;
            default:
                return false;
        }
    }

    /** 通话结束：交给通话状态监听显示原因、记录并关闭页面（只报一次） */
    private void reportCallEnd(EMCallStateChangeListener.CallError error) {
        if (callEnded) {
            return;
        }
        callEnded = true;
        stopRinging();
        callStateListener.onCallStateChanged(EMCallStateChangeListener.CallState.DISCONNECTED, error);
    }

    private void stopRinging() {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    public static View getAnswerButton(VoiceCallActivity activity) {
        return activity.answerButton;
    }

    public static View getEndCallButton(VoiceCallActivity activity) {
        return activity.endCallButton;
    }

    public static String getAvatarUrl(VoiceCallActivity activity) {
        return activity.avatarUrl;
    }

    public static void setBlurBitmap(VoiceCallActivity activity, Bitmap bitmap) {
        activity.blurBitmap = bitmap;
    }

    public static Bitmap getBlurBitmap(VoiceCallActivity activity) {
        return activity.blurBitmap;
    }

    public static Handler getBlurHandler(VoiceCallActivity activity) {
        return activity.blurHandler;
    }

    public static ImageView getBlurBackgroundView(VoiceCallActivity activity) {
        return activity.blurBackgroundView;
    }

    public static Chronometer getChronometer(VoiceCallActivity activity) {
        return activity.chronometer;
    }

    public static TextView getCallStateTextView(VoiceCallActivity activity) {
        return activity.callStateTextView;
    }

    public static boolean isEndCallTriggeredBySelf(VoiceCallActivity activity) {
        return activity.endCallTriggeredBySelf;
    }

    public static boolean isSpeakerOn(VoiceCallActivity activity) {
        return activity.speakerOn;
    }

    public static void setSpeakerOn(VoiceCallActivity activity, boolean speakerOn) {
        activity.speakerOn = speakerOn;
    }

    public static ImageView getSpeakerIcon(VoiceCallActivity activity) {
        return activity.speakerIcon;
    }

    public static TextView getSpeakerText(VoiceCallActivity activity) {
        return activity.speakerText;
    }

    public static boolean isMuted(VoiceCallActivity activity) {
        return activity.muted;
    }

    public static void setMuted(VoiceCallActivity activity, boolean muted) {
        activity.muted = muted;
    }

    public static ImageView getMuteIcon(VoiceCallActivity activity) {
        return activity.muteIcon;
    }

    public static TextView getMuteText(VoiceCallActivity activity) {
        return activity.muteText;
    }

    public static View getSwitchingView(VoiceCallActivity activity) {
        return activity.switchingView;
    }

    public static View getSwitchButtonLayout(VoiceCallActivity activity) {
        return activity.switchButtonLayout;
    }

    public static View getSwitchButton(VoiceCallActivity activity) {
        return activity.switchButton;
    }

    /** 打开扬声器 */
    public void openSpeakerOn() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (!audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(true);
        }
    }

    /** 关闭扬声器，用听筒 */
    public void closeSpeakerOn() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(false);
        }
    }

    /** 在和对方的会话里记一条语音通话记录（消息属性 is_voice_call） */
    public void saveCallRecord() {
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(username, EMConversation.EMConversationType.Chat, true);
        if (conversation == null) {
            return;
        }
        String content;
        switch (callingState) {
            case NORMAL:
                content = "通话时长 " + callDruationText;
                break;
            case BEREFUESD:
                content = "对方已拒绝";
                break;
            case OFFLINE:
                content = "对方不在线";
                break;
            case BUSY:
                content = "对方正在通话中";
                break;
            case NORESPONSE:
                content = "对方未接听";
                break;
            case UNANSWERED:
                content = "未接听";
                break;
            case VERSION_NOT_SAME:
                content = "通话失败";
                break;
            default:
                content = "已取消";
                break;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, username);
        message.setAttribute("is_voice_call", true);
        message.setStatus(EMMessage.Status.SUCCESS);
        conversation.insertMessage(message);
    }

    @Override
    public void onBackPressed() {
        // 返回即挂断，页面在显示结束原因后关闭
        endCallTriggeredBySelf = true;
        reportCallEnd(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        stopRinging();
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }
}
