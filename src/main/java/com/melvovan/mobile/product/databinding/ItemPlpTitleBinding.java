/*
 * Binds the item_plp_title layout, whose root is itself the title TextView, so rootView and
 * tvTitlePlp hold the same object. Instances come from bind, either directly or through the
 * inflate overloads. Every method turns any Exception into a call to
 * HandleExceptionUtils.handleException and a null return.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemPlpTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same reference as rootView, exposed under its own name.
   */
  @NonNull
  public final TextView tvTitlePlp;

  private ItemPlpTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitlePlp) {
    this.rootView = rootView;
    this.tvTitlePlp = tvTitlePlp;
  }

  @Override
  @Nullable
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public TextView getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public static ItemPlpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemPlpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only provides layout parameters here; the root is added to it only when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.item_plp_title, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemPlpTitleBinding bind(@NonNull View rootView) {
    try {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // No child lookup is needed because the root view is the title, so both fields come from one
      // cast; a root that is not a TextView makes bind return null through the catch.
      TextView tvTitlePlp = (TextView) rootView;

      return new ItemPlpTitleBinding((TextView) rootView, tvTitlePlp);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
