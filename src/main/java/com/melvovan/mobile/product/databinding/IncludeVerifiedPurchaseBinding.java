/*
 * Binds the views of a layout for a verified purchase label: a text, an icon, a line view, a QA
 * text and a container. inflate builds the LinearLayout tree from the resource and passes its root
 * to bind. bind resolves five children in a fixed order, reuses the root as
 * verifiedPurchaseLayout, and stores everything through the private constructor. Every public
 * method catches any Exception, reports it to HandleExceptionUtils.handleException with its own
 * method name and the tag "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;
import com.mikepenz.iconics.view.IconicsImageView;

/**
 * ViewBinding implementation for include_verified_purchase.xml
 */
public final class IncludeVerifiedPurchaseBinding implements ViewBinding {
  /**
   * This holds the same object as verifiedPurchaseLayout, because bind derives both from one cast
   * of the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRewardedContainer;

  @NonNull
  public final TextView qaVerifiedPurchaseTv;

  @NonNull
  public final View verifiedLineV;

  @NonNull
  public final TextView verifiedPurchase;

  @NonNull
  public final IconicsImageView verifiedPurchaseIconV;

  /**
   * Unlike the other fields, this one is the root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout verifiedPurchaseLayout;

  /**
   * bind is the only caller, and it reaches this call only when all five lookups found a view.
   */
  private IncludeVerifiedPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRewardedContainer, @NonNull TextView qaVerifiedPurchaseTv,
      @NonNull View verifiedLineV, @NonNull TextView verifiedPurchase,
      @NonNull IconicsImageView verifiedPurchaseIconV,
      @NonNull LinearLayout verifiedPurchaseLayout) {
    this.rootView = rootView;
    this.llRewardedContainer = llRewardedContainer;
    this.qaVerifiedPurchaseTv = qaVerifiedPurchaseTv;
    this.verifiedLineV = verifiedLineV;
    this.verifiedPurchase = verifiedPurchase;
    this.verifiedPurchaseIconV = verifiedPurchaseIconV;
    this.verifiedPurchaseLayout = verifiedPurchaseLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static IncludeVerifiedPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Calls the full overload with a null parent and attachToParent false, so the root is
      // inflated without parent layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static IncludeVerifiedPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater gets parent for layout params but attachToRoot false. Attaching happens on
      // the next line only if requested, and a null parent with attachToParent true throws inside
      // the try.
      View root = inflater.inflate(R.layout.include_verified_purchase, parent, false);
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
  public static IncludeVerifiedPurchaseBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run top to bottom, and each one writes id first. If, say, verified_purchase is
      // missing, the break skips the icon lookup and the message names verified_purchase.
      missingId: {
        id = R.id.ll_rewarded_container;
        LinearLayout llRewardedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llRewardedContainer == null) {
          break missingId;
        }

        id = R.id.qa_verified_purchase_tv;
        TextView qaVerifiedPurchaseTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (qaVerifiedPurchaseTv == null) {
          break missingId;
        }

        id = R.id.verified_line_v;
        View verifiedLineV = ViewBindings.findChildViewById(rootView, id);
        if (verifiedLineV == null) {
          break missingId;
        }

        id = R.id.verified_purchase;
        TextView verifiedPurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (verifiedPurchase == null) {
          break missingId;
        }

        id = R.id.verified_purchase_icon_V;
        // The cast expects an IconicsImageView under this id. Another view type throws
        // ClassCastException, which the catch turns into null.
        IconicsImageView verifiedPurchaseIconV = (IconicsImageView) ViewBindings.findChildViewById(rootView, id);
        if (verifiedPurchaseIconV == null) {
          break missingId;
        }

        // The root is cast rather than looked up. The cast runs after all five lookups, so a root
        // that is not a LinearLayout fails here and bind returns null through the catch.
        LinearLayout verifiedPurchaseLayout = (LinearLayout) rootView;

        return new IncludeVerifiedPurchaseBinding((LinearLayout) rootView, llRewardedContainer,
            qaVerifiedPurchaseTv, verifiedLineV, verifiedPurchase, verifiedPurchaseIconV,
            verifiedPurchaseLayout);
      }
      // The resource name of the missing id goes into the message. The catch below catches this
      // NullPointerException, reports it under "bind", and returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
