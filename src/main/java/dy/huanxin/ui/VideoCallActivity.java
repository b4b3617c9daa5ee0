package dy.huanxin.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.SurfaceView;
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
import unnamed.AnswerCallClickListener;
import unnamed.BlurBackgroundTask;
import unnamed.CallStateListener;
import unnamed.CallingState;
import unnamed.HangUpClickListener;
import unnamed.StopVideoClickListener;
import unnamed.VideoCallHandler;
import unnamed.VoiceTransferToggleClickListener;

/**
 * 视频通话页：显示对方（昵称、模糊的背景）和通话状态，可以挂断、接听、静音。
 * Intent 参数 username 对方的聊天用户名，isComingCall 是否来电，avatar 对方头像的网址（可无）。
 * 通话要用设备和聊天服务器，这里接不通：50 秒没接通就结束，接听来电报通话失败；
 * 结束时在和对方的会话里记一条通话记录。
 */
public class VideoCallActivity extends BaseActivity implements Handler.Callback {

    private static final long CALL_TIMEOUT_MS = 50 * 1000;
    /** handler 的消息：接听、挂断、结束 */
    public static final int MSG_ANSWER = 2;
    public static final int MSG_HANG_UP = 3;
    public static final int MSG_END = 4;

    public Handler handler = new Handler(this);
    public Ringtone ringtone;
    /** 一直没接通时结束通话：去电算对方未接听，来电算未接听 */
    public Runnable callTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            reportCallEnd(isInComingCall ? null : EMCallStateChangeListener.CallError.ERROR_NORESPONSE);
        }
    };
    public boolean isRecording;
    /** 去电回铃音；没有打包铃声文件，为 null */
    public SoundPool soundPool;
    public int streamID;
    /** 本地画面 */
    public SurfaceView localSurface;
    public CallingState callingState = CallingState.CANCED;
    public String callDruationText;
    public boolean isInComingCall;

    private String username;
    private String backgroundUrl;
    private Bitmap blurBitmap;
    private Handler blurHandler;
    private boolean answered;
    private boolean localHangUp;
    private boolean voicePaused;
    private boolean callEnded;
    private AudioManager audioManager;
    private CallStateListener callStateListener;
    private final CallHelper callHelper = new CallHelper(this);

    private FrameLayout rootLayout;
    private ImageView backgroundView;
    private LinearLayout avatarLayout;
    private TextView nickView;
    private TextView callStateText;
    private Chronometer chronometer;
    private ImageView switchCameraButton;
    private LinearLayout callControlLayout;
    private ImageView muteImage;
    private TextView muteText;
    private TextView stopButton;
    private LinearLayout hangUpLayout;
    private TextView hangUpButton;
    private LinearLayout incomingLayout;
    private LinearLayout refuseLayout;
    private TextView refuseButton;
    private LinearLayout answerLayout;
    private TextView answerButton;

    @Override
    public void loadViewLayout() {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        rootLayout = new FrameLayout(this);
        rootLayout.setBackgroundColor(Color.BLACK);
        backgroundView = new ImageView(this);
        rootLayout.addView(backgroundView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        localSurface = new SurfaceView(this);
        localSurface.setVisibility(View.GONE);
        rootLayout.addView(localSurface, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        rootLayout.addView(content, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // 通话中的顶栏：计时
        LinearLayout topLayout = new LinearLayout(this);
        // id video_call_layout：接通后 CallAcceptedUiTask 显示它
        topLayout.setId(R.id.video_call_layout);
        topLayout.setGravity(Gravity.CENTER);
        topLayout.setVisibility(View.GONE);
        chronometer = new Chronometer(this);
        chronometer.setTextColor(Color.WHITE);
        topLayout.addView(chronometer);
        content.addView(topLayout, wrap());

        avatarLayout = new LinearLayout(this);
        avatarLayout.setOrientation(LinearLayout.VERTICAL);
        avatarLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView avatarView = new ImageView(this);
        avatarView.setImageResource(R.drawable.default_avatar);
        avatarLayout.addView(avatarView, new LinearLayout.LayoutParams(padding * 5, padding * 5));
        nickView = whiteText("");
        nickView.setTextSize(20);
        avatarLayout.addView(nickView, wrap());
        content.addView(avatarLayout, wrap());

        callStateText = whiteText("");
        content.addView(callStateText, wrap());

        content.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1));

        switchCameraButton = new ImageView(this);
        switchCameraButton.setImageResource(android.R.drawable.ic_menu_camera);
        switchCameraButton.setVisibility(View.GONE);
        content.addView(switchCameraButton, wrap());

        callControlLayout = new LinearLayout(this);
        callControlLayout.setGravity(Gravity.CENTER);
        callControlLayout.setVisibility(View.GONE);
        LinearLayout muteLayout = new LinearLayout(this);
        muteLayout.setOrientation(LinearLayout.VERTICAL);
        muteLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        muteImage = new ImageView(this);
        muteImage.setImageResource(R.drawable.em_icon_mute_normal);
        muteLayout.addView(muteImage, wrap());
        muteText = whiteText("静音");
        muteLayout.addView(muteText, wrap());
        muteLayout.setOnClickListener(new VoiceTransferToggleClickListener(this));
        callControlLayout.addView(muteLayout, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        stopButton = whiteText("结束");
        stopButton.setGravity(Gravity.CENTER);
        callControlLayout.addView(stopButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(callControlLayout, matchWidth());

        hangUpLayout = new LinearLayout(this);
        hangUpLayout.setGravity(Gravity.CENTER);
        hangUpButton = whiteText("挂断");
        hangUpButton.setBackgroundColor(Color.RED);
        hangUpButton.setPadding(padding, padding / 2, padding, padding / 2);
        hangUpLayout.addView(hangUpButton, wrap());
        content.addView(hangUpLayout, matchWidth());

        incomingLayout = new LinearLayout(this);
        incomingLayout.setVisibility(View.GONE);
        refuseLayout = new LinearLayout(this);
        refuseLayout.setGravity(Gravity.CENTER);
        refuseButton = whiteText("拒绝");
        refuseButton.setBackgroundColor(Color.RED);
        refuseButton.setPadding(padding, padding / 2, padding, padding / 2);
        refuseLayout.addView(refuseButton, wrap());
        incomingLayout.addView(refuseLayout, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        answerLayout = new LinearLayout(this);
        answerLayout.setGravity(Gravity.CENTER);
        answerButton = whiteText("接听");
        answerButton.setBackgroundColor(Color.rgb(0x2e, 0xb8, 0x4a));
        answerButton.setPadding(padding, padding / 2, padding, padding / 2);
        answerLayout.addView(answerButton, wrap());
        incomingLayout.addView(answerLayout, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(incomingLayout, matchWidth());

        setContentView(rootLayout);
    }

    private TextView whiteText(String text) {
        TextView view = new TextView(this);
        view.setTextColor(Color.WHITE);
        view.setText(text);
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
        backgroundUrl = getIntent().getStringExtra("avatar");
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        nickView.setText(username != null ? EaseUserUtils.getUserInfo(username).getNick() : "");

        hangUpButton.setOnClickListener(new HangUpClickListener(this));
        refuseButton.setOnClickListener(new HangUpClickListener(this));
        answerButton.setOnClickListener(new AnswerCallClickListener(this));
        stopButton.setOnClickListener(new StopVideoClickListener(this));

        blurHandler = new VideoCallHandler(this);
        new Thread(new BlurBackgroundTask(this)).start();

        callStateListener = new CallStateListener(this);
        if (isInComingCall) {
            hangUpLayout.setVisibility(View.GONE);
            incomingLayout.setVisibility(View.VISIBLE);
            callStateText.setText("邀请你进行视频通话");
            ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            if (ringtone != null) {
                ringtone.play();
            }
        } else {
            callStateListener.onCallStateChanged(EMCallStateChangeListener.CallState.CONNECTING, null);
        }
        handler.postDelayed(callTimeoutRunnable, CALL_TIMEOUT_MS);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ANSWER:
                // 接听：没有聊天服务器，接不通
                reportCallEnd(EMCallStateChangeListener.CallError.ERROR_TRANSPORT);
                return true;
            case MSG_HANG_UP:
                endCall(this);
                reportCallEnd(null);
                return true;
            case MSG_END:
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

    public static TextView getCallStateText(VideoCallActivity activity) {
        return activity.callStateText;
    }

    public static Chronometer getChronometer(VideoCallActivity activity) {
        return activity.chronometer;
    }

    public static ImageView getBackgroundView(VideoCallActivity activity) {
        return activity.backgroundView;
    }

    /** 通话已接通：声音切到通话模式 */
    public static void onCallEstablished(VideoCallActivity activity) {
        activity.stopRinging();
        activity.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /** 对方接听了 */
    public static void onCallAccepted(VideoCallActivity activity) {
        activity.answered = true;
    }

    /** 接听来电 */
    public static void answerCall(VideoCallActivity activity) {
        activity.stopRinging();
        activity.answered = true;
    }

    /** 本方结束通话 */
    public static void endCall(VideoCallActivity activity) {
        activity.localHangUp = true;
        activity.stopRinging();
    }

    public static View getCallControlLayout(VideoCallActivity activity) {
        return activity.callControlLayout;
    }

    public static View getHangUpLayout(VideoCallActivity activity) {
        return activity.hangUpLayout;
    }

    public static View getIncomingLayout(VideoCallActivity activity) {
        return activity.incomingLayout;
    }

    public static View getRefuseLayout(VideoCallActivity activity) {
        return activity.refuseLayout;
    }

    public static View getAnswerLayout(VideoCallActivity activity) {
        return activity.answerLayout;
    }

    public static View getSwitchCameraButton(VideoCallActivity activity) {
        return activity.switchCameraButton;
    }

    public static View getAvatarLayout(VideoCallActivity activity) {
        return activity.avatarLayout;
    }

    public static String getBackgroundUrl(VideoCallActivity activity) {
        return activity.backgroundUrl;
    }

    public static void setBlurBitmap(VideoCallActivity activity, Bitmap bitmap) {
        activity.blurBitmap = bitmap;
    }

    public static Bitmap getBlurBitmap(VideoCallActivity activity) {
        return activity.blurBitmap;
    }

    public static Handler getBlurHandler(VideoCallActivity activity) {
        return activity.blurHandler;
    }

    public static ImageView getMuteImage(VideoCallActivity activity) {
        return activity.muteImage;
    }

    public static TextView getMuteText(VideoCallActivity activity) {
        return activity.muteText;
    }

    public static boolean isVoicePaused(VideoCallActivity activity) {
        return activity.voicePaused;
    }

    public static void setVoicePaused(VideoCallActivity activity, boolean voicePaused) {
        activity.voicePaused = voicePaused;
    }

    public static View getAnswerButton(VideoCallActivity activity) {
        return activity.answerButton;
    }

    public static View getHangUpButton(VideoCallActivity activity) {
        return activity.hangUpButton;
    }

    public static View getStopButton(VideoCallActivity activity) {
        return activity.stopButton;
    }

    public static boolean isAnswered(VideoCallActivity activity) {
        return activity.answered;
    }

    public static boolean isLocalHangUp(VideoCallActivity activity) {
        return activity.localHangUp;
    }

    public static Handler getDelayHandler(VideoCallActivity activity) {
        return activity.handler;
    }

    public static CallHelper getCallHelper(VideoCallActivity activity) {
        return activity.callHelper;
    }

    public static View getRootLayout(VideoCallActivity activity) {
        return activity.rootLayout;
    }

    /** 打开扬声器 */
    public void openSpeakerOn() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (!audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(true);
        }
    }

    /** 在和对方的会话里记一条视频通话记录（消息属性 is_video_call） */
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
        message.setAttribute("is_video_call", true);
        message.setStatus(EMMessage.Status.SUCCESS);
        conversation.insertMessage(message);
    }

    @Override
    public void onBackPressed() {
        // 返回即挂断，页面在显示结束原因后关闭
        endCall(this);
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

    /** 通话录像；接不通就没有在录的内容，停止只是清掉录像标记 */
    public static final class CallHelper {

        private final VideoCallActivity activity;

        CallHelper(VideoCallActivity activity) {
            this.activity = activity;
        }

        public void stopVideoRecord() {
            activity.isRecording = false;
        }
    }
}
