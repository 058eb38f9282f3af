/*
 * Gives typed access to the title_layout_subscription_drawer_melatonin layout: a ConstraintLayout
 * root holding an ImageView ivBacked and a TextView tvTitle. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks that both children exist and wraps them together
 * with the root. titleMelatoninLayout is the root itself, not a looked-up child. On any exception
 * each public method reports it to HandleExceptionUtils.handleException under the "Product" tag
 * and returns null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class TitleLayoutSubscriptionDrawerMelatoninBinding implements ViewBinding {
  /**
   * Same object as titleMelatoninLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBacked;

  @NonNull
  public final ConstraintLayout titleMelatoninLayout;

  @NonNull
  public final TextView tvTitle;

  private TitleLayoutSubscriptionDrawerMelatoninBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBacked, @NonNull ConstraintLayout titleMelatoninLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBacked = ivBacked;
    this.titleMelatoninLayout = titleMelatoninLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }  }

  @NonNull
  public static TitleLayoutSubscriptionDrawerMelatoninBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // No parent and no attachment, so the root has no layout params from a parent.
      return inflate(inflater, null, false);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static TitleLayoutSubscriptionDrawerMelatoninBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false keeps the inflated layout as the returned view; parent, when given, only supplies
      // layout params here.
      View root = inflater.inflate(R.layout.title_layout_subscription_drawer_melatonin, parent, false);
      // With attachToParent true and a null parent, addView throws and the caught exception makes
      // this method return null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static TitleLayoutSubscriptionDrawerMelatoninBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // ivBacked is checked before tvTitle, so when both are absent the message names ivBacked.
        id = R.id.ivBacked;
        ImageView ivBacked = ViewBindings.findChildViewById(rootView, id);
        if (ivBacked == null) {
          break missingId;
        }

        // Taken from the root rather than looked up; a non-ConstraintLayout root throws
        // ClassCastException, which is caught and yields null.
        ConstraintLayout titleMelatoninLayout = (ConstraintLayout) rootView;

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new TitleLayoutSubscriptionDrawerMelatoninBinding((ConstraintLayout) rootView,
            ivBacked, titleMelatoninLayout, tvTitle);
      }
      // Only reached by a break; id is the id of the first view that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      // Caught by the catch below, so callers get null rather than this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }  }
}
