/*
 * Wraps one inflated product card whose root is a MaterialCardView, keeping direct references to
 * its two images and four text views. inflate builds the view tree from layout_video_product_card
 * and hands it to bind, which looks up each child by id and builds the binding only when all six
 * are found. Every public method catches any exception, passes it with the method name to
 * HandleExceptionUtils.handleException and returns null, so a failure reaches the caller as null
 * rather than as a thrown error.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutVideoProductCardBinding implements ViewBinding {
  /**
   * Card root returned by getRoot and getRoot_2. bind stores this same object in the public root
   * field too.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivAddToCart;

  @NonNull
  public final ShapeableImageView ivProdImage;

  /**
   * Same MaterialCardView as rootView, exposed as a public field through the cast in bind.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvPricePrimary;

  @NonNull
  public final TextView tvPriceSecondary;

  @NonNull
  public final TextView tvProdTitle;

  private LayoutVideoProductCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivAddToCart, @NonNull ShapeableImageView ivProdImage,
      @NonNull MaterialCardView root, @NonNull TextView tvPriceDetail,
      @NonNull TextView tvPricePrimary, @NonNull TextView tvPriceSecondary,
      @NonNull TextView tvProdTitle) {
    this.rootView = rootView;
    this.ivAddToCart = ivAddToCart;
    this.ivProdImage = ivProdImage;
    this.root = root;
    this.tvPriceDetail = tvPriceDetail;
    this.tvPricePrimary = tvPricePrimary;
    this.tvPriceSecondary = tvPriceSecondary;
    this.tvProdTitle = tvProdTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRoot_2, so both accessors hand out the one stored card. Only the declared
    // type differs.
    try {
      return getRoot_2();
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public MaterialCardView getRoot_2() {
    try {
      return rootView;
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static LayoutVideoProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passing no parent means the card is inflated without a parent's layout params and is not
      // added anywhere.
      return inflate(inflater, null, false);
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static LayoutVideoProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the parent only supplies layout params and inflate returns the
      // card itself rather than the parent. Attaching, when requested, happens by hand on the next
      // lines.
      View root = inflater.inflate(R.layout.layout_video_product_card, parent, false);
      // If attachToParent is true while parent is null, addView throws, and the catch below turns
      // that into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static LayoutVideoProductCardBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // Each failed lookup breaks out of this block with id still naming the missing child, so
      // reaching the return inside means all six exist. Example: if iv_add_to_cart is present but
      // iv_prod_image is absent, the block exits with id = R.id.iv_prod_image and the text views
      // are never searched.
      missingId: {
        id = R.id.iv_add_to_cart;
        AppCompatImageView ivAddToCart = ViewBindings.findChildViewById(rootView, id);
        if (ivAddToCart == null) {
          break missingId;
        }

        id = R.id.iv_prod_image;
        ShapeableImageView ivProdImage = ViewBindings.findChildViewById(rootView, id);
        if (ivProdImage == null) {
          break missingId;
        }

        // The cast runs before the text-view lookups. A root that is not a MaterialCardView throws
        // ClassCastException into the catch, so bind returns null before those children are
        // searched.
        MaterialCardView root = (MaterialCardView) rootView;

        id = R.id.tv_price_detail;
        TextView tvPriceDetail = ViewBindings.findChildViewById(rootView, id);
        if (tvPriceDetail == null) {
          break missingId;
        }

        id = R.id.tv_price_primary;
        TextView tvPricePrimary = ViewBindings.findChildViewById(rootView, id);
        if (tvPricePrimary == null) {
          break missingId;
        }

        id = R.id.tv_price_secondary;
        TextView tvPriceSecondary = ViewBindings.findChildViewById(rootView, id);
        if (tvPriceSecondary == null) {
          break missingId;
        }

        id = R.id.tv_prod_title;
        TextView tvProdTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvProdTitle == null) {
          break missingId;
        }

        return new LayoutVideoProductCardBinding((MaterialCardView) rootView, ivAddToCart, ivProdImage,
            root, tvPriceDetail, tvPricePrimary, tvPriceSecondary, tvProdTitle);
      }
      // Reached only after a break. getResourceName turns the numeric id into its resource name
      // for the message. The thrown exception is caught below, so bind returns null instead of
      // propagating it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
