/*
 * Gives typed access to the four children of the bottom_search_filter layout: a close icon, a
 * RecyclerView, and apply and reset texts, all under a LinearLayout root. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each child by id and builds the
 * binding only if all four exist. Any exception in these methods or in getRoot is reported to
 * HandleExceptionUtils under "MyAccount", and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class BottomSearchFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvReset;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private BottomSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvApply, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvApply = tvApply;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "MyAccount");
            return null;
    }
  }

  @NonNull
  public static BottomSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
    }
  }

  /**
   * The view is inflated without attaching and is added to parent only on request. A null parent
   * with attachToParent true makes addView throw, which ends in a null return.
   */
  @NonNull
  public static BottomSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.bottom_search_filter, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
    }
  }

  /**
   * Stops at the first missing id, checking them in the order iv_close, recyclerView, tv_apply,
   * tv_reset. The id left in id names the missing view in the thrown message, which the catch logs
   * before returning null.
   */
  @NonNull
  public static BottomSearchFilterBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.tv_apply;
        TextView tvApply = ViewBindings.findChildViewById(rootView, id);
        if (tvApply == null) {
          break missingId;
        }

        id = R.id.tv_reset;
        TextView tvReset = ViewBindings.findChildViewById(rootView, id);
        if (tvReset == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout; a mismatch is caught and gives
        // null.
        return new BottomSearchFilterBinding((LinearLayout) rootView, ivClose, recyclerView, tvApply,
            tvReset);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "MyAccount");
            return null;
    }
  }
}
