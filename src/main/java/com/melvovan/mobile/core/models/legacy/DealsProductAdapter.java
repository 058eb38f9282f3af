/*
 * Supplies a RecyclerView with four fixed deal tiles and opens the matching deals screen when one
 * is tapped. The constructor builds the tile list once, tinting each icon. onBindViewHolder stores
 * the row position as the view's tag and registers the adapter itself as the click listener.
 * onClick maps that tag to a Constants.Deals value, and openDeals passes its ordinal in an intent
 * obtained from the hosting BaseToolBarActivity. The order of the items list and the cases in
 * onClick must stay in step.
 */
package com.melvovan.mobile.core.models.legacy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;

import java.util.ArrayList;
import java.util.List;

public class DealsProductAdapter extends RecyclerView.Adapter<DealsProductAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Used to load resources here, and cast to BaseToolBarActivity in openDeals, so it must be
     * that activity for taps to open anything.
     */
    Context mContext;
    List<DealItem> items;

    public DealsProductAdapter(Context context) {
        this.mContext = context;
        items = new ArrayList<>();

        // Index 0 must stay the specials tile to match case 0 in onClick, and the same holds for
        // each of the four entries.
        items.add(new DealItem(mContext.getString(R.string.ids_lbl_specials),
                getDrawable(R.drawable.ic_icon_brand,R.color.pink_icon_color),
                R.drawable.circle_background_pink));
        items.add(new DealItem(mContext.getString(R.string.ids_lbl_best_sellers),
                getDrawable(R.drawable.ic_icon_fire,R.color.orange_icon_color),
                R.drawable.circle_background_orange));
        items.add(new DealItem(mContext.getString(R.string.ids_lbl_deals_new_arrivals),
                getDrawable(R.drawable.ic_icon_new_arrivals,R.color.green_icon_color),
                R.drawable.circle_background_green));
        items.add(new DealItem(mContext.getString(R.string.ids_lbl_deals_trial_products),
                getDrawable(R.drawable.ic_icon_dollar_sign,R.color.blue_icon_color),
                R.drawable.circle_background_blue));
    }

    /**
     * ContextCompat.getDrawable can return null, so the tint is applied only when a drawable came
     * back; otherwise null is returned.
     */
    public Drawable getDrawable(Integer iconId, Integer color) {
        try
        {

            Drawable drawable = ContextCompat.getDrawable(mContext, iconId);
            int tintColor = ContextCompat.getColor(mContext,color);
            if(drawable != null)
                DrawableCompat.setTint(drawable,tintColor);
            return drawable;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getDrawable", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @Override
    public DealsProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try
        {
            // attachToRoot is false because the RecyclerView attaches the row itself; viewType is
            // ignored since every row uses the same layout.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.deals_item_view, parent, false);
            DealsProductAdapter.ViewHolder vh = new DealsProductAdapter.ViewHolder(view);
            return vh;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @Override
    public void onBindViewHolder(DealsProductAdapter.ViewHolder holder, int position) {
        try
        {
            DealItem dealItem = items.get(position);

            holder.imageView.setImageDrawable(dealItem.image);
            // The background is resolved from its id on every bind, while the icon Drawable was
            // created once in the constructor and the same instance is set each time.
            holder.imageViewContainer.setBackground(ContextCompat.getDrawable(mContext, dealItem.backgroundImgResId));
            holder.textView.setText(dealItem.title);

            holder.mainLayout.setOnClickListener(this);
            // The tag is the bound position as an Integer, which onClick unboxes; with one shared
            // listener, this tag is the only thing telling the taps apart.
            holder.mainLayout.setTag(position);
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @Override
    public int getItemCount() {
        try
        {
            // The constructor adds four items and nothing in this class adds or removes any, so
            // this returns four.
            return items.size();
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getItemCount", e, "com.melvovan.mobile.core.models.legacy");

            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;
        ConstraintLayout mainLayout;
        View imageViewContainer;

        public ViewHolder(View itemView) {
            super(itemView);

            // The four views are looked up once when the row is inflated, so binding can set them
            // without searching again.
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            imageViewContainer = itemView.findViewById(R.id.imageViewContainer);
            mainLayout = itemView.findViewById(R.id.deals_item_main_container);
        }

    }

    private static class DealItem {
        String title;
        Drawable image;
        Integer backgroundImgResId;

        public DealItem(String title, Drawable image, Integer backgroundImgResId) {
            this.title = title;
            this.image = image;
            this.backgroundImgResId = backgroundImgResId;
        }

    }


    private void openDeals(int dealType){
        try
        {
            // If mContext is not a BaseToolBarActivity, the cast throws and the catch handles it,
            // so no screen opens.
            Intent intent = ((BaseToolBarActivity)mContext).productService.getDealsActivityIntent(mContext);

            // The receiver gets dealType as the enum ordinal, so reordering Constants.Deals
            // changes the number sent for each tile.
            intent.putExtra("dealType", dealType);
            mContext.startActivity(intent);
            ((BaseToolBarActivity)mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("openDeals", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @Override
    public void onClick(View v) {
        try
        {
            // Example: tapping the third tile reads tag 2 and opens deals with the ordinal of
            // Constants.Deals.NEW. A tag outside 0 to 3 matches no case and nothing happens.
            int dealSeq = (int) v.getTag();
            switch(dealSeq) {
                case 0:
                    openDeals(Constants.Deals.SPECIALS.ordinal());
                    break;
                case 1:
                    openDeals(Constants.Deals.BEST_SELLER.ordinal());
                    break;
                case 2:
                    openDeals(Constants.Deals.NEW.ordinal());
                    break;
                case 3:
                    openDeals(Constants.Deals.TRIALS.ordinal());
                    break;
            }
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("onClick", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

}
