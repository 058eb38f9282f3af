/*
 * Binds the item_order_search_list layout. The inflate overloads inflate it and hand the root to
 * bind, which looks up a CheckBox cb and a TextView tvFilter by id and wraps them with the
 * ConstraintLayout root. Any exception in these methods goes to
 * HandleExceptionUtils.handleException with the method name and the "MyAccount" tag, and null is
 * returned instead.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ItemOrderSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvFilter;

  private ItemOrderSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cb, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating without attaching returns the layout root for bind; parent, if not null, only
      // supplies layout params.
      View root = inflater.inflate(R.layout.item_order_search_list, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here, ending in the catch and a null
        // result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderSearchListBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing child view.
      int id;
      // cb is checked before tv_filter, so when both are missing the message names cb.
      missingId: {
        id = R.id.cb;
        CheckBox cb = ViewBindings.findChildViewById(rootView, id);
        if (cb == null) {
          break missingId;
        }

        id = R.id.tv_filter;
        TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
        if (tvFilter == null) {
          break missingId;
        }

        // The root must itself be a ConstraintLayout; any other class makes the cast throw and
        // bind return null.
        return new ItemOrderSearchListBinding((ConstraintLayout) rootView, cb, tvFilter);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
