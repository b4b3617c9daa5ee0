package dy.huanxin.ui;

import android.graphics.Color;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Chronometer;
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
import unnamed.CallingState;
import unnamed.VideoCallStateListener;

/**
 * 旧版视频通话页：对方昵称、通话状态（图标和文字）、网络提示、计时，挂断、接听、拒绝。
 * Intent 参数 username 对方的聊天用户名，isComingCall 是否来电。
 * 通话要用设备和聊天服务器，这里接不通：50 秒没接通就结束，接听来电报通话失败；
 * 结束时在和对方的会话里记一条通话记录。
 */
public class VideoCallActivityBackUp extends BaseActivity implements View.OnClickListener {

    private static final long CALL_TIMEOUT_MS = 50 * 1000;

    public Handler handler = new Handler();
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
    public boolean isInComingCall;

    private String username;
    private boolean callAnswered;
    private boolean hangUpByMe;
    private boolean callEnded;
    private Ringtone ringtone;
    private AudioManager audioManager;
    private VideoCallStateListener callStateListener;

    private LinearLayout rootLayout;
    private TextView nickView;
    private ImageView callStateImageView;
    private TextView callStateTextView;
    private TextView networkStatusTextView;
    private Chronometer chronometer;
    private LinearLayout incomingCallView;
    private TextView answerButton;
    private TextView refuseButton;
    private TextView hangUpButton;

    @Override
    public void loadViewLayout() {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.setBackgroundColor(Color.BLACK);
        rootLayout.setPadding(padding, padding, padding, padding);

        nickView = whiteText("");
        nickView.setTextSize(20);
        rootLayout.addView(nickView, wrap());
        callStateImageView = new ImageView(this);
        callStateImageView.setImageResource(android.R.drawable.sym_call_outgoing);
        rootLayout.addView(callStateImageView, wrap());
        callStateTextView = whiteText("");
        rootLayout.addView(callStateTextView, wrap());
        TextView p2pView = whiteText("");
        p2pView.setId(R.id.tv_is_p2p);
        rootLayout.addView(p2pView, wrap());
        networkStatusTextView = whiteText("");
        networkStatusTextView.setVisibility(View.INVISIBLE);
        rootLayout.addView(networkStatusTextView, wrap());
        chronometer = new Chronometer(this);
        chronometer.setTextColor(Color.WHITE);
        chronometer.setVisibility(View.INVISIBLE);
        rootLayout.addView(chronometer, wrap());

        rootLayout.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1));

        incomingCallView = new LinearLayout(this);
        incomingCallView.setVisibility(View.INVISIBLE);
        refuseButton = button("拒绝", Color.RED, padding);
        incomingCallView.addView(refuseButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        answerButton = button("接听", Color.rgb(0x2e, 0xb8, 0x4a), padding);
        incomingCallView.addView(answerButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        rootLayout.addView(incomingCallView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        hangUpButton = button("挂断", Color.RED, padding);
        rootLayout.addView(hangUpButton, wrap());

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

    @Override
    public void init() {
        username = getIntent().getStringExtra("username");
        isInComingCall = getIntent().getBooleanExtra("isComingCall", false);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        nickView.setText(username != null ? EaseUserUtils.getUserInfo(username).getNick() : "");
        answerButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
        hangUpButton.setOnClickListener(this);

        callStateListener = new VideoCallStateListener(this);
        if (isInComingCall) {
            hangUpButton.setVisibility(View.INVISIBLE);
            incomingCallView.setVisibility(View.VISIBLE);
            callStateImageView.setImageResource(android.R.drawable.sym_call_incoming);
            callStateTextView.setText("邀请你进行视频通话");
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
    public void onClick(View v) {
        if (v == answerButton) {
            // 接听：没有聊天服务器，接不通
            answerButton.setEnabled(false);
            callAnswered = true;
            refreshCallViews(this);
            reportCallEnd(EMCallStateChangeListener.CallError.ERROR_TRANSPORT);
        } else {
            // 拒绝或挂断
            v.setEnabled(false);
            hangUpByMe = true;
            reportCallEnd(null);
        }
    }

    /** 通话结束：交给通话状态监听显示原因、记录并关闭页面（只报一次） */
    private void reportCallEnd(EMCallStateChangeListener.CallError error) {
        if (callEnded) {
            return;
        }
        callEnded = true;
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        callStateListener.onCallStateChanged(EMCallStateChangeListener.CallState.DISCONNECTED, error);
    }

    public static ImageView getCallStateImageView(VideoCallActivityBackUp activity) {
        return activity.callStateImageView;
    }

    public static TextView getCallStateTextView(VideoCallActivityBackUp activity) {
        return activity.callStateTextView;
    }

    public static TextView getNetworkStatusTextView(VideoCallActivityBackUp activity) {
        return activity.networkStatusTextView;
    }

    public static Chronometer getChronometer(VideoCallActivityBackUp activity) {
        return activity.chronometer;
    }

    public static View getIncomingCallView(VideoCallActivityBackUp activity) {
        return activity.incomingCallView;
    }

    public static View getRootLayout(VideoCallActivityBackUp activity) {
        return activity.rootLayout;
    }

    public static Handler getUiHandler(VideoCallActivityBackUp activity) {
        return activity.handler;
    }

    /** 通话接通了 */
    public static void handleCallAccepted(VideoCallActivityBackUp activity) {
        activity.callAnswered = true;
    }

    /** 通话中的按钮：只留挂断 */
    public static void refreshCallViews(VideoCallActivityBackUp activity) {
        activity.incomingCallView.setVisibility(View.INVISIBLE);
        activity.hangUpButton.setVisibility(View.VISIBLE);
    }

    public static boolean isCallAnswered(VideoCallActivityBackUp activity) {
        return activity.callAnswered;
    }

    public static boolean isHangUpByMe(VideoCallActivityBackUp activity) {
        return activity.hangUpByMe;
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
        hangUpByMe = true;
        reportCallEnd(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }
}
