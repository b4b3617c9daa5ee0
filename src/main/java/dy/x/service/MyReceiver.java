package dy.x.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import dy.activity.SplashActivity;
import dy.bean.PushMessageContengBean;
import dy.dao.BaseDao;
import dy.dz.AuthenticationActivity;
import dy.dz.DzCandidateDetailActivity_2;
import dy.dz.DzJobPerviewResumeActivity;
import dy.dz.DzMessageActivity;
import dy.dz.DzSelectPositionActivity;
import dy.dz.MyWalletActivity;
import dy.dz.RecruitPreviewActivity;
import dy.dz.RelevanceStoreActivity;
import dy.huanxin.ui.ChatActivity;
import dy.job.GrabLuckyMoneyActivity;
import dy.job.InterviewStatusActivity;
import dy.job.JobDetailActivityNewFrist;
import dy.job.JobPerviewResumeActivity;
import dy.job.MainActivity;
import dy.job.PinDetailActivity;
import dy.job.SystemVisitorActivity;
import dy.util.CommonUtil;
import dy.util.SharedPreferenceUtil;

/**
 * 自定义 JPush 接收器
 */
public class MyReceiver extends BroadcastReceiver implements BaseDao {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d("JPush", "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户点击打开了通知");

            PushMessageContengBean pushMessageContengBean = gson.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), PushMessageContengBean.class);

            if (pushMessageContengBean != null) {

                //如果type为空，就打开首页
                if (TextUtils.isEmpty(pushMessageContengBean.type)) {
                    Intent i = new Intent(context, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    return;

                    //如果type=topic，那么跳转到话题详情
                } else if (pushMessageContengBean.type.equals("topic")) {
                    ComponentName comp = new ComponentName("dy.x", "dy.job.TopicDetailActivity");
                    Intent openIntent = new Intent();
                    openIntent.setComponent(comp);
                    openIntent.setAction("android.intent.action.VIEW");
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openIntent.putExtra("topicId", pushMessageContengBean.topic_id);
                    openIntent.putExtra("from", "myPushReceive");
                    openIntent.putExtra("currentPosition", 0);
                    context.startActivity(openIntent);

                    //如果type=item，那么跳转到话题详情
                } else if (pushMessageContengBean.type.equals("item")) {
                    ComponentName comp = new ComponentName("dy.x", "dy.job.TopicDetailActivity");
                    Intent openIntent = new Intent();
                    openIntent.setComponent(comp);
                    openIntent.setAction("android.intent.action.VIEW");
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openIntent.putExtra("topicId", pushMessageContengBean.item_id);
                    openIntent.putExtra("from", "myPushReceive");
                    openIntent.putExtra("currentPosition", 0);
                    context.startActivity(openIntent);

                    //如果type=interview，那么跳转到面试预约详情
                } else if (pushMessageContengBean.type.equals("interview")) {
                    ComponentName comp = new ComponentName("dy.x", "dy.job.InterviewStatusActivity");
                    Intent openIntent = new Intent();
                    openIntent.setComponent(comp);
                    openIntent.setAction("android.intent.action.VIEW");
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openIntent.putExtra("interview_id", pushMessageContengBean.interview_id);
                    openIntent.putExtra("from", "myPushReceive");
                    openIntent.putExtra("currentPosition", 0);
                    context.startActivity(openIntent);

                    //如果type=url，那么跳转到web页面
                } else if (pushMessageContengBean.type.equals("url")) {
                    ComponentName comp = new ComponentName("dy.x", "dy.job.UrlFragmentActivity");
                    Intent openIntent = new Intent();
                    openIntent.setComponent(comp);
                    openIntent.setAction("android.intent.action.VIEW");
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openIntent.putExtra("from", "myPushReceive");
                    openIntent.putExtra("title", pushMessageContengBean.title);
                    openIntent.putExtra("url_string", pushMessageContengBean.url);
                    context.startActivity(openIntent);

                    //如果type=job_info，那么跳转到职位详情
                } else if (pushMessageContengBean.type.equals("job_info")) {
                    Intent i = new Intent(context, JobDetailActivityNewFrist.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("jobId", pushMessageContengBean.job_id);
                    i.putExtra("merchant_id", pushMessageContengBean.merchant_id);
                    i.putExtra("merchantTitle", pushMessageContengBean.merchant_title);
                    context.startActivity(i);

                    //如果type == hb_send_c，不做跳转
                } else if (pushMessageContengBean.type.equals("hb_send_c")) {

                } else if (pushMessageContengBean.type.equals("get_redpack_new")) {
                    boolean is_login = SharedPreferenceUtil.getInfoBoolean(context, "is_login", false);
                    if (is_login) {
                        Intent i = new Intent(context, GrabLuckyMoneyActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("from", "push");
                        i.putExtra("hb_id", pushMessageContengBean.hb_id);
                        i.putExtra("title", pushMessageContengBean.title);
                        i.putExtra("subtitle", pushMessageContengBean.subtitle);
                        context.startActivity(i);
                    } else {
                        if (!CommonUtil.isRunning(context)) {
                            Intent i = new Intent(context, SplashActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        }
                    }
                }

                //提现审核
                else if (pushMessageContengBean.type.equals("withdraw")) {
                    Intent i = new Intent(context, MyWalletActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }

                //职位详情
                else if (pushMessageContengBean.type.equals("job")) {
                    Intent i = new Intent(context, JobDetailActivityNewFrist.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("jobId", pushMessageContengBean.job_id);
                    i.putExtra("merchant_id", pushMessageContengBean.merchant_id);
                    context.startActivity(i);
                }

                //企业收到求职者投递
                else if (pushMessageContengBean.type.equals("apply_job")) {
                    Intent i = new Intent(context, DzCandidateDetailActivity_2.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("apply_id", pushMessageContengBean.apply_id);
                    i.putExtra("resume_id", pushMessageContengBean.resume_id);
                    context.startActivity(i);
                }

                //面试
                else if (pushMessageContengBean.type.equals("interview")) {
                    Intent i = new Intent(context, InterviewStatusActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("interview_id", pushMessageContengBean.interview_id);
                    context.startActivity(i);
                }

                //简历
                else if (pushMessageContengBean.type.equals("resume")) {
                    Intent i = new Intent(context, DzJobPerviewResumeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("userId", pushMessageContengBean.user_id);
                    context.startActivity(i);
                }

                else if (pushMessageContengBean.type.equals("resume")) {
                    Intent i = new Intent(context, DzJobPerviewResumeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("userId", pushMessageContengBean.user_id);
                    context.startActivity(i);
                }

                //企业认证未通过
                else if (pushMessageContengBean.type.equals("edit_company")) {
                    Intent i = new Intent(context, RelevanceStoreActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }

                //企业认证审核
                else if (pushMessageContengBean.type.equals("auth_msg")) {
                    Intent i = new Intent(context, AuthenticationActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }

                //push_job
                else if (pushMessageContengBean.type.equals("push_job")) {
                    Intent i = new Intent(context, DzSelectPositionActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }

                //职位审核消息
                else if (pushMessageContengBean.type.equals("job_msg")) {
                    Intent i = new Intent(context, RecruitPreviewActivity.class);
                    i.putExtra("jobId", pushMessageContengBean.job_id);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }

                //visitor_company
                else if (pushMessageContengBean.type.equals("visitor_company")) {
                    Intent i = new Intent(context, DzMessageActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
                //聊天
                else if (pushMessageContengBean.type.equals("talk")) {
                    Intent openIntent = new Intent(context, ChatActivity.class);
                    openIntent.putExtra("userId", "dy" + pushMessageContengBean.user_id);
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openIntent);
                }

                //edit_resume
                else if (pushMessageContengBean.type.equals("edit_resume")) {
                    Intent openIntent = new Intent(context, JobPerviewResumeActivity.class);
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openIntent);
                }

                //apply_msg
                else if (pushMessageContengBean.type.equals("apply_msg")) {
                    Intent openIntent = new Intent(context, MainActivity.class);
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openIntent);
                }

                //job_fair
                else if (pushMessageContengBean.type.equals("job_fair")) {

                    Intent openIntent = new Intent(context, PinDetailActivity.class);
                    openIntent.putExtra("fair_id", pushMessageContengBean.fair_id);
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openIntent);
                }

                //visitor_user
                else if (pushMessageContengBean.type.equals("visitor_user")) {
                    Intent openIntent = new Intent(context, SystemVisitorActivity.class);
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openIntent);
                } else {

                    if (!CommonUtil.isRunning(context)) {
                        Intent i = new Intent(context, SplashActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                }
            }

            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notifactionId);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
