/*
 * Shows home-page product cards in a horizontal RecyclerView, binding each card's name, prices,
 * rating count and image from a ProductModelInterface. Only the first limit products are shown.
 * Tapping a card starts ProductDetailActivity with the product's pid, and the card's overflow menu
 * offers one item that passes the product and listName to the Wishlistable. The product list is
 * held by reference, not copied, so changes to it show up on the next bind.
 */
package com.melvovan.classes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvovan.R;
import com.melvovan.activities.catalog.ProductDetailActivity;
import com.melvovan.models.ProductModelInterface;

import java.util.List;

/**
 * A horizontal row of product cards on the home page (recommendations, trending, best sellers):
 * at most limit products; a tap opens the product, the card's menu adds it to the wish list.
 * listName tells the wish-list call where the product came from.
 */
public class HorizontalProductAdapter extends RecyclerView.Adapter<HorizontalProductAdapter.ViewHolder> {
    private final Context mContext;
    private final Wishlistable mWishlistable;
    private final List<ProductModelInterface> mProducts;
    private final int mLimit;
    private final String mListName;

    /**
     * limit caps the card count. wishlistable may be null, in which case the menu item does
     * nothing.
     */
    public HorizontalProductAdapter(Context context, Wishlistable wishlistable, List<ProductModelInterface> products, int limit, String listName) {
        mContext = context;
        mWishlistable = wishlistable;
        mProducts = products;
        mLimit = limit;
        mListName = listName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_horizontal_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductModelInterface product = mProducts.get(position);
        holder.title.setText(product.getProdName());
        String discounted = product.getDiscountedPrice();
        String list = product.getListPrice();
        // The discounted price is the main price, falling back to the list price when there is
        // none.
        holder.discountedPrice.setText(discounted != null ? discounted : list);
        // The list price is shown beside it only when both prices exist and differ. "$9.99" and
        // "$12.00" show both, while two equal strings or a missing one hide the list price. The
        // comparison is on the price strings as given.
        if (discounted != null && list != null && !discounted.equals(list)) {
            holder.listPrice.setVisibility(View.VISIBLE);
            holder.listPrice.setText(list);
        } else {
            holder.listPrice.setVisibility(View.GONE);
        }
        // A count of 42 shows as "(42)". No count sets empty text, so a recycled card loses its
        // previous count.
        holder.ratingCount.setText(product.getRatingCount() == null ? "" : "(" + product.getRatingCount() + ")");
        Glide.with(holder.image).load(product.getImgUrl()).fitCenter().into(holder.image);

        // The listeners capture the product bound at this position and are set again on every
        // bind, so a recycled holder opens the product it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("pid", product.getPid());
                mContext.startActivity(intent);
            }
        });
        holder.overflowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One-item popup: choosing the item hands the product, with this adapter's list
                // name, to the wish-list handler and returns true to mark the click handled.
                PopupMenu menu = new PopupMenu(mContext, v);
                menu.getMenu().add(R.string.ids_btn_add_to_wish_list);
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(android.view.MenuItem item) {
                        if (mWishlistable != null) {
                            mWishlistable.addToWishList(product, mListName);
                        }
                        return true;
                    }
                });
                menu.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 12 products with a limit of 8 give 8 cards, and 5 products give 5. A null list
        // gives none.
        return mProducts == null ? 0 : Math.min(mProducts.size(), mLimit);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView discountedPrice;
        final TextView listPrice;
        final TextView ratingCount;
        final View overflowMenu;

        /**
         * Views are looked up once per holder and reused across binds.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.prod_info_img);
            title = itemView.findViewById(R.id.product_title);
            discountedPrice = itemView.findViewById(R.id.discounted_product_price);
            listPrice = itemView.findViewById(R.id.list_product_price);
            ratingCount = itemView.findViewById(R.id.rating_count_text);
            overflowMenu = itemView.findViewById(R.id.overflow_menu);
        }
    }
}
