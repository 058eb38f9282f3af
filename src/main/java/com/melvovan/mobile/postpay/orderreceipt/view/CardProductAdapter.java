/*
 * Fills a capped number of product cards in a RecyclerView, with subclasses supplying each card's
 * layout through inflateView. Each bind sets the title, prices, image and rating and wires a tap
 * that opens the product page. It also builds an overflow popup whose items call the given
 * Productable or CartManager to add to wishlist, cart, notify list or compare. Cards whose product
 * has flash-deal details get a FlashDealDecorator kept on the holder. Its timer is attached and
 * detached as the card enters and leaves the window, and it is stopped when a recycled holder is
 * rebound to a product without a deal. The context must be a BaseActivity, since click handlers
 * cast it.
 */
package com.melvovan.mobile.postpay.orderreceipt.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovan.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.CartManager;
import com.melvovan.mobile.base.legacy.classes.FlashDealDecorator;
import com.melvovan.mobile.base.legacy.classes.Productable;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.ThemeUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public abstract class CardProductAdapter extends RecyclerView.Adapter<CardProductAdapter.ViewHolder> {

    /**
     * Cast to BaseActivity when opening a product, adding to cart and storing the popup, so it
     * must be one.
     */
    private final Context mContext;
    private final Productable mProductable;
    /**
     * Read on each bind and count; setList only swaps this reference.
     */
    private List<ProductModelInterface> mList;
    /**
     * Upper bound on shown cards, applied in getItemCount.
     */
    private final int limit;
    /**
     * When false the wishlist menu item is hidden even if add-to-cart is shown.
     */
    private final boolean isWishlistVisible;
    /**
     * Handed unchanged to CartManager.addToCartRequest when a product is added to the cart.
     */
    private final com.melvovan.mobile.service.prepay.model.Module module;

    public enum AdapterType {RECOMMENDATIONS, BEST_SELLING, TRENDING, BUY_AGAIN, WISH_LIST, RECENTLY_VIEWED, RECENTLY_VIEWED_CART, RECOMMENDATIONS_CART, SPECIALTY_NEW_PRODUCTS, SPECIALTY_BEST_SELLING, FLASHDEALS}

    /**
     * Same as the full constructor with the wishlist item allowed.
     */
    public CardProductAdapter(@NotNull Context context, @NotNull Productable productable, List<ProductModelInterface> list, int limit, AdapterType adapterType, com.melvovan.mobile.service.prepay.model.Module module) {
        this(context, productable, list, limit, adapterType, true, module);
    }

    public CardProductAdapter(Context context, Productable productable, List<ProductModelInterface> list, int limit, AdapterType adapterType, boolean isWishlistVisible, com.melvovan.mobile.service.prepay.model.Module module) {
        super();
        mContext = context;
        mProductable = productable;
        mList = list;
        this.limit = limit;
        this.isWishlistVisible = isWishlistVisible;
        this.module = module;
    }

    public void setList(List<ProductModelInterface> list){
        mList = list;
    }

    @NotNull
    @Override
    public CardProductAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        View view = inflateView(viewGroup);
        return new ViewHolder(view);
    }

    /**
     * Subclasses return the card view for this parent; it must contain every id ViewHolder
     * requires, or building the holder throws.
     */
    protected abstract View inflateView(ViewGroup viewGroup);


    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Restarts the countdown of a card that scrolls back into view; does nothing when the
        // holder has no decorator.
        holder.attachFlashDealTimer();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Stops the countdown while the card is off screen.
        holder.detachFlashDealTimer();
    }

    @Override
    public void onBindViewHolder(@NotNull CardProductAdapter.ViewHolder viewHolder, int i) {
        // Index is below getItemCount, which never exceeds the list size, so this get stays in
        // range.
        ProductModelInterface productModelInterface = mList.get(i);
        // The lambda captures this product, so rebinding a recycled holder replaces the tap target
        // with the new product's id.
        viewHolder.root.setOnClickListener(view -> ((BaseActivity) mContext).goToProductInfo(productModelInterface.getPid(), null));

        // A null discounted price clears the text the recycled holder last showed.
        if (productModelInterface.getDiscountedPrice() != null) {
            viewHolder.productPrice.setText(productModelInterface.getDiscountedPrice());
            viewHolder.productPrice.setTextColor(ThemeUtilsKt.primaryColor(viewHolder.productPrice));
        } else {
            viewHolder.productPrice.setText("");
        }

        // Cleared on null for the same reason as the price, so a recycled card never keeps an old
        // title.
        if (productModelInterface.getProdName() != null) {
            viewHolder.productTitle.setText(productModelInterface.getProdName());
        } else {
            viewHolder.productTitle.setText("");
        }

        setProductImage(viewHolder, productModelInterface);
        setRating(viewHolder, productModelInterface);
        setOverflowMenu(viewHolder, productModelInterface);

        // Layouts without a list-price view skip this block.
        if(viewHolder.listProductPrice != null) {
            // The strike-through price shows only when it differs from the discounted one: list
            // "$20" with discounted "$15" shows both, while "$15" and "$15" hides the list price.
            if (productModelInterface.getListPrice() != null
                    && !productModelInterface.getListPrice().isEmpty()
                    && !productModelInterface.getListPrice().equals(productModelInterface.getDiscountedPrice())) {
                viewHolder.listProductPrice.setText(productModelInterface.getListPrice());
                // OR-ing the flag keeps the view's other paint flags intact.
                viewHolder.listProductPrice.setPaintFlags(viewHolder.listProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.listProductPrice.setVisibility(View.VISIBLE);
            }else{
                viewHolder.listProductPrice.setVisibility(View.GONE);
            }
        }

        // A card gets a countdown only if its layout has a flash-deal area and the product carries
        // deal details; otherwise any timer left from a previous product on this recycled holder
        // is stopped and the flash-deal area it showed is hidden.
        if (viewHolder.flashdealArea != null && productModelInterface.getFlashDealDetails() != null) {
            viewHolder.setFlashDeal(productModelInterface.getFlashDealDetails(), mContext.getResources());
        } else {
            viewHolder.detachFlashDealTimer();
            // Cleared so the next onViewAttachedToWindow does not restart the previous product's
            // timer.
            viewHolder.flashDealDecorator = null;
            if (viewHolder.flashdealArea != null) {
                viewHolder.flashdealArea.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Replaces the button's listener on every bind; the popup is built only when the button is
     * tapped, using the product captured here.
     */
    private void setOverflowMenu(ViewHolder viewHolder, ProductModelInterface productModelInterface) {
        viewHolder.overflowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    final PopupMenu menu = new PopupMenu(mContext, view);
                    MenuInflater inflater = menu.getMenuInflater();
                    inflater.inflate(R.menu.product_horizontal_menu, menu.getMenu());

                    // A null flag counts as true; false hides both the cart item and the wishlist
                    // item.
                    boolean shouldShowAddCart = productModelInterface.getShowAddCart() != null ? productModelInterface.getShowAddCart() : true;
                    menu.getMenu().findItem(R.id.add_to_cart).setVisible(shouldShowAddCart);
                    menu.getMenu().findItem(R.id.add_to_wishlist).setVisible(isWishlistVisible && shouldShowAddCart);

                    // Null stock or discontinued flags count as available.
                    boolean isOutOfStock = productModelInterface.getIsOutOfStock() != null ? productModelInterface.getIsOutOfStock() : false;
                    boolean isDiscontinued = productModelInterface.getIsDiscontinued() != null ? productModelInterface.getIsDiscontinued() : false;
                    boolean unavailable = isOutOfStock || isDiscontinued;

                    // Unavailable products offer "notify me" in place of adding to cart
                    if (unavailable) {
                        menu.getMenu().findItem(R.id.add_to_cart).setTitle(mContext.getString(R.string.notify_me));
                    }

                    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            try {
                                switch (item.getItemId()) {
                                    case R.id.add_to_wishlist:
                                        mProductable.addToWishList(productModelInterface);
                                        logAddToWishlist(productModelInterface.getPid());
                                        return true;

                                    case R.id.add_to_cart:
                                        // Uses the availability computed when the menu was built,
                                        // so the item's title and its action agree.
                                        if (unavailable) {
                                            mProductable.addToNotifyList(productModelInterface);
                                        } else {
                                            // Always adds a quantity of "1", sending the
                                            // discounted price or, when that is null, the list
                                            // price.
                                            CartManager.addToCartRequest((BaseActivity) mContext,
                                                    productModelInterface.getPid(),
                                                    "1",
                                                    productModelInterface.getProdName(),
                                                    productModelInterface.getDiscountedPrice() != null ? productModelInterface.getDiscountedPrice() : productModelInterface.getListPrice(),
                                                    productModelInterface.getPartNumber(),
                                                    productModelInterface.getImgUrl(),
                                                    module);
                                        }
                                        return true;

                                    case R.id.compare:
                                        mProductable.addToCompare(productModelInterface.getPid());
                                        return true;

                                    default:
                                        return false;
                                }
                            } catch (Exception e) {
                                Utils.setLog("HomeProductAdapter", "overflow_onClick, onMenuItemClick", e.toString());
                                return false;
                            }
                        }
                    });

                    // The popup is shown first and then handed to the activity.
                    menu.show();

                    ((BaseActivity) mContext).setOverflowPopup(menu);
                } catch (Exception e) {
                    Utils.setLog("HomeProductAdapter", "overflow_onClick", e.toString());
                }
            }
        });
    }

    private void setRating(ViewHolder viewHolder, ProductModelInterface productModelInterface) {
        // Falls back to getRndRating when the product's rating is null or empty.
        String rating = !StringUtil.isNullOrEmpty(productModelInterface.getRating()) ? productModelInterface.getRating() : productModelInterface.getRndRating();
        String ratingCount = productModelInterface.getRatingCount();
        // When the layout has no count view, neither the stars nor the count are touched here.
        if(viewHolder.ratingCountText != null) {
            // A null, empty or "0" count hides the stars with INVISIBLE, so they keep their space
            // and cards stay aligned.
            if (ratingCount == null || ratingCount.isEmpty() || ratingCount.equals("0")) {
                viewHolder.ratingImg.setVisibility(View.INVISIBLE);
                viewHolder.ratingCountText.setText("");
            } else {
                viewHolder.ratingImg.setRating(rating);
                viewHolder.ratingImg.setVisibility(View.VISIBLE);
                viewHolder.ratingCountText.setText(ratingCount);
            }
        }
    }

    private void setProductImage(ViewHolder viewHolder, ProductModelInterface productModelInterface) {
        // The leaf drawable is the placeholder shown in the image view while the product image
        // loads.
        ImageLoadHolder.getInstance().loadImageWithPlaceHolder(mContext,
                productModelInterface.getImgUrl(),
                viewHolder.productInfoImage,
                R.drawable.melvovan_leaf);
    }

    @Override
    public int getItemCount() {
        // For example 12 products with a limit of 10 give 10 cards, and 3 products give 3.
        return Math.min(mList.size(), limit);
    }

    /**
     * Returns null in this class.
     */
    public String getCategory() {
        return null;
    }

    /**
     * Holds the bound card views, the card's root view and the flash-deal decorator for whichever
     * product the holder shows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_info_image)
        ImageView productInfoImage;

        @BindView(R.id.product_title)
        TextView productTitle;

        @BindView(R.id.overflow_menu)
        ImageButton overflowMenu;

        @BindView(R.id.rating_image)
        CustomRatingStars ratingImg;

        @BindView(R.id.discounted_product_price)
        TextView productPrice;

        @BindView(R.id.list_product_price)
        @Nullable
        TextView listProductPrice;

        @BindView(R.id.rating_count_text)
        @Nullable
        TextView ratingCountText;

        @Nullable
        @BindView(R.id.flashdeal_area)
        View flashdealArea;

        @BindView(R.id.fd_progress_bar)
        @Nullable
        ProgressBar fdProgressBar;

        @BindView(R.id.fd_percent_claimed_text)
        @Nullable
        TextView fdPercentClaimedText;

        @Nullable
        @BindView(R.id.fd_countdown_text)
        TextView fdCountdownText;
        /**
         * The whole card view, used as the tap target that opens the product page.
         */
        View root;

        @Nullable
        private FlashDealDecorator flashDealDecorator;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; it throws if a required view is missing.
            ButterKnife.bind(this, itemView);
            root = itemView;
        }

        /**
         * Detaches any earlier decorator's timer before replacing it.
         */
        void setFlashDeal(FlashDealJsonModel flashDealDetails, Resources resources) {
            detachFlashDealTimer();
            // A fresh decorator per bind ties the countdown to the new product's deal details.
            flashDealDecorator = new FlashDealDecorator(flashDealDetails, resources);

            // The area is passed as a one-element list together with the optional progress,
            // percent and countdown views.
            flashDealDecorator.decorate(Arrays.<View>asList(flashdealArea), fdProgressBar, fdPercentClaimedText, fdCountdownText);

            // Starts the countdown at bind time without waiting for onViewAttachedToWindow.
            flashDealDecorator.attachFlashDealTimer();
        }

        void attachFlashDealTimer() {
            if (flashDealDecorator != null) {
                flashDealDecorator.attachFlashDealTimer();
            }
        }

        void detachFlashDealTimer() {
            if (flashDealDecorator != null) {
                flashDealDecorator.detachFlashDealTimer();
            }
        }
    }

    /**
     * The event is tagged with the product id and fixed source labels; nothing is logged when the
     * context is null.
     */
    private void logAddToWishlist(String productID) {
        if(mContext != null) {
            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_PRODUCT_WISHLIST)
                    .withBundle(AnalyticsBundleFactory.getWishListEventParams(productID, "add to wish list 3D menu", "s_cart"))
                    .build());
        }
    }
}
