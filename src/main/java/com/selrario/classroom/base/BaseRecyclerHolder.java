/*
 * Wraps one RecyclerView row and caches its child views by ID, so a row is searched for an ID only
 * until that view is found; the setters fetch views through this cache and return the holder so
 * calls can be chained.
 */
package com.selrario.classroom.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;
    private Context context;

    /**
     * Private, so instances come only from getRecyclerHolder.
     */
    private BaseRecyclerHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<View>(8);
    }

    public static BaseRecyclerHolder getRecyclerHolder(Context context, View itemView) {
        return new BaseRecyclerHolder(context, itemView);
    }

    public SparseArray<View> getViews() {
        return views;
    }
    public <T extends View> T getView(int viewId) {
        // A cached view skips the search; an ID not in the row stores null, so it is searched
        // again on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public BaseRecyclerHolder setText(int viewId, String text) {
        // An ID absent from the row yields null here, so setText throws NullPointerException.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseRecyclerHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public BaseRecyclerHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bm);
        return  this;
    }

    // Loading an image from a URL is not implemented; the call does nothing.
    public BaseRecyclerHolder setImageByUrl(int viewId, String url){
        return  this;
    }

}
