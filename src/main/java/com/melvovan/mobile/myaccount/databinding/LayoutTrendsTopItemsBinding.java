/*
 * Binds the views of the layout_trends_top_items layout: the root ConstraintLayout, a RecyclerView
 * and an AppCompatTextView. inflate builds the tree and passes its root to bind, which looks up
 * the two child ids and stores the views in final fields. Every public method catches any
 * exception, reports it to HandleExceptionUtils with the MyAccount label, and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutTrendsTopItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it by casting the root rather than by looking up an
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutTrendsTopItems;

  @NonNull
  public final RecyclerView rvTopItems;

  @NonNull
  public final AppCompatTextView tvTopItem;

  private LayoutTrendsTopItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTrendsTopItems, @NonNull RecyclerView rvTopItems,
      @NonNull AppCompatTextView tvTopItem) {
    this.rootView = rootView;
    this.layoutTrendsTopItems = layoutTrendsTopItems;
    this.rvTopItems = rvTopItems;
    this.tvTopItem = tvTopItem;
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
  public static LayoutTrendsTopItemsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    return null;
    }
  }

  @NonNull
  public static LayoutTrendsTopItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    View root = inflater.inflate(R.layout.layout_trends_top_items, parent, false);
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
  public static LayoutTrendsTopItemsBinding bind(@NonNull View rootView) {
    try {
    // Leaving the labeled block early keeps the id of the first missing view for the error.
    int id;
    missingId: {
      // This cast runs before id is assigned and is not a lookup, so a root of another class
      // throws ClassCastException, which goes to the catch rather than to the missing-id message.
      ConstraintLayout layoutTrendsTopItems = (ConstraintLayout) rootView;

      id = R.id.rv_top_items;
      RecyclerView rvTopItems = ViewBindings.findChildViewById(rootView, id);
      if (rvTopItems == null) {
        break missingId;
      }

      id = R.id.tv_top_item;
      AppCompatTextView tvTopItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTopItem == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutTrendsTopItems, so getRoot
      // and that field return the same view.
      return new LayoutTrendsTopItemsBinding((ConstraintLayout) rootView, layoutTrendsTopItems,
          rvTopItems, tvTopItem);
    }
    // Reached only through a break, so id is rv_top_items or tv_top_item, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    // A missing view, a failed cast or a lookup error is reported with the label bind, and the
    // caller then receives null instead of an exception.
    HandleExceptionUtils.handleException("bind", e, "MyAccount");
    return null;
    }
  }
}
