/*
 * Binds the three children of the pl_item_card_shop_all layout, a ConstraintLayout holding an
 * arrow image and two text views, to final fields for direct access. Both inflate overloads
 * inflate the layout and pass the root to bind, which finds arrow, txt_shop_all and
 * txt_sub_category in that order before building the instance. On a missing view, a root of the
 * wrong type or any other exception, the method passes it to HandleExceptionUtils.handleException
 * with its name and "Product" and returns null.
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

/**
 * Fields are set once in the private constructor, which only bind calls.
 */
public final class PlItemCardShopAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView txtShopAll;

  @NonNull
  public final TextView txtSubCategory;

  private PlItemCardShopAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView txtShopAll, @NonNull TextView txtSubCategory) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.txtShopAll = txtShopAll;
    this.txtSubCategory = txtSubCategory;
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
  public static PlItemCardShopAllBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Leaves the root detached and without parent layout params, since no parent is given.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardShopAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is used for layout params only; the attach is a separate step below.
      View root = inflater.inflate(R.layout.pl_item_card_shop_all, parent, false);
      // A true flag with a null parent makes addView throw a NullPointerException, and the catch
      // returns null.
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
  public static PlItemCardShopAllBinding bind(@NonNull View rootView) {
    try {
      // Each required child is looked up in turn; the first missing one breaks out with its id.
      int id;
      // The return at the block's end runs only when all three children are found; any break leads
      // to the error path.
      missingId: {
        id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow == null) {
          break missingId;
        }

        id = R.id.txt_shop_all;
        TextView txtShopAll = ViewBindings.findChildViewById(rootView, id);
        if (txtShopAll == null) {
          break missingId;
        }

        id = R.id.txt_sub_category;
        TextView txtSubCategory = ViewBindings.findChildViewById(rootView, id);
        if (txtSubCategory == null) {
          break missingId;
        }

        // Throws ClassCastException if the root is not a ConstraintLayout, which the catch turns
        // into a null return.
        return new PlItemCardShopAllBinding((ConstraintLayout) rootView, arrow, txtShopAll,
            txtSubCategory);
      }
      // Example: if arrow is missing, id still holds R.id.arrow and the message names
      // package:id/arrow, even when the text views are missing too.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
