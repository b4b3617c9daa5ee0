package dy.adapter;

import android.view.View;

public class BaseAdapter$FooterViewHolder extends BaseHolder {
        final BaseAdapter adapter;
        /**
         * Built only for TYPE_FOOTER_VIEW rows; onBindViewHolder casts footer holders to this
         * type.
         */
        public BaseAdapter$FooterViewHolder(BaseAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
        }
    }
