/*
 * Binds the item_promo_banner_large_card layout, a ConstraintLayout root holding one image view,
 * to typed fields. Both inflate overloads end in bind, which requires iv_card to be present; every
 * public method reports exceptions through HandleExceptionUtils.handleException with its method
 * name and the "Product" tag and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;

public final class ItemPromoBannerLargeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass at iv_card passes the cast in bind.
   */
  @NonNull
  public final ImageView ivCard;

  private ItemPromoBannerLargeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCard) {
    this.rootView = rootView;
    this.ivCard = ivCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
          return rootView;
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemPromoBannerLargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemPromoBannerLargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // Inflates without attaching and adds the root afterwards when attachToParent is true;
          // with a null parent that addView throws and the catch returns null.
          View root = inflater.inflate(R.layout.item_promo_banner_large_card, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemPromoBannerLargeCardBinding bind(@NonNull View rootView) {
    try {
          // The body of this method is generated in a way you would not otherwise write.
          int id;
          missingId: {
            // iv_card is the only lookup, so a missing view always reports R.id.iv_card.
            id = R.id.iv_card;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
              break missingId;
            }

            // The cast to ConstraintLayout happens only after iv_card is found.
            return new ItemPromoBannerLargeCardBinding((ConstraintLayout) rootView, ivCard);
          }
          // The thrown exception is caught below, so a layout without iv_card yields null, not an
          // error.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
        }
  }
}
