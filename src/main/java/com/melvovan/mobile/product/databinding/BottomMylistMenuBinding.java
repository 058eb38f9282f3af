/*
 * Holds typed references to the close image and the four action texts of the bottom_mylist_menu
 * layout: add list to cart, delete, edit and share. inflate builds the tree and calls bind, which
 * finds the five children by id in order, casts the root to ConstraintLayout and constructs the
 * holder. Every public method passes any exception to HandleExceptionUtils.handleException with
 * its method name and the tag Product and then returns null. A failed inflate or bind therefore
 * shows up to callers as a null binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BottomMylistMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAddListToCart;

  @NonNull
  public final AppCompatTextView tvDeleteList;

  @NonNull
  public final AppCompatTextView tvEditList;

  @NonNull
  public final AppCompatTextView tvShareList;

  /**
   * Only bind constructs instances, passing the five views in its lookup order.
   */
  private BottomMylistMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvAddListToCart,
      @NonNull AppCompatTextView tvDeleteList, @NonNull AppCompatTextView tvEditList,
      @NonNull AppCompatTextView tvShareList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddListToCart = tvAddListToCart;
    this.tvDeleteList = tvDeleteList;
    this.tvEditList = tvEditList;
    this.tvShareList = tvShareList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      try {
        return rootView;
      } catch(Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BottomMylistMenuBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Uses no parent, so the root is detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BottomMylistMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
      try {
          // Inflating with attachToRoot false keeps root as the layout's own root, which bind
          // needs. addView then attaches it only on request. A null parent with attachToParent
          // true ends in the catch.
          View root = inflater.inflate(R.layout.bottom_mylist_menu, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BottomMylistMenuBinding bind(@NonNull View rootView) {
      try {
          // A missing view breaks out with its id kept for the error message.
          int id;
          // Lookups run ivClose, tvAddListToCart, tvDeleteList, tvEditList, tvShareList. For a
          // layout lacking both tvEditList and tvShareList, id stops at R.id.tvEditList and the
          // message names only that view.
          missingId: {
              id = R.id.ivClose;
              AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
              if (ivClose == null) {
                break missingId;
              }

              id = R.id.tvAddListToCart;
              AppCompatTextView tvAddListToCart = ViewBindings.findChildViewById(rootView, id);
              if (tvAddListToCart == null) {
                break missingId;
              }

              id = R.id.tvDeleteList;
              AppCompatTextView tvDeleteList = ViewBindings.findChildViewById(rootView, id);
              if (tvDeleteList == null) {
                break missingId;
              }

              id = R.id.tvEditList;
              AppCompatTextView tvEditList = ViewBindings.findChildViewById(rootView, id);
              if (tvEditList == null) {
                break missingId;
              }

              id = R.id.tvShareList;
              AppCompatTextView tvShareList = ViewBindings.findChildViewById(rootView, id);
              if (tvShareList == null) {
                break missingId;
              }

              // The cast requires a ConstraintLayout root. Another type throws ClassCastException
              // and ends in the catch below.
              return new BottomMylistMenuBinding((ConstraintLayout) rootView, ivClose,
                  tvAddListToCart, tvDeleteList, tvEditList, tvShareList);
          }
          // Reached only via a break, and the message holds the failed view's full resource name.
          // The exception is caught here, so the caller receives null.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch(Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
  }
}
