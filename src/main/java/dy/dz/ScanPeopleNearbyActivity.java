/*
 * Drives a radar-style broadcast screen: a rotating centre image and four rings that scale in one
 * at a time. Job, position and merchant ids are read from shared preferences at creation.
 * Listeners, timer tasks and handlers reach the views, ring ids, rotation, timer, dialog and
 * request map only through the static getters and setters. Each call of refreshCountdown pops in
 * the ring whose id comes next in ringIds, with ringIndex counting how many have started, and
 * resetRingIndex starts the sequence over.
 */
package dy.dz;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.ScanResp;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;

import unnamed.AKeyBroadcastClickListener;
import unnamed.RefreshTimerTask;
import unnamed.ScanPeopleNearbyAnimationListener;
import unnamed.ScanPeopleNearbyEmptyClickListener;
import unnamed.ScanPeopleNearbyResultHandler;
import unnamed.ScanPeopleNearbyTickHandler;

@SuppressLint("NewApi")
public class ScanPeopleNearbyActivity extends BaseActivity {
    /**
     * Set and read from outside through setTimerTask and getTimerTask.
     */
    private java.util.TimerTask timerTask;
    private int countdown;
    private TextView titleView;
    private TextView emptyText;
    private ImageView radarCenterIv;
    private ImageView ringOneIv;
    private ImageView ringTwoIv;
    private ImageView ringThreeIv;
    private ImageView ringFourIv;
    private RotateAnimation rotateAnim;
    private AnimatorSet mAnimatorSet;
    private ArrayList<Animator> animators;
    private Button broadcastButton;
    private MyDialog dialog;


    private ScanResp scanResult;
    private RefreshTimerTask listAdapter;

    /**
     * Given to rotateAnim as its repeat count, so the rotation plays twice in all.
     */
    private int repeatCount = 1;
    private int pageNumber = 1;
    private int pageCount = 0;

