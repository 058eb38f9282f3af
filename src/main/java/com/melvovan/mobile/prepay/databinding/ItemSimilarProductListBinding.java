/*
 * Binds the item_similar_product_list layout to eleven typed view fields, one of which is the root
 * itself. A caller inflates through either inflate method, both of which finish in bind, or calls
 * bind on a root it already has. bind looks up each required child by id in a fixed order and
 * constructs the holder only if none is missing. Each public method catches any exception, reports
 * it to HandleExceptionUtils under "Checkout" and returns null, so a null result signals that the
 * layout and these fields no longer match.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.prepay.R;

public final class ItemSimilarProductListBinding implements ViewBinding {
  /**
   * The root passed to bind; productInfoItem refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cartImage;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final TextView listPrice;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  /**
   * Set from the root view itself rather than from a lookup, so it is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout productInfoItem;

  @NonNull
  public final AppCompatTextView productInfoText;

  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final ImageView ratingImg;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected any null view
   * before calling this.
   */
  private ItemSimilarProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cartImage, @NonNull TextView discountPrice,
      @NonNull Guideline guidelineV, @NonNull TextView listPrice,
      @NonNull LinearLayout priceContainer, @NonNull CustomImageViewWithProgressBar prodInfoImg,
      @NonNull ConstraintLayout productInfoItem, @NonNull AppCompatTextView productInfoText,
      @NonNull AppCompatTextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull ImageView ratingImg) {
    this.rootView = rootView;
    this.cartImage = cartImage;
    this.discountPrice = discountPrice;
    this.guidelineV = guidelineV;
    this.listPrice = listPrice;
    this.priceContainer = priceContainer;
    this.prodInfoImg = prodInfoImg;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.ratingImg = ratingImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemSimilarProductListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated root; when
   * attachToParent is true that root is then added to parent by hand before binding.
   */
  @NonNull
  public static ItemSimilarProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_similar_product_list, parent, false);
      // With attachToParent true and parent null, addView throws a NullPointerException, which is
      // caught and turns into a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * Stops at the first child that is missing, so later ids are never looked up and only one is
   * reported. Example: if cart_image and discount_price are found but guidelineV is not, id equals
   * R.id.guidelineV after the break and the message names that id. Assigning each lookup to its
   * field type is an implicit cast, so a child of the wrong class throws ClassCastException, which
   * is also caught and gives null.
   */
  @NonNull
  public static ItemSimilarProductListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    try {
      int id;
      missingId: {
        id = R.id.cart_image;
        AppCompatImageView cartImage = ViewBindings.findChildViewById(rootView, id);
        if (cartImage == null) {
          break missingId;
        }

        id = R.id.discount_price;
        TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
        if (discountPrice == null) {
          break missingId;
        }

        id = R.id.guidelineV;
        Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
        if (guidelineV == null) {
          break missingId;
        }

        id = R.id.list_price;
        TextView listPrice = ViewBindings.findChildViewById(rootView, id);
        if (listPrice == null) {
          break missingId;
        }

        id = R.id.price_container;
        LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
        if (priceContainer == null) {
          break missingId;
        }

        id = R.id.prod_info_img;
        // The lookup result is cast to CustomImageViewWithProgressBar; a view of another class
        // under this id makes bind fail and return null.
        CustomImageViewWithProgressBar prodInfoImg = ViewBindings.findChildViewById(rootView, id);
        if (prodInfoImg == null) {
          break missingId;
        }

        // Not a lookup: the root is cast to ConstraintLayout, and a root of any other class makes
        // bind return null.
        ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

        id = R.id.product_info_text;
        AppCompatTextView productInfoText = ViewBindings.findChildViewById(rootView, id);
        if (productInfoText == null) {
          break missingId;
        }

        id = R.id.rating;
        AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
        if (rating == null) {
          break missingId;
        }

        id = R.id.rating_container;
        LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
        if (ratingContainer == null) {
          break missingId;
        }

        id = R.id.rating_img;
        ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
        if (ratingImg == null) {
          break missingId;
        }

        // Runs only once all ten lookups succeeded; the root is cast again, giving the same object
        // stored in productInfoItem.
        return new ItemSimilarProductListBinding((ConstraintLayout) rootView, cartImage,
            discountPrice, guidelineV, listPrice, priceContainer, prodInfoImg, productInfoItem,
            productInfoText, rating, ratingContainer, ratingImg);
      }
      // Only a break leads here, so id holds the missing child's resource; the exception that
      // names it is caught below and never reaches the caller.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Checkout");
      return null;
    }
  }
}
