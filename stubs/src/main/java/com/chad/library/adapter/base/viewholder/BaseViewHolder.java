// Stand-in for BaseRecyclerViewAdapterHelper: the holder under its later package name, the same holder as the 2.x one.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
