/*
 * Shows a bottom dialog with a title bar over a RecyclerView of strings and reports the tapped
 * string. Settings are copied from a Builder, but nothing is inflated until DialogBottom.init runs
 * on first show or reBuild. Only then does initContent create navigationView and adapter. reBuild
 * can swap title, rows and callbacks on a dialog that already exists. currentSelect holds the
 * marked row and is exposed through the static getCurrentSelect.
 */
package dy.view.dialog;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.peldavik.base.ui.view.font.IconTextView;
import com.peldavik.base.ui.view.navigation.NavigationView;
import com.peldavik.base.util.StringUtil;

import dy.adapter.BaseAdapter;

import java.util.List;

import unnamed.DefaultDialogNavigationListener;
import unnamed.DefaultDialogOptionAdapter;

public class DefaultDialog extends DialogBottom<String> {

    private Builder builder;

    private String title;

    private BaseAdapter<String> adapter;

    private List<String> data;

    protected Builder.BuildListener buildListener;

    private NavigationView navigationView;

    /**
     * -1 means no row is marked. reBuild resets it to -1 before applying a new builder.
     */
    private int currentSelect = -1;

    public static int getCurrentSelect(DefaultDialog dialog) {
        return dialog.currentSelect;
    }

    /**
     * Copies the title, data, listener and build listener out of the builder.
     */
    public DefaultDialog(Context context, Builder builder) {
        super(context, R.layout.dialog_default_dl);
        this.builder = builder;
        this.data = builder.getData();
        this.title = builder.getTitle();
        this.listener = builder.getListener();
        this.buildListener = builder.getBuildListener();
    }

    /**
     * This path never sets buildListener, so only the DialogListener reacts to taps.
     */
    @Deprecated
    public DefaultDialog(Context context, String title, List<String> list, DialogBottom.DialogListener<String> listener, Builder builder) {
        super(context, R.layout.dialog_default_dl);
        this.data = list;
        this.title = title;
        this.listener = listener;
        this.builder = builder;
    }

    /**
     * Only a non-blank title, a non-empty list and non-null listeners replace current values.
     * Anything else keeps what the dialog already had.
     */
    public DefaultDialog reBuild(Builder builder) {
        this.currentSelect = -1;
        this.builder = builder;
        // Builds the dialog first if it was never shown, because the steps below touch
        // navigationView and adapter, which exist only after initContent.
        if (dialog == null)
            init();
        if (StringUtil.isNotBlank(builder.getTitle()))
            navigationView.setTextTitle(builder.getTitle());
        if (builder.getData() != null && !builder.getData().isEmpty()) {
            data = builder.getData();
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
        if (builder.getListener() != null)
            listener = builder.getListener();
        if (builder.getBuildListener() != null)
            buildListener = builder.getBuildListener();
        // Reapplies window size so a height from the new builder takes effect.
        initWindow();
        return this;
    }

    @Override
    protected View initContent(@LayoutRes int layoutId) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, null, false);

        IconTextView left = (IconTextView) view.findViewById(R.id.left_btn);
        IconTextView right = (IconTextView) view.findViewById(R.id.right_btn);

        left.setOnClickListener(v -> onCancelClick(v));
        right.setOnClickListener(v -> onCloseClick(v));

        navigationView = (NavigationView) view.findViewById(R.id.navigation);
        navigationView.setTextTitle(title);
        navigationView.setOnNavigationListener(new DefaultDialogNavigationListener(this));

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DefaultDialogOptionAdapter(this, mContext);
        adapter.setData(data);
        // Every row tap ends in onItemClick with the row's string and position.
        adapter.setItemClickListener((view1, item, pos) -> onItemClick(view1, item, pos));
        recyclerView.setAdapter(adapter);

        return view;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Both listeners can fire for one tap, and each path calls dismiss. The build listener splits
     * on "|" only when there are exactly two parts. "12|Apple" gives id "12" and text "Apple".
     * "a|b|c" has three parts, and "12|" has one because split drops the trailing empty part, so
     * both pass the whole string as id and text.
     */
    private void onItemClick(View view, String item, int position) {
        if (listener != null) {
            listener.onCallBack(view, item);
            dismiss();
        }
        if (buildListener != null) {
            String[] temps = item.split("\\|");
            if (temps.length == 2) {
                buildListener.onClick(temps[0], temps[1], position);
            } else {
                buildListener.onClick(item, item, position);
            }
            dismiss();
        }
    }

    /**
     * Needs the content built by show or reBuild first, since adapter is created in initContent.
     */
    public DefaultDialog setCurrentSelect(int index) {
        currentSelect = index;
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Marks the first row whose string contains arg. With rows ["10|Red","20|Green"], "20" marks
     * index 1, but "1" would mark index 0. A blank arg or no match leaves the selection unchanged.
     */
    public DefaultDialog setCurrentSelect(String arg) {
        for (int i = 0; i < data.size(); i++) {
            if (StringUtil.isNotBlank(arg) && data.get(i).contains(arg)) {
                return setCurrentSelect(i);
            }
        }
        return this;
    }

    @Override
    protected int dialogHeight() {
        // The builder is null only when the deprecated constructor gets a null builder. The
        // fallback is 500 pixels.
        if (null != builder) {
            return builder.getHeight();
        }
        return 500;
    }

}