    /**
     * The order here is the order the rings appear. Its length of four bounds refreshCountdown.
     */
    private int[] ringIds = {R.id.ring_one_iv, R.id.ring_two_iv, R.id.ring_three_iv, R.id.ring_four_iv};
    private boolean isScanning = false;
    /**
     * Timer(true) runs its tasks on a daemon thread. Scheduled tasks therefore run off the main
     * thread and do not keep the process alive.
     */
    private Timer timer = new Timer(true);
    /**
     * scanHandler and resultHandler are separate handlers bound to this activity, handed out
     * through getScanHandler and getResultHandler.
     */
    private Handler scanHandler = new ScanPeopleNearbyTickHandler(this);
    private Handler resultHandler = new ScanPeopleNearbyResultHandler(this);
    private String jobId;
    private String positionId;
    private String merchantId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three ids come from shared preferences under the keys shown, not from the intent.
        jobId = SharedPreferenceUtil.getInfoString(this, "jobId");
        positionId = SharedPreferenceUtil.getInfoString(this, "positionid");
        merchantId = SharedPreferenceUtil.getInfoString(this, "merchant_id");
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_scan_people_nearby);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.join_title_textView);
        emptyText = (TextView) findViewById(R.id.edit_txt);
        titleView.setText("一键广播");
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText("广播历史");
        emptyText.setOnClickListener(new ScanPeopleNearbyEmptyClickListener(this));
        radarCenterIv = (ImageView) findViewById(R.id.radar_center_iv);
        ringOneIv = (ImageView) findViewById(R.id.ring_one_iv);
        ringTwoIv = (ImageView) findViewById(R.id.ring_two_iv);
        ringThreeIv = (ImageView) findViewById(R.id.ring_three_iv);
        ringFourIv = (ImageView) findViewById(R.id.ring_four_iv);
        broadcastButton = (Button) findViewById(R.id.broadcast_btn);
        // Spins 0 to 360 degrees about the view's own centre at a constant rate. 4000 ms per turn
        // repeated once gives 8 s in all, and fillAfter keeps the end state.
        rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setRepeatCount(repeatCount);
        rotateAnim.setFillAfter(true);
        rotateAnim.setDuration(4000);
        // This 400 ms set is replaced by a new one on each startRingAnimation call.
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setDuration(400);
        mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnim.setAnimationListener(new ScanPeopleNearbyAnimationListener(this));
        broadcastButton.setOnClickListener(new AKeyBroadcastClickListener(this));
    }

    /**
     * Finds the ring by id and builds a fresh 800 ms set each call, replacing mAnimatorSet and
     * animators. Scale runs 0 to 1.2 to 1.0 on both axes, a small overshoot. The ring is made
     * visible before the set starts, so it grows from nothing.
     */
    public static void startRingAnimation(ScanPeopleNearbyActivity activity, int ringId) {
        ImageView radar = (ImageView) activity.findViewById(ringId);
        activity.mAnimatorSet = new AnimatorSet();
        activity.mAnimatorSet.setDuration(800);
        activity.mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        activity.animators = new ArrayList<Animator>();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(radar, "ScaleX", 0.0f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(radar, "ScaleY", 0.0f, 1.2f, 1.0f);
        activity.animators.add(scaleX);
        activity.animators.add(scaleY);
        radar.setVisibility(View.VISIBLE);
        activity.mAnimatorSet.playTogether(activity.animators);
        activity.mAnimatorSet.start();
    }

    public static int getRingIndex(ScanPeopleNearbyActivity activity) {
        return activity.ringIndex;
    }

    /**
     * These setters store the value and return it unchanged.
     */
    public static ScanResp setScanResult(ScanPeopleNearbyActivity activity, ScanResp result) {
        activity.scanResult = result;
        return activity.scanResult;
    }

    public static MyDialog setDialog(ScanPeopleNearbyActivity activity, MyDialog dialog) {
        activity.dialog = dialog;
        return activity.dialog;
    }

    public static RefreshTimerTask setListAdapter(ScanPeopleNearbyActivity activity, RefreshTimerTask listAdapter) {
        activity.listAdapter = listAdapter;
        return activity.listAdapter;
    }

    public static int[] getRingIds(ScanPeopleNearbyActivity activity) {
        return activity.ringIds;
    }

    /**
     * Number of rings started so far, from 0 to 4. nextRingIndex advances it and resetRingIndex
     * returns it to 0.
     */
    private int ringIndex = 0;

    public static int resetRingIndex(ScanPeopleNearbyActivity activity) {
        activity.ringIndex = 0;
        return activity.ringIndex;
    }

    /**
     * Returns the value before the increment, which is the ringIds slot to show now.
     */
    public static int nextRingIndex(ScanPeopleNearbyActivity activity) {
        return activity.ringIndex++;
    }

    public static ScanResp getScanResult(ScanPeopleNearbyActivity activity) {
        return activity.scanResult;
    }

    public static ImageView getRingOne(ScanPeopleNearbyActivity activity) {
        return activity.ringOneIv;
    }

    /**
     * getLoaderA, getLoaderB and getLoaderC all return the same inherited image loader.
     */
    public static ImageLoader getLoaderA(ScanPeopleNearbyActivity activity) {
        return activity.imageLoader;
    }

    public static ImageView getRingTwo(ScanPeopleNearbyActivity activity) {
        return activity.ringTwoIv;
    }

    public static ImageLoader getLoaderB(ScanPeopleNearbyActivity activity) {
        return activity.imageLoader;
    }

    public static ImageView getRingThree(ScanPeopleNearbyActivity activity) {
        return activity.ringThreeIv;
    }

    public static ImageLoader getLoaderC(ScanPeopleNearbyActivity activity) {
        return activity.imageLoader;
    }

    public static ImageView getRingFour(ScanPeopleNearbyActivity activity) {
        return activity.ringFourIv;
    }

    public static RotateAnimation getRotateAnimation(ScanPeopleNearbyActivity activity) {
        return activity.rotateAnim;
    }

    public static ImageView getRadarCenter(ScanPeopleNearbyActivity activity) {
        return activity.radarCenterIv;
    }

    public static Handler getScanHandler(ScanPeopleNearbyActivity activity) {
        return activity.scanHandler;
    }

    public static RefreshTimerTask getListAdapter(ScanPeopleNearbyActivity activity) {
        return activity.listAdapter;
    }

    public static Timer getTimer(ScanPeopleNearbyActivity activity) {
        return activity.timer;
    }

    public static String getJobId(ScanPeopleNearbyActivity activity) {
        return activity.jobId;
    }

    public static String getMerchantId(ScanPeopleNearbyActivity activity) {
        return activity.merchantId;
    }

    public static String getPositionId(ScanPeopleNearbyActivity activity) {
        return activity.positionId;
    }

    /**
     * All four getConditionMap variants return the same inherited request map.
     */
    public static LinkedHashMap getConditionMap1(ScanPeopleNearbyActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getConditionMap2(ScanPeopleNearbyActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getConditionMap3(ScanPeopleNearbyActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getConditionMap4(ScanPeopleNearbyActivity activity) {
        return activity.map;
    }

    public static Handler getResultHandler(ScanPeopleNearbyActivity activity) {
        return activity.resultHandler;
    }

    public static MyDialog getDialogHolder(ScanPeopleNearbyActivity activity) {
        return activity.dialog;
    }

    public static java.util.TimerTask getTimerTask(ScanPeopleNearbyActivity activity) {
        return activity.timerTask;
    }

    public static java.util.TimerTask setTimerTask(ScanPeopleNearbyActivity activity, java.util.TimerTask timerTask) {
        activity.timerTask = timerTask;
        return timerTask;
    }

    public static int setCountdown(ScanPeopleNearbyActivity activity, int countdown) {
        activity.countdown = countdown;
        return countdown;
    }

    /**
     * 每一拍点亮下一圈波纹
     */
    public static void refreshCountdown(ScanPeopleNearbyActivity activity) {
        // The guard makes calls after the fourth ring do nothing. From 0, the first call starts
        // ring_one_iv and leaves 1, and the fifth call finds 4 and stops.
        if (activity.ringIndex < activity.ringIds.length) {
            startRingAnimation(activity, activity.ringIds[nextRingIndex(activity)]);
        }
    }
}
