/*
 * Shows up to a fixed number of product models as cards in a RecyclerView, and each subclass
 * supplies the card layout through inflateView. Each bind fills in the price, title, image, rating
 * and a struck-through list price, plus a flash-deal countdown when the item has one. A tap on a
 * card opens its product info, and the overflow button opens a popup menu whose items call the
 * Productable or send a cart request. The flash-deal timer sits in the ViewHolder's decorator:
 * binding creates or clears it, window attach starts it again and window detach stops it. Every
 * method catches its own exceptions and passes them to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.orderreceipt.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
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
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.service.prepay.model.Module;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The Context passed in is cast to BaseActivity for navigation, cart requests and popup
 * registration, so it must be a BaseActivity; otherwise those actions throw and are only logged.
 */
public abstract class CardProductAdapter extends RecyclerView.Adapter<CardProductAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The list is kept as given, not copied, so later changes the caller makes to it are seen by
     * getItemCount and by the next bind.
     */
    private final List<ProductModelInterface> mList;
    private final Productable mProductable;
    /**
     * Upper bound on the number of cards shown; getItemCount takes the smaller of this and the
     * list size.
     */
    private final int limit;
    private final boolean isWishlistVisible;
    private final Module module;

    /**
     * Keeps the wishlist menu item eligible to be shown, by passing true for isWishlistVisible.
     */
    protected CardProductAdapter(Context ctx, Productable prod, List<ProductModelInterface> list, int limit, Module module) {
        this(ctx, prod, list, limit, true, module);
    }

    protected CardProductAdapter(Context ctx, Productable prod, List<ProductModelInterface> list, int limit, boolean isWishlistVisible, Module module) {
        super();
        this.mContext = ctx;
        this.mProductable = prod;
        this.mList = list;
        this.limit = limit;
        this.isWishlistVisible = isWishlistVisible;
        this.module = module;
    }

    /**
     * The subclass's inflateView decides the layout; the ViewHolder then looks up its child views
     * by id, and any id missing from that layout leaves its field null.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            View view = inflateView(parent);
            return new CardProductAdapter.ViewHolder(view);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreateViewHolder",e);
        }
        return null;
    }

    protected abstract View inflateView(@NonNull ViewGroup parent);

    /**
     * Restarts the timer of whatever decorator the holder got from its last bind, so a card
     * scrolled back into view resumes its countdown.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        try {
            super.onViewAttachedToWindow(holder);
            holder.attachFlashDealTimer();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onViewAttachedToWindow",e);
        }
    }

    /**
     * Stops the countdown when the card leaves the window, so timers do not keep running for
     * off-screen cards.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        try {
            super.onViewDetachedFromWindow(holder);
            holder.detachFlashDealTimer();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onViewDetachedFromWindow",e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CardProductAdapter.ViewHolder holder, int position) {
        try {
            // The position is always below getItemCount, which is capped at the list size, so this
            // get stays in range.
            final ProductModelInterface pmi = mList.get(position);

            // The listener captures this position's model, so a recycled holder opens the product
            // it currently shows.
            holder.root.setOnClickListener(v -> {
                try {

                    ((BaseActivity) mContext).goToProductInfo(pmi.getPid(), null);
                } catch (Exception error) {
                    HandleExceptionUtils.handleException("lambda$onBindViewHolder$0",error);
                }
            });

            /**
             * Set Price
             */
            if (pmi.getDiscountedPrice() != null) {
                // A discounted price is drawn in the theme's primary colour taken from the view
                // itself.
                holder.productPrice.setText(pmi.getDiscountedPrice());
                holder.productPrice.setTextColor(ThemeUtilsKt.primaryColor(holder.productPrice));
            } else {
                // Clearing the text matters because holders are recycled; without it a card would
                // keep the previous product's price.
                holder.productPrice.setText("");
            }

            /**
             * Set title
             */
            if (pmi.getProdName() != null) {
                holder.productTitle.setText(pmi.getProdName());
            } else {
                // Cleared for the same recycling reason as the price.
                holder.productTitle.setText("");
            }

            // load product image
            setProductImage(holder, pmi);

            // Set Star Rating
            setRating(holder, pmi);

            // Set Overflow Menu
            setOverflowMenu(holder, pmi);

            // Only some card layouts have a list-price view, so its absence is allowed.
            if (holder.listProductPrice != null) {
                // The list price is shown struck through only when it differs from the discounted
                // price; for example list "20.00" with discounted "15.00" shows "20.00" struck
                // out, while equal or empty values hide the view with GONE.
                if (pmi.getListPrice() != null &&
                        !pmi.getListPrice().isEmpty() &&
                        !pmi.getListPrice().equals(pmi.getDiscountedPrice())) {
                    holder.listProductPrice.setText(pmi.getListPrice());
                    holder.listProductPrice.setPaintFlags(holder.listProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.listProductPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.listProductPrice.setVisibility(View.GONE);
                }
            }

            // Without a flash deal the holder's previous decorator is detached and cleared, and the
            // flash deal area the decorator showed is hidden, so a later attach on this holder does
            // not restart the timer of the item it showed before.
            if (holder.flashdealArea != null && pmi.getFlashDealDetails() != null) {
                // Both conditions are needed: a layout without the flash deal area cannot show a
                // deal even if the model has one.
                holder.setFlashDeal(pmi.getFlashDealDetails(), mContext.getResources());
            } else {
                holder.detachFlashDealTimer();
                holder.flashDealDecorator = null;
                if (holder.flashdealArea != null) {
                    holder.flashdealArea.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBindViewHolder",e);
        }
    }

    /**
     * Sends a wishlist analytics event with fixed labels for this menu and the cart screen;
     * nothing is logged when the context is null.
     */
    private void logAddToWishlist(String pid) {
        try {
            if (mContext != null) {
                AnalyticsEvent wishListEvent = new AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_PRODUCT_WISHLIST)
                        .withBundle(AnalyticsBundleFactory
                                .getWishListEventParams(
                                        pid,
                                        "add to wish list 3D menu",
                                        "s_cart",
                                        ""))
                        .build();

                AnalyticsUtil.getInstance().logEventExcludeFA(wishListEvent);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("logAddToWishlist",e);
        }
    }

    /**
     * The popup is built fresh on each click, so its item visibility and titles always reflect the
     * model bound at that moment.
     */
    private void setOverflowMenu(CardProductAdapter.ViewHolder holder, ProductModelInterface pmi) {
        try {

            holder.overflowMenu.setOnClickListener((View v) -> {
                try {
                    PopupMenu popup = new PopupMenu(mContext, v);

                    popup.getMenuInflater()
                            .inflate(R.menu.product_horizontal_menu, popup.getMenu());

                    // This is a first setting; the visibility of add_to_wishlist is set again
                    // below together with the cart flag.
                    popup.getMenu().findItem(R.id.add_to_wishlist).setVisible(isWishlistVisible);

                    /**
                     * Set Wishlist & Add Cart In Product Overflow menu
                     */
                    boolean hideWishlistAndCart;
                    // A null flag defaults to true, so both add_to_cart and (if isWishlistVisible)
                    // add_to_wishlist show; a false flag hides both items.
                    if (pmi.getShowAddCart() != null) {
                        hideWishlistAndCart = pmi.getShowAddCart();
                    } else {
                        hideWishlistAndCart = true;
                    }
                    popup.getMenu().findItem(R.id.add_to_cart).setVisible(hideWishlistAndCart);
                    popup.getMenu().findItem(R.id.add_to_wishlist).setVisible(isWishlistVisible && hideWishlistAndCart);

                    boolean isOutOfStock;
                    // A null out-of-stock flag counts as in stock.
                    if (pmi.getIsOutOfStock() != null) {
                        isOutOfStock = pmi.getIsOutOfStock();
                    } else {
                        isOutOfStock = false;
                    }

                    boolean isDiscontinued;
                    // A null discontinued flag counts as not discontinued.
                    if (pmi.getIsDiscontinued() != null) {
                        isDiscontinued = pmi.getIsDiscontinued();
                    } else {
                        isDiscontinued = false;
                    }

                    // add notify me instead of adding to cart if product out of stock
                    boolean showNotifyMe = isOutOfStock || isDiscontinued;
                    // Only the title changes; the item keeps the add_to_cart id, so the click
                    // listener uses showNotifyMe to choose notify-me over a cart request.
                    if (showNotifyMe) {
                        popup.getMenu().findItem(R.id.add_to_cart).setTitle(mContext.getString(R.string.ids_gen_notify_me));
                    }

                    // The listener must be set before show so the first tap is handled.
                    setOnMenuItemListener(pmi, popup, showNotifyMe);
                    // The shown popup is handed to the activity through setOverflowPopup.
                    popup.show();
                    ((BaseActivity) mContext).setOverflowPopup(popup);
                } catch (Exception e) {
                    try {
                        Utils.setLog("HomeProductAdapter", "overflow_onClick", e.toString());
                    } catch (Exception logError) {
                        HandleExceptionUtils.handleException("lambda$setOverflowMenu$1", logError);
                    }
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOverflowMenu",e);
        }
    }

    /**
     * Handles the three menu ids and returns true for them; any other id returns false so the
     * click is not consumed here.
     */
    private void setOnMenuItemListener(ProductModelInterface pmi, PopupMenu popup, boolean showNotifyMe) {
        try {
            popup.setOnMenuItemClickListener(item -> {
                try {
                    int itemId = item.getItemId();
                    if (itemId == R.id.add_to_cart) {
                        if (showNotifyMe) {
                            // For out-of-stock or discontinued products the item adds the product
                            // to the notify list instead of the cart.
                            mProductable.addToNotifyList(pmi);
                        } else {
                            // Requests one unit; the price sent is the discounted price, or the
                            // list price when there is no discount.
                            CartManager.addToCartRequest(((BaseActivity) mContext), pmi.getPid(), "1", pmi.getProdName(), pmi.getDiscountedPrice() != null ? pmi.getDiscountedPrice() : pmi.getListPrice(), pmi.getPartNumber(), pmi.getImgUrl(), module);
                        }
                        return true;
                    }
                    if (itemId == R.id.add_to_wishlist) {
                        // Adds to the wishlist and then logs the analytics event for the same
                        // product id.
                        mProductable.addToWishList(pmi);
                        logAddToWishlist(pmi.getPid());
                        return true;
                    }
                    if (itemId == R.id.compare) {
                        // Only the product id is passed for compare, unlike wishlist and notify,
                        // which take the whole model.
                        mProductable.addToCompare(pmi.getPid());
                        return true;
                    }
                    return false;
                } catch (Exception e) {
                    try {
                        Utils.setLog("HomeProductAdapter", "overflow_onClick, onMenuItemClick", e.toString());
                        return false;
                    } catch (Exception logError) {
                        HandleExceptionUtils.handleException("lambda$setOnMenuItemListener$2", logError);
                        return false;
                    }
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOnMenuItemListener",e);
        }
    }

    /**
     * Uses getRating, or getRndRating when the rating is null or empty. The stars are shown only
     * when the rating count is non-empty and not "0". For example, count "12" shows the stars and
     * "12", while count "0" makes the stars INVISIBLE (keeping their space) and clears the count
     * text.
     */
    private void setRating(CardProductAdapter.ViewHolder holder, ProductModelInterface pmi) {
        try {
            String mRating = !StringUtil.isNullOrEmpty(pmi.getRating()) ? pmi.getRating() : pmi.getRndRating();
            String mRatingCount = pmi.getRatingCount();
            // Only the count view is checked for null; a layout that has it is also expected to
            // have the stars view.
            if (holder.ratingCountText != null) {
                if (mRatingCount != null && !mRatingCount.isEmpty() && !mRatingCount.equals("0")) {
                    holder.ratingImg.setRating(mRating);
                    holder.ratingImg.setVisibility(View.VISIBLE);
                    holder.ratingCountText.setText(mRatingCount);
                } else {
                    holder.ratingImg.setVisibility(View.INVISIBLE);
                    holder.ratingCountText.setText("");
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRating",e);
        }
    }

    private void setProductImage(CardProductAdapter.ViewHolder holder, ProductModelInterface pmi) {
        try {
            // Loads the product image into the card and sets the melvovan_leaf drawable as the
            // placeholder.
            ImageLoadHolder.getInstance().loadImageWithPlaceHolder(mContext, pmi.getImgUrl(),
                    holder.productInfoImage, R.drawable.melvovan_leaf);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductImage",e);
        }
    }

    @Override
    public int getItemCount() {
        try {
            // For example, a list of 12 with limit 8 shows 8 cards, and a list of 3 with limit 8
            // shows 3.
            return Math.min(mList.size(), limit);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getItemCount",e);
        }
        return 0;
    }

    /**
     * Holds the card's child views plus the flash-deal decorator whose timer the adapter attaches
     * and detaches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View root;
        ImageView productInfoImage;
        TextView productTitle;
        ImageButton overflowMenu;
        CustomRatingStars ratingImg;
        TextView ratingCountText;
        TextView productPrice;
        TextView listProductPrice;
        @Nullable
        private FlashDealDecorator flashDealDecorator;
        View flashdealArea;
        ProgressBar fdProgressBar;
        TextView fdPercentClaimedText;
        TextView fdCountdownText;

        /**
         * initView looks up the views before root is set; root is the whole card and receives the
         * tap listener.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            root = itemView;
        }

        /**
         * Builds a decorator from the deal, lets it fill the area, progress bar and two texts,
         * then starts its timer right away, because the bind can come after the holder is already
         * attached.
         */
        void setFlashDeal(FlashDealJsonModel flashDealJsonModel, Resources resources) {
            try {
                // Any earlier decorator's timer is detached before it is replaced.
                detachFlashDealTimer();
                flashDealDecorator = new FlashDealDecorator(flashDealJsonModel, resources);
                // The decorator takes a list of areas, so the single area is wrapped in a
                // one-element list.
                flashDealDecorator.decorate(Collections.singletonList(flashdealArea), fdProgressBar, fdPercentClaimedText, fdCountdownText);
                flashDealDecorator.attachFlashDealTimer();
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setFlashDeal",e);
            }
        }

        /**
         * Starts the current decorator's timer again; the adapter calls this on window attach.
         */
        void attachFlashDealTimer() {
            try {
                if (flashDealDecorator != null) {
                    flashDealDecorator.attachFlashDealTimer();
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("attachFlashDealTimer",e);
            }
        }

        /**
         * Stops the current decorator's timer; it is called on window detach, before a replacement
         * decorator is set, and when a bind clears the deal.
         */
        void detachFlashDealTimer() {
            try {
                if (flashDealDecorator != null) {
                    flashDealDecorator.detachFlashDealTimer();
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("detachFlashDealTimer",e);
            }
        }

        /**
         * Each lookup returns null when the layout lacks that id, which is why the adapter checks
         * listProductPrice, ratingCountText and flashdealArea for null.
         */
        private void initView(View view) {
            try {
                this.productInfoImage = view.findViewById(R.id.prod_info_img);
                this.productTitle = view.findViewById(R.id.product_title);
                this.overflowMenu = view.findViewById(R.id.overflow_menu);
                this.ratingImg = view.findViewById(R.id.item_review_stars);
                this.productPrice = view.findViewById(R.id.discounted_product_price);
                this.listProductPrice = view.findViewById(R.id.list_product_price);
                this.ratingCountText = view.findViewById(R.id.rating_count_text);
                this.flashdealArea = view.findViewById(R.id.flashdeal_area);
                this.fdProgressBar = view.findViewById(R.id.flashdeal_percentage_claimed_bar);
                this.fdPercentClaimedText = view.findViewById(R.id.flashdeal_percent_claimed_text);
                this.fdCountdownText = view.findViewById(R.id.flashdeal_countdown_text);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("initView",e);
            }
        }

    }
}
