/*
 * Supplies the rows of TopicNewView2's topic list. getView binds the share title, view and review
 * counts, category, description and photo. The photo is loaded with a TopicNewImageListener that
 * sizes the image view as the load progresses. An item without a topic_id shows the error layout
 * instead of the content, and while TopicNewView2 reports its data as ready, it makes
 * TopicNewView2 reload its topics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.TopicListItem;
import dy.util.ViewHolder;
import dy.view.TopicNewView2;

import java.util.List;

public final class TopicNewAdapter extends ArrayAdapter<TopicListItem>
{
    final TopicNewView2 topicNewView;
    LayoutInflater inflater;
    /**
     * This layout is inflated for every new row. The same layout is passed to super.
     */
    int itemLayoutId = R.layout.item_topic_new;

    public TopicNewAdapter(TopicNewView2 topicNewView, Context context, List items)
    {
        super(context, R.layout.item_topic_new, items);
        this.topicNewView = topicNewView;
        // The context must be an Activity, or the cast throws ClassCastException.
        this.inflater = ((Activity)context).getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        final TopicListItem item = getItem(position);
        View view;
        // A recycled convertView is reused as it is, so each view below is set again on every
        // call.
        if (convertView == null)
            view = inflater.inflate(itemLayoutId, parent, false);
        else
            view = convertView;


        TextView titleView = (TextView)ViewHolder.get(view, R.id.topic_title);
        TextView descriptionView = (TextView)ViewHolder.get(view, R.id.description);
        TextView reviewCountView = (TextView)ViewHolder.get(view, R.id.count_review);
        TextView viewCountView = (TextView)ViewHolder.get(view, R.id.count_view);
        TextView shareTitleView = (TextView)ViewHolder.get(view, R.id.sharedTitle);
        LinearLayout viewCountLayout = (LinearLayout)ViewHolder.get(view, R.id.linearlayout_count_view);
        // Each count layout wraps its count text, so hiding the layout hides that count as a
        // group.
        LinearLayout reviewCountLayout = (LinearLayout)ViewHolder.get(view, R.id.linear_count_review);
        ImageView photoView = (ImageView)ViewHolder.get(view, R.id.photo);

        // sharedTitle is made visible (0) whenever shareList is non-null, even with an empty
        // title. With a null shareList, the view is hidden (8) and cleared.
        if (item.shareList != null)
            if (TextUtils.isEmpty(item.shareList.title)) {
                shareTitleView.setVisibility(View.VISIBLE);
                shareTitleView.setText("");
            } else {
                shareTitleView.setVisibility(View.VISIBLE);
                shareTitleView.setText(item.shareList.title);
            }
        else {
            shareTitleView.setVisibility(View.GONE);
            shareTitleView.setText("");
        }

        if (item != null) {
            // TextUtils.isEmpty treats null and "" the same way, so either one hides the group. A
            // count of "12" shows the group with that text.
            if (TextUtils.isEmpty(item.count_view))
                viewCountLayout.setVisibility(View.GONE);
            else {
                viewCountLayout.setVisibility(View.VISIBLE);
                viewCountView.setText(item.count_view);
            }

            if (TextUtils.isEmpty(item.count_review))
                reviewCountLayout.setVisibility(View.GONE);
            else {
                reviewCountLayout.setVisibility(View.VISIBLE);
                reviewCountView.setText(item.count_review);
            }
        }

        // The count texts are written only when their group is shown, but the title and
        // description are set on every bind.
        titleView.setText(item.category);
        descriptionView.setText(item.description);

        // A non-empty photo URL makes the view visible and starts a load with a new listener tied
        // to this view and item. An empty or null photo hides the view and starts no load.
        if (!TextUtils.isEmpty(item.photo)) {
            photoView.setVisibility(View.VISIBLE);
            TopicNewView2.getImageLoader(topicNewView).displayImage(item.photo, photoView, TopicNewView2.getTopicImageOptions(topicNewView), new TopicNewImageListener(this, photoView, item));
        } else
            photoView.setVisibility(View.GONE);


        // A null topic_id marks a placeholder row. reloadTopics runs only while isDataReady holds,
        // and TopicNewHandler calls markDataReady on each response.
        if (item.topic_id == null) {
            if (TopicNewView2.isDataReady(topicNewView)) {
                TopicNewView2.reloadTopics(topicNewView);
            }

            view.findViewById(R.id.item_rly).setVisibility(View.GONE);
            view.findViewById(R.id.item_rly_error).setVisibility(View.VISIBLE);
            return view;
        }

        // Both the content and error layouts are set on each path, so a recycled row never keeps
        // the other state.
        view.findViewById(R.id.item_rly).setVisibility(View.VISIBLE);
        view.findViewById(R.id.item_rly_error).setVisibility(View.GONE);
        return view;
    }
}
