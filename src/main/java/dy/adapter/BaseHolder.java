/*
 * A RecyclerView holder that caches findViewById results per id, so repeated getView calls search
 * the row's view tree once per id.
 */
package dy.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * RecyclerView的ViewHolder
 */

public class BaseHolder extends RecyclerView.ViewHolder {
    //view 缓存
    private SparseArray<View> viewCache = new SparseArray<>();

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int viewId) {
        View view = viewCache.get(viewId);
        if(view == null){
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        // This is an unchecked cast, so a mismatched target type throws ClassCastException where
        // the caller assigns the result.
        return (T)view;
    }

    /**
     * 根控件
     */
    public View getRootView(){
        return itemView;
    }
}
