/*
 * Binds the children of the pl_item_card_product_vertical layout, whose root must be a
 * ConstraintLayout, to final fields for direct access. Both inflate overloads inflate the layout
 * and pass its root to bind, which resolves the guideline, image, rating container and four text
 * views by id before building the instance. Unlike the card variants, there is no flow, progress
 * bar, claimed text or flag view, and the image is a plain ImageView. Each method passes any
 * exception to HandleExceptionUtils.handleException with its name and "Product" and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Instances only come from bind, and every field is fixed once by the private constructor.
 */
public final class PlItemCardProductVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glContent;

  @NonNull
  public final ImageView ivProd;

  /**
   * bind builds this nested binding from the rating_container child so the included layout's own
   * views are reachable from here.
   */
  @NonNull
  public final IncludeRatingContainerBinding ratingContainer;

  @NonNull
  public final TextView tvListPrice;

  @NonNull
  public final TextView tvPriceMessage;

  @NonNull
  public final TextView tvPrimaryPrice;

  @NonNull
  public final TextView tvProdName;

  /**
   * bind reaches this only after all seven child references are resolved, so none arrives null
   * from that path.
   */
  private PlItemCardProductVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glContent, @NonNull ImageView ivProd,
      @NonNull IncludeRatingContainerBinding ratingContainer, @NonNull TextView tvListPrice,
      @NonNull TextView tvPriceMessage, @NonNull TextView tvPrimaryPrice,
      @NonNull TextView tvProdName) {
    this.rootView = rootView;
    this.glContent = glContent;
    this.ivProd = ivProd;
    this.ratingContainer = ratingContainer;
    this.tvListPrice = tvListPrice;
    this.tvPriceMessage = tvPriceMessage;
    this.tvPrimaryPrice = tvPrimaryPrice;
    this.tvProdName = tvProdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      // Returns the ConstraintLayout stored at construction; nothing is looked up.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attach: the root gets no parent layout params and is returned detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only supplies layout params here; attaching is left to the check below.
      View root = inflater.inflate(R.layout.pl_item_card_product_vertical, parent, false);
      // With true and a null parent, addView throws a NullPointerException and the catch returns
      // null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardProductVerticalBinding bind(@NonNull View rootView) {
    try {
      // Each required child is looked up in turn; the first missing one breaks out with its id.
      int id;
      // Falling out of this block through a break is the only way to reach the error path; success
      // returns from inside it.
      missingId: {
        id = R.id.gl_content;
        Guideline glContent = ViewBindings.findChildViewById(rootView, id);
        if (glContent == null) {
          break missingId;
        }

        id = R.id.iv_prod;
        // Typed as ImageView here, while the card layouts require a BlendModeImageView for the
        // same id.
        ImageView ivProd = ViewBindings.findChildViewById(rootView, id);
        if (ivProd == null) {
          break missingId;
        }

        id = R.id.rating_container;
        View ratingContainer = ViewBindings.findChildViewById(rootView, id);
        if (ratingContainer == null) {
          break missingId;
        }
        // The included root is wrapped by its own binding class, and whatever that returns is
        // stored as it is.
        IncludeRatingContainerBinding binding_ratingContainer = IncludeRatingContainerBinding.bind(ratingContainer);

        id = R.id.tv_list_price;
        TextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvListPrice == null) {
          break missingId;
        }

        id = R.id.tv_price_message;
        TextView tvPriceMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvPriceMessage == null) {
          break missingId;
        }

        id = R.id.tv_primary_price;
        TextView tvPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrimaryPrice == null) {
          break missingId;
        }

        id = R.id.tv_prod_name;
        TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
        if (tvProdName == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, turned into a null
        // return by the catch.
        return new PlItemCardProductVerticalBinding((ConstraintLayout) rootView, glContent, ivProd,
            binding_ratingContainer, tvListPrice, tvPriceMessage, tvPrimaryPrice, tvProdName);
      }
      // Example: if tv_primary_price and tv_prod_name are both absent, only tv_primary_price is
      // named, because it is looked up first.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
