/*
 * Binds the views of the horizontal product item layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload ends in bind, which looks up eleven child
 * views by id in a fixed order, checks each for null, and passes them with the cast root to the
 * private constructor. Every public method catches any exception, hands it with its own method
 * name to HandleExceptionUtils.handleException, and returns null, so a failed inflate or bind
 * yields null rather than a throw. The instance holds only final view references set once in the
 * constructor.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;

public final class RecycleHorizontalProductItemBinding implements ViewBinding {
  /**
   * The layout's top view, the same object bind received and cast; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final TextView discountedProductPrice;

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
  public final PercentRelativeLayout ratingAndPriceArea;

  @NonNull
  public final RelativeLayout ratingContainer;

  @NonNull
  public final TextView ratingCountText;

  @NonNull
  public final PercentRelativeLayout titleArea;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private RecycleHorizontalProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerBottom, @NonNull TextView discountedProductPrice,
      @NonNull CustomRatingStars itemReviewStars, @NonNull TextView listProductPrice,
      @NonNull ImageButton overflowMenu, @NonNull ImageView prodInfoImg,
      @NonNull TextView productTitle, @NonNull PercentRelativeLayout ratingAndPriceArea,
      @NonNull RelativeLayout ratingContainer, @NonNull TextView ratingCountText,
      @NonNull PercentRelativeLayout titleArea) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.discountedProductPrice = discountedProductPrice;
    this.itemReviewStars = itemReviewStars;
    this.listProductPrice = listProductPrice;
    this.overflowMenu = overflowMenu;
    this.prodInfoImg = prodInfoImg;
    this.productTitle = productTitle;
    this.ratingAndPriceArea = ratingAndPriceArea;
    this.ratingContainer = ratingContainer;
    this.ratingCountText = ratingCountText;
    this.titleArea = titleArea;
  }

  /**
   * Returns the RelativeLayout that bind cast from its argument; if anything throws, it is
   * reported and null is returned.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RecycleHorizontalProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      
      // Delegates with no parent and no attach, so the root comes back detached and without layout
      // params from a parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RecycleHorizontalProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      
      // Always inflates with attachToParent false and attaches by hand below, while passing parent
      // still lets the inflater build layout params for it. With attachToParent true and a null
      // parent, addView throws a NullPointerException, which the catch turns into a null result.
      View root = inflater.inflate(R.layout.recycle_horizontal_product_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs on the root whether or not it was attached, so the binding refers to the same
      // view tree the parent now holds.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RecycleHorizontalProductItemBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id still in "id".
      int id;
      missingId: {
        id = R.id.container_bottom;
        // findChildViewById searches the root's descendants; a match of another view class fails
        // at this assignment with a ClassCastException caught below.
        RelativeLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
        if (containerBottom == null) {
          break missingId;
        }

        id = R.id.discounted_product_price;
        TextView discountedProductPrice = ViewBindings.findChildViewById(rootView, id);
        if (discountedProductPrice == null) {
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

        id = R.id.rating_and_price_area;
        PercentRelativeLayout ratingAndPriceArea = ViewBindings.findChildViewById(rootView, id);
        if (ratingAndPriceArea == null) {
          break missingId;
        }

        id = R.id.rating_container;
        RelativeLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
        if (ratingContainer == null) {
          break missingId;
        }

        id = R.id.rating_count_text;
        TextView ratingCountText = ViewBindings.findChildViewById(rootView, id);
        if (ratingCountText == null) {
          break missingId;
        }

        id = R.id.title_area;
        PercentRelativeLayout titleArea = ViewBindings.findChildViewById(rootView, id);
        if (titleArea == null) {
          break missingId;
        }

        // The root must be a RelativeLayout; any other root type throws ClassCastException, which
        // is reported and mapped to null like a missing view.
        return new RecycleHorizontalProductItemBinding((RelativeLayout) rootView, containerBottom,
            discountedProductPrice, itemReviewStars, listProductPrice, overflowMenu, prodInfoImg,
            productTitle, ratingAndPriceArea, ratingContainer, ratingCountText, titleArea);
      }
      // Reached only by a break, with id holding the first missing view in lookup order; e.g. if
      // both discounted_product_price and title_area are absent, the message names
      // discounted_product_price. getResourceName gives the full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the same try, so it reaches the handler under "bind" and the method returns
      // null instead of propagating it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
