/*
 * Gives typed field access to the views of the prod_vertical_tile layout, so callers need not look
 * them up by id. Instances come only from bind, which both inflate overloads end in: inflate
 * builds the tree from R.layout.prod_vertical_tile, may add it to a parent, and passes its root to
 * bind. bind finds each required child by id and hands them all to the private constructor. Each
 * public method catches any exception, passes it with its own name and the package name to
 * HandleExceptionUtils.handleException, and then returns null, so a failed inflate or bind gives
 * null rather than throwing.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;

public final class ProdVerticalTileBinding implements ViewBinding {
  /**
   * Root of the bound tree, held as the ConstraintLayout that bind cast it to; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierProductPrice;

  @NonNull
  public final Barrier barrierProductTitle;

  @NonNull
  public final View containerBottom;

  @NonNull
  public final TextView discountedProductPrice;

  /**
   * As a ConstraintLayout Group, changing this view's visibility changes the visibility of every
   * view it references, so one call can show or hide all of them together.
   */
  @NonNull
  public final Group flashdealArea;

  @NonNull
  public final TextView flashdealCountdownText;

  @NonNull
  public final TextView flashdealPercentClaimedText;

  @NonNull
  public final ProgressBar flashdealPercentageClaimedBar;

  @NonNull
  public final CustomRatingStars itemReviewStars;

  @NonNull
  public final TextView listProductPrice;

  @NonNull
  public final ImageButton overflowMenu;

  @NonNull
  public final ImageView prodInfoImg;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView ratingCountText;

  /**
   * Private and called only from bind once every lookup has returned non-null, so each field of an
   * instance refers to a view found in the same tree.
   */
  private ProdVerticalTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierProductPrice, @NonNull Barrier barrierProductTitle,
      @NonNull View containerBottom, @NonNull TextView discountedProductPrice,
      @NonNull Group flashdealArea, @NonNull TextView flashdealCountdownText,
      @NonNull TextView flashdealPercentClaimedText,
      @NonNull ProgressBar flashdealPercentageClaimedBar,
      @NonNull CustomRatingStars itemReviewStars, @NonNull TextView listProductPrice,
      @NonNull ImageButton overflowMenu, @NonNull ImageView prodInfoImg,
      @NonNull TextView productTitle, @NonNull TextView ratingCountText) {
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
    try { return rootView; } catch(Exception e){HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");return null;}  }

  @NonNull
  public static ProdVerticalTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the root is not attached
    // anywhere; the caller must place getRoot() into a hierarchy itself.
    try { return inflate(inflater, null, false); } catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}  }

  @NonNull
  public static ProdVerticalTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent but forcing attachToRoot false lets the inflater build layout params for
      // the root from parent, and makes inflate return the tile's own root rather than parent,
      // which is the view bind needs.
      View root = inflater.inflate(R.layout.prod_vertical_tile, parent, false);
      // parent must be non-null when attachToParent is true; otherwise addView throws, the catch
      // reports it and null is returned.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}  }

  @NonNull
  public static ProdVerticalTileBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id so it can be reported.
      int id;
      // id is set before each lookup, so when a lookup returns null and breaks out, id still names
      // that view. Views are checked in the order below, and only the first missing one is
      // reported. findChildViewById searches the descendants of rootView, not rootView itself.
      missingId: {
        id = R.id.barrier_product_price;
        Barrier barrierProductPrice = ViewBindings.findChildViewById(rootView, id);
        if (barrierProductPrice == null) {
          break missingId;
        }

        id = R.id.barrier_product_title;
        Barrier barrierProductTitle = ViewBindings.findChildViewById(rootView, id);
        if (barrierProductTitle == null) {
          break missingId;
        }

        id = R.id.container_bottom;
        View containerBottom = ViewBindings.findChildViewById(rootView, id);
        if (containerBottom == null) {
          break missingId;
        }

        id = R.id.discounted_product_price;
        TextView discountedProductPrice = ViewBindings.findChildViewById(rootView, id);
        if (discountedProductPrice == null) {
          break missingId;
        }

        id = R.id.flashdeal_area;
        Group flashdealArea = ViewBindings.findChildViewById(rootView, id);
        if (flashdealArea == null) {
          break missingId;
        }

        id = R.id.flashdeal_countdown_text;
        TextView flashdealCountdownText = ViewBindings.findChildViewById(rootView, id);
        if (flashdealCountdownText == null) {
          break missingId;
        }

        id = R.id.flashdeal_percent_claimed_text;
        TextView flashdealPercentClaimedText = ViewBindings.findChildViewById(rootView, id);
        if (flashdealPercentClaimedText == null) {
          break missingId;
        }

        id = R.id.flashdeal_percentage_claimed_bar;
        ProgressBar flashdealPercentageClaimedBar = ViewBindings.findChildViewById(rootView, id);
        if (flashdealPercentageClaimedBar == null) {
          break missingId;
        }

        id = R.id.item_review_stars;
        CustomRatingStars itemReviewStars = ViewBindings.findChildViewById(rootView, id);
        if (itemReviewStars == null) {
          break missingId;
        }

        id = R.id.list_product_price;
        TextView listProductPrice = ViewBindings.findChildViewById(rootView, id);
        if (listProductPrice == null) {
          break missingId;
        }

        id = R.id.overflow_menu;
        ImageButton overflowMenu = ViewBindings.findChildViewById(rootView, id);
        if (overflowMenu == null) {
          break missingId;
        }

        id = R.id.prod_info_img;
        ImageView prodInfoImg = ViewBindings.findChildViewById(rootView, id);
        if (prodInfoImg == null) {
          break missingId;
        }

        id = R.id.product_title;
        TextView productTitle = ViewBindings.findChildViewById(rootView, id);
        if (productTitle == null) {
          break missingId;
        }

        id = R.id.rating_count_text;
        TextView ratingCountText = ViewBindings.findChildViewById(rootView, id);
        if (ratingCountText == null) {
          break missingId;
        }

        // Reached only when all fourteen lookups succeeded. The cast requires a ConstraintLayout
        // root; any other type throws ClassCastException, which the catch turns into a null
        // return.
        return new ProdVerticalTileBinding((ConstraintLayout) rootView, barrierProductPrice,
            barrierProductTitle, containerBottom, discountedProductPrice, flashdealArea,
            flashdealCountdownText, flashdealPercentClaimedText, flashdealPercentageClaimedBar,
            itemReviewStars, listProductPrice, overflowMenu, prodInfoImg, productTitle,
            ratingCountText);
      }
      // Reached only through a break. getResourceName turns the int id into its full
      // package:type/entry name, so a missing rating_count_text is reported by that name rather
      // than by a raw number.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it never reaches the caller: the catch below reports it and bind
      // returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e){
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
