/*
 * Binds the wishlist return entrance layout: a root ConstraintLayout with two TextViews found by
 * ID. bind looks the two views up one after the other. The first one that is absent stops the
 * search, and its resource name is put in a NullPointerException. Like every method here, bind
 * passes any exception to HandleExceptionUtils.handleException with "Product" and returns null.
 * Both inflate overloads funnel into bind.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class WishlistReturnEntranceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView returnEntranceInfo;

  /**
   * Holds the root ConstraintLayout itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout returnEntranceLayout;

  @NonNull
  public final TextView returnEntranceReturn;

  /**
   * Parameters follow field order, not lookup order. The layout field is the root, not a looked-up
   * child.
   */
  private WishlistReturnEntranceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView returnEntranceInfo, @NonNull ConstraintLayout returnEntranceLayout,
      @NonNull TextView returnEntranceReturn) {
    this.rootView = rootView;
    this.returnEntranceInfo = returnEntranceInfo;
    this.returnEntranceLayout = returnEntranceLayout;
    this.returnEntranceReturn = returnEntranceReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      try {
            return rootView;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getRoot", e, "Product");
                return null;
            }
  }

  @NonNull
  public static WishlistReturnEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      try {
            return inflate(inflater, null, false);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("inflate", e, "Product");
                return null;
            }
  }

  @NonNull
  public static WishlistReturnEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try {
            // Inflates detached and attaches by hand only when asked, so bind always receives the
            // layout root.
            View root = inflater.inflate(R.layout.wishlist_return_entrance_layout, parent, false);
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
  public static WishlistReturnEntranceLayoutBinding bind(@NonNull View rootView) {
      try {
            // Breaking out of missingId reports the view that could not be found.
            int id;
            // Lookups run in a fixed order, info first and then return. If both are missing, only
            // return_entrance_info is reported, because the break leaves before the second lookup.
            missingId:
            {
                id = R.id.return_entrance_info;
                TextView returnEntranceInfo = ViewBindings.findChildViewById(rootView, id);
                if (returnEntranceInfo == null) {
                    break missingId;
                }

                // The root is cast between the two lookups, so a root that is not a
                // ConstraintLayout passes the first lookup and then fails here.
                ConstraintLayout returnEntranceLayout = (ConstraintLayout) rootView;

                // Overwriting id means a break from the next check reports return_entrance_return
                // rather than the earlier ID.
                id = R.id.return_entrance_return;
                TextView returnEntranceReturn = ViewBindings.findChildViewById(rootView, id);
                if (returnEntranceReturn == null) {
                    break missingId;
                }

                return new WishlistReturnEntranceLayoutBinding((ConstraintLayout) rootView,
                        returnEntranceInfo, returnEntranceLayout, returnEntranceReturn);
            }
            // Only the break path reaches this line; a successful bind returns inside the block.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } catch (Exception e) {
                HandleExceptionUtils.handleException("bind", e, "Product");
                return null;
            }
  }
}
