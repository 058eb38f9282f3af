/*
 * Binds the prod_vertical_tile layout, a ConstraintLayout tile with an image, a title, list and
 * discounted prices, review stars with a count, an overflow button, and a flash deal section made
 * of countdown text, claimed-percentage text and a progress bar. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves fourteen child IDs one after another and
 * constructs the holder only when every lookup succeeds. Layout helpers such as the two barriers
 * and the flash deal group are bound too, so callers can read or change them like ordinary views.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;

public final class ProdVerticalTileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier takes its position from the views it references rather than
     * drawing anything. Its ID is still required, so a layout without it fails in bind like any
     * other missing child.
     */
    @NonNull
    public final Barrier barrierProductPrice;

    @NonNull
    public final Barrier barrierProductTitle;

    /**
     * Typed as plain View, so bind accepts any widget class at container_bottom; only the ID must
     * exist.
     */
    @NonNull
    public final View containerBottom;

    @NonNull
    public final TextView discountedProductPrice;

    /**
     * A ConstraintLayout Group applies visibility changes to every view it references, so changing
     * this one toggles all of those views in one call.
     */
    @NonNull
    public final Group flashdealArea;

    @NonNull
    public final TextView flashdealCountdownText;

    @NonNull
    public final TextView flashdealPercentClaimedText;

    @NonNull
    public final ProgressBar flashdealPercentageClaimedBar;

    /**
     * Typed as the app's CustomRatingStars class, so the view at item_review_stars must be that
     * class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final CustomRatingStars itemReviewStars;

    @NonNull
    public final TextView listProductPrice;

    /**
     * Bound as ImageButton, so the view declared at overflow_menu must be an ImageButton or a
     * subclass of it.
     */
    @NonNull
    public final ImageButton overflowMenu;

    @NonNull
    public final ImageView prodInfoImg;

    @NonNull
    public final TextView productTitle;

    @NonNull
    public final TextView ratingCountText;

    private ProdVerticalTileBinding(@NonNull final ConstraintLayout rootView,
                                    @NonNull final Barrier barrierProductPrice,
                                    @NonNull final Barrier barrierProductTitle,
                                    @NonNull final View containerBottom,
                                    @NonNull final TextView discountedProductPrice,
                                    @NonNull final Group flashdealArea,
                                    @NonNull final TextView flashdealCountdownText,
                                    @NonNull final TextView flashdealPercentClaimedText,
                                    @NonNull final ProgressBar flashdealPercentageClaimedBar,
                                    @NonNull final CustomRatingStars itemReviewStars,
                                    @NonNull final TextView listProductPrice,
                                    @NonNull final ImageButton overflowMenu,
                                    @NonNull final ImageView prodInfoImg,
                                    @NonNull final TextView productTitle,
                                    @NonNull final TextView ratingCountText) {
        this.rootView = rootView;
        this.barrierProductPrice = barrierProductPrice;
        this.barrierProductTitle = barrierProductTitle;
        this.containerBottom = containerBottom;
        this.discountedProductPrice = discountedProductPrice;
        this.flashdealArea = flashdealArea;
        this.flashdealCountdownText = flashdealCountdownText;
        this.flashdealPercentClaimedText = flashdealPercentClaimedText;
        this.flashdealPercentageClaimedBar = flashdealPercentageClaimedBar;
        this.itemReviewStars = itemReviewStars;
        this.listProductPrice = listProductPrice;
        this.overflowMenu = overflowMenu;
        this.prodInfoImg = prodInfoImg;
        this.productTitle = productTitle;
        this.ratingCountText = ratingCountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProdVerticalTileBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. The root then has no layout
        // params from a container and is in no view hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProdVerticalTileBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup parent,
                                                  final boolean attachToParent) {
        // attachToParent is applied by hand after inflating rather than by the inflater, so bind
        // sees the same root either way. parent must be non-null whenever attachToParent is true,
        // or addView cannot be called.
        View root = inflater.inflate(R.layout.prod_vertical_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProdVerticalTileBinding bind(@NonNull final View rootView) {

        // id is reassigned before each lookup, so when one returns null the fall-through keeps the
        // ID that failed. For example, a layout lacking only overflow_menu passes the first ten
        // checks and leaves id at R.id.overflow_menu.
        int id = R.id.barrier_product_price;
        Barrier barrierProductPrice = rootView.findViewById(R.id.barrier_product_price);
        if (barrierProductPrice != null) {
            id = R.id.barrier_product_title;
            Barrier barrierProductTitle = rootView.findViewById(R.id.barrier_product_title);
            if (barrierProductTitle != null) {
                id = R.id.container_bottom;
                View containerBottom = rootView.findViewById(R.id.container_bottom);
                if (containerBottom != null) {
                    id = R.id.discounted_product_price;
                    TextView discountedProductPrice = rootView.findViewById(R.id.discounted_product_price);
                    if (discountedProductPrice != null) {
                        id = R.id.flashdeal_area;
                        // findViewById searches the root and its descendants. A Group found here
                        // counts as present even though the views it references are looked up
                        // separately below.
                        Group flashdealArea = rootView.findViewById(R.id.flashdeal_area);
                        if (flashdealArea != null) {
                            id = R.id.flashdeal_countdown_text;
                            TextView flashdealCountdownText = rootView.findViewById(R.id.flashdeal_countdown_text);
                            if (flashdealCountdownText != null) {
                                id = R.id.flashdeal_percent_claimed_text;
                                TextView flashdealPercentClaimedText = rootView.findViewById(R.id.flashdeal_percent_claimed_text);
                                if (flashdealPercentClaimedText != null) {
                                    id = R.id.flashdeal_percentage_claimed_bar;
                                    ProgressBar flashdealPercentageClaimedBar = rootView.findViewById(R.id.flashdeal_percentage_claimed_bar);
                                    if (flashdealPercentageClaimedBar != null) {
                                        id = R.id.item_review_stars;
                                        CustomRatingStars itemReviewStars = rootView.findViewById(R.id.item_review_stars);
                                        if (itemReviewStars != null) {
                                            id = R.id.list_product_price;
                                            TextView listProductPrice = rootView.findViewById(R.id.list_product_price);
                                            if (listProductPrice != null) {
                                                id = R.id.overflow_menu;
                                                ImageButton overflowMenu = rootView.findViewById(R.id.overflow_menu);
                                                if (overflowMenu != null) {
                                                    id = R.id.prod_info_img;
                                                    ImageView prodInfoImg = rootView.findViewById(R.id.prod_info_img);
                                                    if (prodInfoImg != null) {
                                                        id = R.id.product_title;
                                                        TextView productTitle = rootView.findViewById(R.id.product_title);
                                                        if (productTitle != null) {
                                                            id = R.id.rating_count_text;
                                                            TextView ratingCountText = rootView.findViewById(R.id.rating_count_text);
                                                            if (ratingCountText != null) {
                                                                // Every lookup has succeeded at this point, and the
                                                                // cast requires the inflated root to be a
                                                                // ConstraintLayout. The argument order must match
                                                                // the constructor's parameter order, because the
                                                                // many TextView arguments share one type and a swap
                                                                // would compile without error.
                                                                return new ProdVerticalTileBinding((ConstraintLayout) rootView,
                                                                        barrierProductPrice, barrierProductTitle, containerBottom,
                                                                        discountedProductPrice, flashdealArea,
                                                                        flashdealCountdownText, flashdealPercentClaimedText,
                                                                        flashdealPercentageClaimedBar, itemReviewStars,
                                                                        listProductPrice, overflowMenu, prodInfoImg,
                                                                        productTitle, ratingCountText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing ID is reported, because the nested checks stop at the first null
        // and never look up the rest.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
