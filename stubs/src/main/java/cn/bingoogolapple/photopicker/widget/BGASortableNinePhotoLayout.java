// Stand-in for BGAPhotoPicker's BGASortableNinePhotoLayout: a grid (3 columns) of photos loaded
// with Glide, plus an "add" cell while editable and below the maximum; each photo has a delete
// badge while editable; the add cell reads "添加图片". Taps are reported to the Delegate. The layout's
// app:bga_snpl_editable and app:bga_snpl_plusEnable (both true unless set) are read as the library does.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Nothing in this stub ever calls onNinePhotoItemExchanged. There is no long-press drag to reorder
 * photos, unlike the library, whose sortable layout lets photos be dragged and reports each swap
 * through the delegate.
 */
public class BGASortableNinePhotoLayout extends RecyclerView {

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model,
                                        ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model,
                                  ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition,
                                      ArrayList<String> models);
    }

    private static final int COLUMNS = 3;
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private ArrayList<String> data = new ArrayList<>();
    private int maxItemCount = 9;
    private boolean editable = true;
    private boolean plusEnable = true;
    private Delegate delegate;
    private final Adapter<Holder> adapter = new Adapter<Holder>() {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return data.size() + (showPlus() ? 1 : 0);
        }
    };

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Only these two attributes are read. The library's other bga_snpl_ attributes, such
            // as the maximum item count and the span count, are ignored here. The grid therefore
            // stays at 3 columns and 9 photos unless setMaxItemCount is called.
            editable = attrs.getAttributeBooleanValue(RES_AUTO, "bga_snpl_editable", true);
            plusEnable = attrs.getAttributeBooleanValue(RES_AUTO, "bga_snpl_plusEnable", true);
        }
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setAdapter(adapter);
        setNestedScrollingEnabled(false);
    }

    private boolean showPlus() {
        return editable && plusEnable && data.size() < maxItemCount;
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        adapter.notifyDataSetChanged();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    /** How many photos the layout holds. */
    public int getItemCount() {
        return data.size();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        adapter.notifyDataSetChanged();
    }

    public void setPlusEnable(boolean plusEnable) {
        this.plusEnable = plusEnable;
        adapter.notifyDataSetChanged();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
        adapter.notifyDataSetChanged();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            for (String p : photos) {
                if (data.size() < maxItemCount) {
                    data.add(p);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    private class Holder extends ViewHolder {
        final ImageView image;
        final TextView delete;
        final TextView add;

        Holder(Context context) {
            super(new FrameLayout(context));
            FrameLayout cell = (FrameLayout) itemView;
            int size = getResources().getDisplayMetrics().widthPixels / (COLUMNS + 1);
            cell.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            int pad = (int) (4 * getResources().getDisplayMetrics().density);
            cell.setPadding(pad, pad, pad, pad);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            GradientDrawable badge = new GradientDrawable();
            badge.setShape(GradientDrawable.OVAL);
            badge.setColor(0x99000000);
            delete.setBackground(badge);
            int badgeSize = pad * 5;
            cell.addView(delete, new FrameLayout.LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.END));
            add = new TextView(context);
            add.setText("添加图片");
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }

        void bind(int position) {
            if (position >= data.size()) {
                Glide.with(image).clear(image);
                image.setImageDrawable(null);
                image.setBackgroundColor(0xFFEEEEEE);
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setImageResource(android.R.drawable.ic_input_add);
                delete.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(v -> {
                    if (delegate != null) {
                        delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, data);
                    }
                });
                return;
            }
            String model = data.get(position);
            image.setBackgroundColor(Color.TRANSPARENT);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(image).load(model).into(image);
            delete.setVisibility(editable ? View.VISIBLE : View.GONE);
            add.setVisibility(View.GONE);
            delete.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, model, data);
                }
            });
            itemView.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, model, data);
                }
            });
        }
    }
}
