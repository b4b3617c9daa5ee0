package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.GetGrabLuckyMoneyResp;

/**
 * 没抢到红包: shows the red packet's title, subtitle and tips and offers a chat with the recruiter
 * whose packet it was ("chat" runs the caller's listener); "close" only dismisses.
 * The image loader is taken for the job's picture, but the job info of this answer carries none
 * (only job_id, talk_id and true_name), so nothing is loaded with it.
 */
public class GrabLuckyMoneyFailDialog extends Dialog {
    private View.OnClickListener chatListener;
    private String title;
    private String subtitle;
    private String tips;
    private GetGrabLuckyMoneyResp.JobInfo jobInfo;

    public GrabLuckyMoneyFailDialog(Context context, View.OnClickListener chatListener, String title,
                                    String subtitle, String tips, GetGrabLuckyMoneyResp.JobInfo jobInfo,
                                    ImageLoader imageLoader) {
        super(context);
        this.chatListener = chatListener;
        this.title = title;
        this.subtitle = subtitle;
        this.tips = tips;
        this.jobInfo = jobInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout panel = DialogViews.panel(context);
        panel.addView(DialogViews.text(context, title, 20, DialogViews.TEXT_COLOR), DialogViews.matchWidth());
        panel.addView(DialogViews.text(context, subtitle, 15, DialogViews.TEXT_COLOR), DialogViews.matchWidth());
        if (!TextUtils.isEmpty(tips)) {
            panel.addView(DialogViews.text(context, tips, 13, DialogViews.GRAY_COLOR), DialogViews.matchWidth());
        }
        String name = jobInfo == null || TextUtils.isEmpty(jobInfo.true_name) ? "TA" : jobInfo.true_name;
        panel.addView(DialogViews.button(context, "和" + name + "聊聊", DialogViews.ACCENT_COLOR, chatListener),
                DialogViews.matchWidth());
        panel.addView(DialogViews.button(context, "关闭", DialogViews.GRAY_COLOR, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }), DialogViews.matchWidth());
        DialogViews.setPanel(this, panel);
    }
}
