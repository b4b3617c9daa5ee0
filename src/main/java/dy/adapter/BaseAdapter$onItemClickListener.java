package dy.adapter;

import android.view.View;

public interface BaseAdapter$onItemClickListener<T> {
        /**
         * Receives the clicked row view, its item, and the position from bind time.
         */
        void onClick(View view, T t, int position);
    }
