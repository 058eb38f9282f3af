/*
 * Binds the item_wish_list_info layout, whose LinearLayout root holds three text views, two image
 * views and a RecyclerView. Callers get an instance from inflate or from bind on an existing view.
 * bind looks up all six children by id in a fixed order and constructs the binding only when every
 * one is found. Exceptions, including the one raised for a missing child, are handed to
 * HandleExceptionUtils.handleException with the method name and "Checkout".
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemWishListInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView listNameText;

  @NonNull
  public final ImageView moreActionsButton;

  @NonNull
  public final TextView noItemsText;

  /**
   * The RecyclerView is exposed as found in the layout; no adapter or layout manager is set on it
   * here.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ImageView publicPrivateButton;

  /**
   * Reached only from bind, once all six lookups are non-null.
   */
  private ItemWishListInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull TextView listNameText, @NonNull ImageView moreActionsButton,
      @NonNull TextView noItemsText, @NonNull RecyclerView productList,
      @NonNull ImageView publicPrivateButton) {
    this.rootView = rootView;
    this.countText = countText;
    this.listNameText = listNameText;
    this.moreActionsButton = moreActionsButton;
    this.noItemsText = noItemsText;
    this.productList = productList;
    this.publicPrivateButton = publicPrivateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Same as inflate(inflater, null, false): the view stays detached and its root layout parameters
   * are not resolved against a parent.
   */
  @NonNull
  public static ItemWishListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attach false yields the layout root itself, with parent-aware layout
      // parameters. The explicit addView then attaches it, so attachToParent true with a null
      // parent fails here and goes to the catch.
      View root = inflater.inflate(R.layout.item_wish_list_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListInfoBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each id is assigned just before its lookup, so breaking out leaves id on the first missing
      // view in this order: count, list name, more actions, no-items text, product list,
      // public/private button.
      missingId: {
        id = R.id.count_text;
        TextView countText = ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
          break missingId;
        }

        id = R.id.list_name_text;
        TextView listNameText = ViewBindings.findChildViewById(rootView, id);
        if (listNameText == null) {
          break missingId;
        }

        id = R.id.more_actions_button;
        ImageView moreActionsButton = ViewBindings.findChildViewById(rootView, id);
        if (moreActionsButton == null) {
          break missingId;
        }

        id = R.id.no_items_text;
        TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
        if (noItemsText == null) {
          break missingId;
        }

        id = R.id.product_list;
        RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
        if (productList == null) {
          break missingId;
        }

        id = R.id.public_private_button;
        ImageView publicPrivateButton = ViewBindings.findChildViewById(rootView, id);
        if (publicPrivateButton == null) {
          break missingId;
        }

        // The cast requires the inflated root to be a LinearLayout; otherwise the
        // ClassCastException is handled by the catch.
        return new ItemWishListInfoBinding((LinearLayout) rootView, countText, listNameText,
            moreActionsButton, noItemsText, productList, publicPrivateButton);
      }
      // getResourceName gives the package:id/name form; for example, a missing product list yields
      // a message ending in ":id/product_list".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
