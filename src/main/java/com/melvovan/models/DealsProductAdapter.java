/*
 * Builds four tiles once in the constructor, each with a title, a tinted icon and a circle
 * background. Binding stores each tile's position as the tag of its main container and sets the
 * adapter as that container's click listener. onClick reads the tag back and calls the matching
 * BaseSideMenuActivity handler, so list order decides which handler each tile calls.
 */
package com.melvovan.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's four deal tiles (specials, best sellers, new, trials); a tap opens the same
 * list the side menu's entry opens.
 */
public class DealsProductAdapter extends RecyclerView.Adapter<DealsProductAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Supplies strings, drawables and colours, and receives the tile taps.
     */
    private final Context mContext;
    private final List<DealItem> items = new ArrayList<>();

    public DealsProductAdapter(Context context) {
        mContext = context;
        // Order matters: positions 0 to 3 must match cases 0 to 3 in onClick. For example, the
        // third tile (position 2) calls new_OnClick.
        items.add(new DealItem(context.getString(R.string.specials), tinted(R.drawable.ic_icon_brand, R.color.pink_icon_color), R.drawable.circle_background_pink));
        items.add(new DealItem(context.getString(R.string.ids_lbl_best_sellers), tinted(R.drawable.ic_icon_fire, R.color.orange_icon_color), R.drawable.circle_background_orange));
        items.add(new DealItem(context.getString(R.string.new_), tinted(R.drawable.ic_icon_new_arrivals, R.color.green_icon_color), R.drawable.circle_background_green));
        items.add(new DealItem(context.getString(R.string.trials), tinted(R.drawable.ic_icon_dollar_sign, R.color.blue_icon_color), R.drawable.circle_background_blue));
    }

    private Drawable tinted(int iconId, int colorId) {
        Drawable drawable = ContextCompat.getDrawable(mContext, iconId);
        if (drawable != null) {
            // mutate gives this drawable its own state, so the tint does not change other uses of
            // the icon. wrap lets DrawableCompat tint it on older platforms. A null drawable is
            // returned untinted and shows no image.
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(mContext, colorId));
        }
        return drawable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deals_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DealItem item = items.get(position);
        holder.imageView.setImageDrawable(item.image);
        holder.imageViewContainer.setBackground(ContextCompat.getDrawable(mContext, item.backgroundResId));
        holder.textView.setText(item.title);
        // The list never changes after construction, so the position stored at bind time stays
        // correct.
        holder.mainLayout.setTag(position);
        holder.mainLayout.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing unless the context is a BaseSideMenuActivity and the tag is an Integer,
        // which keeps the casts below from failing.
        if (!(mContext instanceof BaseSideMenuActivity) || !(v.getTag() instanceof Integer)) {
            return;
        }
        BaseSideMenuActivity activity = (BaseSideMenuActivity) mContext;
        switch ((Integer) v.getTag()) {
            case 0:
                activity.specials_OnClick(v);
                break;
            case 1:
                activity.bestSellers_OnClick(v);
                break;
            case 2:
                activity.new_OnClick(v);
                break;
            case 3:
                activity.trials_OnClick(v);
                break;
            // Not reached with four tiles, because positions run from 0 to 3.
            default:
                break;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView textView;
        final View imageViewContainer;
        final View mainLayout;

        /**
         * Looks up the four views once per holder, so binding needs no lookups.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            imageViewContainer = itemView.findViewById(R.id.imageViewContainer);
            mainLayout = itemView.findViewById(R.id.deals_item_main_container);
        }
    }

    /**
     * Keeps the tinted drawable itself but only a resource id for the background, which is loaded
     * again on every bind.
     */
    private static class DealItem {
        final String title;
        final Drawable image;
        final int backgroundResId;

        DealItem(String title, Drawable image, int backgroundResId) {
            this.title = title;
            this.image = image;
            this.backgroundResId = backgroundResId;
        }
    }
}
