/*
 * Fills the topic detail screen from a TopicDetailResp reply. The response is first stored on the
 * activity, and every read goes through getDetailResp, so the like and share listeners see the
 * same data. On success it sets the header avatar, name, post time, title, body, counts and like
 * icon. It then inflates one child layout per photo, each with a TopicImageLoadingListener that
 * sizes it. On failure it only shows the server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import dy.bean.TopicDetailResp;
import dy.job.TopicDetailActivity;
import dy.util.MentionUtil;

public final class TopicDetailHandler extends Handler
{
    final TopicDetailActivity activity;

    public TopicDetailHandler(TopicDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        TopicDetailActivity.setDetailResp(activity, (TopicDetailResp) msg.obj);
        if(TopicDetailActivity.getDetailResp(activity).success == 1)
        {
            activity.imageLoader.displayImage(TopicDetailActivity.getDetailResp(activity).list.logo, TopicDetailActivity.getHeaderAvatar(activity), TopicDetailActivity.getImageOptions(activity));
            TopicDetailActivity.getHeaderTitle(activity).setText(TopicDetailActivity.getDetailResp(activity).list.user_name);
            // The shown time is add_time_show between a leading published label and a trailing ago
            // suffix.
            TopicDetailActivity.getHeaderContent(activity).setText(" 发布于 " + TopicDetailActivity.getDetailResp(activity).list.add_time_show + "前");

            // A null or empty title hides the header time view; otherwise the title is shown
            // there.
            if(TextUtils.isEmpty(TopicDetailActivity.getDetailResp(activity).list.title))
            {
                TopicDetailActivity.getHeaderTime(activity).setVisibility(View.GONE);
            }
            else
            {
                TopicDetailActivity.getHeaderTime(activity).setVisibility(View.VISIBLE);
                TopicDetailActivity.getHeaderTime(activity).setText(TopicDetailActivity.getDetailResp(activity).list.title);
            }
            TopicDetailActivity.getViewCount(activity).setText(TopicDetailActivity.getDetailResp(activity).list.content);
            // Prefixing an empty string turns count_good into text; the size change below applies
            // only when it is non-empty.
            TopicDetailActivity.getReplyCount(activity).setText("" + TopicDetailActivity.getDetailResp(activity).list.count_good);

            if(!TextUtils.isEmpty(TopicDetailActivity.getDetailResp(activity).list.count_good))
            {
                TopicDetailActivity.getReplyCount(activity).setTextSize(TopicDetailActivity.getTextSize(activity));
            }

            // good_for_me of 1 shows the liked icon; any other value shows the unliked one.
            if(TopicDetailActivity.getDetailResp(activity).list.good_for_me == 1)
            {
                TopicDetailActivity.getAvatarImage(activity).setImageResource(R.drawable.ic_liked);
            }
            else
            {
                TopicDetailActivity.getAvatarImage(activity).setImageResource(R.drawable.ic_like);
            }

            TopicDetailActivity.getShareCount(activity).setText("" + TopicDetailActivity.getDetailResp(activity).list.count_share);
            TopicDetailActivity.getLikeCount(activity).setText("" + TopicDetailActivity.getDetailResp(activity).list.count_review);

            if(!TextUtils.isEmpty(TopicDetailActivity.getDetailResp(activity).list.count_review))
            {
                TopicDetailActivity.getLikeCount(activity).setTextSize(TopicDetailActivity.getTextSize(activity));
            }

            // With no photo list the method ends here, after all text fields are already filled.
            if(TopicDetailActivity.getDetailResp(activity).list.photo == null)
            {
                return;
            }

            for(int i = 0; i < TopicDetailActivity.getDetailResp(activity).list.photo.size(); i++)
            {
                // 添加子布局
                View layout = activity.getLayoutInflater().inflate(R.layout.activity_dz_topic_detail_logo, null);

                final ImageView topicDraweeView = (ImageView) layout.findViewById(R.id.front);

                // Each image gets its own listener holding this handler, so it can reach the
                // activity and resize the view when loading starts and completes.
                activity.imageLoader.displayImage(TopicDetailActivity.getDetailResp(activity).list.photo.get(i).photo, topicDraweeView, TopicDetailActivity.getImageOptions(activity), new TopicImageLoadingListener(this, topicDraweeView));

                // Child layouts are appended without clearing, so a second successful reply adds
                // its photos after any already present.
                TopicDetailActivity.getLikeLayout(activity).addView(layout);
            }
        }
        else
        {
            MentionUtil.showToast(activity, TopicDetailActivity.getDetailResp(activity).error);
        }
    }
}
