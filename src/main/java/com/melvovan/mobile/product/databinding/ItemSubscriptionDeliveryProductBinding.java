/*
 * Keeps direct references to the views of the item_subscription_delivery_product layout, so
 * callers can fill in the product image, name and description text without looking views up again.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves eight child views
 * by ID and stores them, with the ConstraintLayout root, in one immutable instance. Any exception
 * on that path, including a missing child, goes to HandleExceptionUtils.handleException with the
 * method name and the "Product" tag. The method then returns null instead of a binding, so callers
 * must handle null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemSubscriptionDeliveryProductBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot. The public fields below are the
   * children that bind located, each non-null once construction succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductInfoContainer;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivProductImg;

  @NonNull
  public final TextView tvAgeRestrictionWarningMessage;

  @NonNull
  public final AppCompatTextView tvAtcDescription;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvSetupDesc1;

  @NonNull
  public final AppCompatTextView tvSetupDesc3;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private ItemSubscriptionDeliveryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductInfoContainer, @NonNull ImageView ivInfo,
      @NonNull AppCompatImageView ivProductImg,
      @NonNull TextView tvAgeRestrictionWarningMessage,
      @NonNull AppCompatTextView tvAtcDescription, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvSetupDesc1, @NonNull AppCompatTextView tvSetupDesc3) {
    this.rootView = rootView;
    this.clProductInfoContainer = clProductInfoContainer;
    this.ivInfo = ivInfo;
    this.ivProductImg = ivProductImg;
    this.tvAgeRestrictionWarningMessage = tvAgeRestrictionWarningMessage;
    this.tvAtcDescription = tvAtcDescription;
    this.tvProductName = tvProductName;
    this.tvSetupDesc1 = tvSetupDesc1;
    this.tvSetupDesc3 = tvSetupDesc3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemSubscriptionDeliveryProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // This overload passes no parent and no attachment, so the returned root has no
      // container-specific layout params until it is added somewhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemSubscriptionDeliveryProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent lets the inflater build layout params for that container, while false stops
      // it from attaching. Attaching happens explicitly below, so both cases reach bind with the
      // same root.
      View root = inflater.inflate(R.layout.item_subscription_delivery_product, parent, false);
      // A true attachToParent needs a non-null parent, because addView is called on it. Otherwise
      // the exception is caught and null is returned.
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
  public static ItemSubscriptionDeliveryProductBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each failed lookup breaks out with id still holding the ID that was searched. For example,
      // if ivInfo is absent, id stays R.id.ivInfo and the message names that view. Lookups run in
      // field order and stop at the first miss.
      missingId: {
        id = R.id.clProductInfoContainer;
        ConstraintLayout clProductInfoContainer = ViewBindings.findChildViewById(rootView, id);
        if (clProductInfoContainer == null) {
          break missingId;
        }

        id = R.id.ivInfo;
        ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
        if (ivInfo == null) {
          break missingId;
        }

        id = R.id.ivProductImg;
        AppCompatImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
        if (ivProductImg == null) {
          break missingId;
        }

        id = R.id.tvAgeRestrictionWarningMessage;
        TextView tvAgeRestrictionWarningMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvAgeRestrictionWarningMessage == null) {
          break missingId;
        }

        id = R.id.tvAtcDescription;
        AppCompatTextView tvAtcDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvAtcDescription == null) {
          break missingId;
        }

        id = R.id.tvProductName;
        AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
        if (tvProductName == null) {
          break missingId;
        }

        id = R.id.tvSetupDesc1;
        AppCompatTextView tvSetupDesc1 = ViewBindings.findChildViewById(rootView, id);
        if (tvSetupDesc1 == null) {
          break missingId;
        }

        id = R.id.tvSetupDesc3;
        AppCompatTextView tvSetupDesc3 = ViewBindings.findChildViewById(rootView, id);
        if (tvSetupDesc3 == null) {
          break missingId;
        }

        // The layout root must be a ConstraintLayout. Any other root type throws
        // ClassCastException, which ends in the catch with a null result.
        return new ItemSubscriptionDeliveryProductBinding((ConstraintLayout) rootView,
            clProductInfoContainer, ivInfo, ivProductImg, tvAgeRestrictionWarningMessage,
            tvAtcDescription, tvProductName, tvSetupDesc1, tvSetupDesc3);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
