/*
 * Binds the stars layout, whose LinearLayout root is itself the only bound view, so bind looks up
 * no child. inflate creates the layout and optionally attaches it, then bind casts the root. Any
 * exception is passed to HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemReviewStarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout starsWrapEdit;

  private ItemReviewStarsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout starsWrapEdit) {
    this.rootView = rootView;
    this.starsWrapEdit = starsWrapEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewStarsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_review_stars, parent, false);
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
  public static ItemReviewStarsBinding bind(@NonNull View rootView) {
    try {
      // With no id lookups, this explicit check is the only guard against a null root. The thrown
      // NullPointerException is caught below, and the method returns null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a LinearLayout throws ClassCastException here, which the catch below
      // handles.
      LinearLayout starsWrapEdit = (LinearLayout) rootView;

      return new ItemReviewStarsBinding((LinearLayout) rootView, starsWrapEdit);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
