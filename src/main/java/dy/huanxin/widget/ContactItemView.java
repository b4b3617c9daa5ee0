/*
 * A compound view for one contact entry. It reads a name and an avatar from XML attributes,
 * inflates contact_item into itself and binds those values. It also exposes an unread-count badge
 * whose text and visibility callers set separately.
 */
package dy.huanxin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.love.xiaomei.xm.R;

public class ContactItemView extends LinearLayout {
    private TextView unreadCountView;

    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ContactItemView(Context context) {
        super(context);
        // A view built in code passes null attributes, so neither value is set: the name text gets
        // a null title and the layout's default avatar stays.
        initAttributes(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContactItemView);

        String title = typedArray.getString(R.styleable.ContactItemView_contactItemName);
        Drawable drawable = typedArray.getDrawable(R.styleable.ContactItemView_contactItemAvatar);

        // Both values are extracted before recycling, so the TypedArray is not touched after it is
        // returned.
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.contact_item, this);

        ImageView avatarView = (ImageView) findViewById(R.id.avatar);
        unreadCountView = (TextView) findViewById(R.id.unread_msg_number);
        TextView nameView = (TextView) findViewById(R.id.name);

        // The layout's own avatar image is kept when no avatarView attribute was given.
        if (drawable != null)
            avatarView.setImageDrawable(drawable);

        nameView.setText(title);
    }

    /**
     * Visibility does not change here, so callers pair this with showUnreadMsgView or
     * hideUnreadMsgView.
     */
    public void setUnreadCount(int count) {
        unreadCountView.setText(String.valueOf(count));
    }

    public void showUnreadMsgView() {
        unreadCountView.setVisibility(View.VISIBLE);
    }

    public void hideUnreadMsgView() {
        // INVISIBLE keeps the badge's space reserved, so the rest of the row does not shift when
        // it is hidden.
        unreadCountView.setVisibility(View.INVISIBLE);
    }
}
