/*
 * Binds the item_review_disclaimer layout, a LinearLayout root around an icon and a text view, to
 * typed fields. inflate builds the tree and calls bind. bind finds the two children by id, uses
 * the root itself as the wrapper, and hands all of them to the private constructor. If any step
 * throws, the exception is reported through HandleExceptionUtils with the "Product" tag and the
 * method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;

public final class ItemReviewDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReviewDisclaimerIcon;

  /**
   * Not found by id: bind fills it with the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llReviewDisclaimerWrapper;

  @NonNull
  public final TextView tvReviewDisclaimerText;

  private ItemReviewDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReviewDisclaimerIcon, @NonNull LinearLayout llReviewDisclaimerWrapper,
      @NonNull TextView tvReviewDisclaimerText) {
    this.rootView = rootView;
    this.ivReviewDisclaimerIcon = ivReviewDisclaimerIcon;
    this.llReviewDisclaimerWrapper = llReviewDisclaimerWrapper;
    this.tvReviewDisclaimerText = tvReviewDisclaimerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
    }
  }

  @NonNull
  public static ItemReviewDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
    }
  }

  /**
   * parent only supplies LayoutParams during inflation, and the root is added by hand afterwards
   * when attachToParent is true. A null parent then fails at addView; the catch reports it and
   * null is returned.
   */
  @NonNull
  public static ItemReviewDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.item_review_disclaimer, parent, false);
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
  public static ItemReviewDisclaimerBinding bind(@NonNull View rootView) {
    try {
      // On leaving the block early, id holds the view that was not found.
      int id;
      missingId: {
        id = R.id.iv_review_disclaimer_icon;
        ImageView ivReviewDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivReviewDisclaimerIcon == null) {
          break missingId;
        }

        // A root that is not a LinearLayout throws ClassCastException here. The catch reports it
        // and bind returns null.
        LinearLayout llReviewDisclaimerWrapper = (LinearLayout) rootView;

        id = R.id.tv_review_disclaimer_text;
        TextView tvReviewDisclaimerText = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewDisclaimerText == null) {
          break missingId;
        }

        return new ItemReviewDisclaimerBinding((LinearLayout) rootView, ivReviewDisclaimerIcon,
            llReviewDisclaimerWrapper, tvReviewDisclaimerText);
      }
      // Example: if the icon is found but tv_review_disclaimer_text is missing, id holds that id
      // and the message ends with its full resource name. The exception thrown next is caught
      // below as well.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
    }
  }
}
