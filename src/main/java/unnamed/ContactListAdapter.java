/*
 * Lists the contacts of ContactListActivity. Each row shows the name and position, and the mobile
 * number, or the telephone when mobile is empty. A default-contact label appears when is_link is
 * positive. A tap goes to ContactItemClickListener, and a long press opens a delete confirmation
 * through ContactListLongClickListener, which keeps the row's index for the later delete.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.ContactItem;
import dy.dz.ContactListActivity;
import dy.util.ViewHolder;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class ContactListAdapter extends ArrayAdapter<ContactItem> {
    int layoutId = 2131493053;
    LayoutInflater inflater;
    final ContactListActivity activity;
    @SuppressWarnings({"unchecked"})
    public ContactListAdapter(ContactListActivity activity,
                              Context context, List objects) {
        super(context, 2131493053, objects);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ContactItem bean = getItem(position);
        View view = null;
        if (convertView != null) {
            view = convertView;
        } else {
            view = inflater.inflate(this.layoutId, parent, false);
        }

        TextView title = ViewHolder.get(view, 2131298665);
        TextView position_view = ViewHolder.get(view, 2131298518);
        TextView phone = ViewHolder.get(view, 2131298512);
        ImageView mobile_icon = ViewHolder.get(view, 2131296880);
        TextView isDefault = ViewHolder.get(view, 2131298248);
        RelativeLayout area = ViewHolder.get(view, 2131297610);
        title.setText(bean.title);
        position_view.setText(bean.position);
        // An empty mobile string falls back to the telephone field; equals is called on mobile, so
        // mobile must be non-null here.
        if (bean.mobile.equals("")) {
            phone.setText(bean.telephone);
        } else {
            phone.setText(bean.mobile);
        }
        // When the list was opened from that screen, the icon is made INVISIBLE, so it still takes
        // up its space in the row.
        if (ContactListActivity.getFrom(activity).equals("AddMerchantSubbranchActivity")) {
            mobile_icon.setVisibility(View.INVISIBLE);
        }

        // An is_link above 0 marks the default contact; otherwise the label is cleared, so a
        // recycled row does not keep it.
        if (bean.is_link > 0) {
            isDefault.setText("默认联系人");
        } else {
            isDefault.setText("");
        }

        area.setOnLongClickListener(new ContactListLongClickListener(this, bean, position));
        area.setOnClickListener(new ContactItemClickListener(this, bean));

        return view;
    }
}
