/*
 * Binds view_item_recent_orders_r, whose LinearLayout root holds a title TextView and a
 * RecyclerView. Construction goes through bind, either directly on an existing root or after
 * inflate creates one. bind checks recent_order_title and then recyclerview, and only then builds
 * the binding. Any failure, from a missing child to a null parent when attaching, is reported
 * through HandleExceptionUtils under "MyAccount" and yields null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewItemRecentOrdersRBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentOrderTitle;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ViewItemRecentOrdersRBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recentOrderTitle, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recentOrderTitle = recentOrderTitle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewItemRecentOrdersRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewItemRecentOrdersRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_item_recent_orders_r, parent, false);
      // Attaching is a separate step that runs only after inflation succeeded. bind then runs on
      // the same root whether or not it was attached.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewItemRecentOrdersRBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // If both ids are absent, the message names recent_order_title because it is checked
        // first.
        id = R.id.recent_order_title;
        TextView recentOrderTitle = ViewBindings.findChildViewById(rootView, id);
        if (recentOrderTitle == null) {
          break missingId;
        }

        id = R.id.recyclerview;
        RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
        if (recyclerview == null) {
          break missingId;
        }

        return new ViewItemRecentOrdersRBinding((LinearLayout) rootView, recentOrderTitle,
            recyclerview);
      }
      // id here is whichever of the two lookups returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
