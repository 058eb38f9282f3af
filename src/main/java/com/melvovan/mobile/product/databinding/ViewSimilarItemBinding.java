/*
 * Binds view_similar_item, a ConstraintLayout holding image, text, rating, price and spacing
 * views. inflate creates the layout and passes the root to bind, which looks up thirteen children
 * by ID in a fixed order and casts the root once for clViewSimilarItem. bind quits at the first
 * missing ID and names it in a NullPointerException. Each public method catches any Exception,
 * hands it with the method name and "Product" to HandleExceptionUtils.handleException, and returns
 * null afterwards.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.components.VerticalPriceMessageView;

public final class ViewSimilarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, unlike clViewSimilarItem, so callers get only View methods for the
   * cl_similar_item child.
   */
  @NonNull
  public final View clSimilarItem;

  /**
   * Same object as rootView: bind fills it with the cast root, not with a child lookup.
   */
  @NonNull
  public final ConstraintLayout clViewSimilarItem;

  /**
   * A class from the product components package, found by ID like the framework views.
   */
  @NonNull
  public final VerticalPriceMessageView cpvPriceContainer;

  @NonNull
  public final ImageView ivAddToCart;

  @NonNull
  public final ImageView ivProd;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final LinearLayout llRatingContainer;

  @NonNull
  public final AppCompatTextView saveInCart;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvProdName;

  /**
   * Declared as CustomTextView, so the view with the tv_rating ID must be that class. The generic
   * lookup result is checked only by the cast on assignment, and a mismatch throws
   * ClassCastException into the catch.
   */
  @NonNull
  public final CustomTextView tvRating;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives fifteen views, the root plus fourteen fields. Only bind calls it, after all thirteen
   * lookups succeed.
   */
  private ViewSimilarItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View clSimilarItem, @NonNull ConstraintLayout clViewSimilarItem,
      @NonNull VerticalPriceMessageView cpvPriceContainer, @NonNull ImageView ivAddToCart,
      @NonNull ImageView ivProd, @NonNull ImageView ivRating,
      @NonNull LinearLayout llRatingContainer, @NonNull AppCompatTextView saveInCart,
      @NonNull Space space, @NonNull TextView tvProdName, @NonNull CustomTextView tvRating,
      @NonNull TextView tvSeeMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clSimilarItem = clSimilarItem;
    this.clViewSimilarItem = clViewSimilarItem;
    this.cpvPriceContainer = cpvPriceContainer;
    this.ivAddToCart = ivAddToCart;
    this.ivProd = ivProd;
    this.ivRating = ivRating;
    this.llRatingContainer = llRatingContainer;
    this.saveInCart = saveInCart;
    this.space = space;
    this.tvProdName = tvProdName;
    this.tvRating = tvRating;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
    
  }

  /**
   * Delegates with no parent and attachToParent false.
   */
  @NonNull
  public static ViewSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  /**
   * Inflates detached so bind always gets the layout root; addView attaches it afterwards when
   * asked and fails into the catch if parent is null.
   */
  @NonNull
  public static ViewSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    View root = inflater.inflate(R.layout.view_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  @NonNull
  public static ViewSimilarItemBinding bind(@NonNull View rootView) {
    try {

    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // id is set before each lookup, so after a break it names the first missing child. E.g. if
    // barrier and cl_similar_item are found but cpv_price_container is not, the message names
    // cpv_price_container and the ten lookups after it are skipped.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_similar_item;
      View clSimilarItem = ViewBindings.findChildViewById(rootView, id);
      if (clSimilarItem == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout is caught only
      // after barrier and cl_similar_item are found, and it throws ClassCastException into the
      // catch instead of producing a missing-ID message.
      ConstraintLayout clViewSimilarItem = (ConstraintLayout) rootView;

      id = R.id.cpv_price_container;
      VerticalPriceMessageView cpvPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cpvPriceContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_to_cart;
      ImageView ivAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCart == null) {
        break missingId;
      }

      id = R.id.iv_prod;
      ImageView ivProd = ViewBindings.findChildViewById(rootView, id);
      if (ivProd == null) {
        break missingId;
      }

      id = R.id.iv_rating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.ll_rating_container;
      LinearLayout llRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRatingContainer == null) {
        break missingId;
      }

      id = R.id.saveInCart;
      AppCompatTextView saveInCart = ViewBindings.findChildViewById(rootView, id);
      if (saveInCart == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      CustomTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as clViewSimilarItem, which was cast from
      // it above.
      return new ViewSimilarItemBinding((ConstraintLayout) rootView, barrier, clSimilarItem,
          clViewSimilarItem, cpvPriceContainer, ivAddToCart, ivProd, ivRating, llRatingContainer,
          saveInCart, space, tvProdName, tvRating, tvSeeMore, tvTitle);
    }
    // Converts the last ID tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown within the try, so the catch below receives it and the method returns null once
    // handleException returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
    
  }
}
