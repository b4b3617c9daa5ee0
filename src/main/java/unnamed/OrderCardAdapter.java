/*
 * Binds a list of OrderData records to RecyclerView cards for TestRarderActivity.
 * onCreateViewHolder inflates item_order_card into an OrderCardViewHolder, and onBindViewHolder
 * fills its logo, name and distance views from the record at the given position. The constructor
 * stores the list reference it is given, and that list's size is the item count.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dy.bean.OrderData;
import dy.dz.TestRarderActivity;

import java.util.ArrayList;

public final class OrderCardAdapter extends RecyclerView.Adapter
{
    final TestRarderActivity activity;
    private ArrayList<OrderData> orders;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        // The cast holds because onCreateViewHolder creates only OrderCardViewHolder instances.
        OrderCardViewHolder cardHolder = (OrderCardViewHolder)holder;
        // The logo URL goes through the activity's image loader with the activity's display
        // options, so every card uses one loader configuration.
        TestRarderActivity.getImageLoader(activity).displayImage(orders.get(i).logo, cardHolder.logoView, TestRarderActivity.getDisplayOptions(activity));
        cardHolder.trueNameView.setText(orders.get(i).true_name);
        cardHolder.distView.setText(orders.get(i).dist);
    }

    public OrderCardAdapter(TestRarderActivity activity, ArrayList orders)
    {
        super();
        this.activity = activity;
        this.orders = orders;
    }

    @Override
    public final int getItemCount()
    {
        return orders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_card, parent, false);
        return new OrderCardViewHolder(view);
    }
}
