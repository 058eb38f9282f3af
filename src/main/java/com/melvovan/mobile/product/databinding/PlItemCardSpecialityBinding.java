/*
 * Wraps the pl_item_card_speciality layout in a holder with typed references to its icon and title
 * views. inflate builds the view tree from the layout resource and passes its root to bind, which
 * finds each required child by id, casts the root to CardView and stores all three in a new
 * immutable instance. Each public method catches any exception, hands it to
 * HandleExceptionUtils.handleException with its own method name and "Product", and returns null
 * instead.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class PlItemCardSpecialityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIconCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, once every child has been found.
   */
  private PlItemCardSpecialityBinding(@NonNull CardView rootView,
      @NonNull ImageView ivIconCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconCategory = ivIconCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // False is passed even when attachToParent is set, so the inflater returns the new root
      // instead of parent; bind needs that root, and attaching is done by hand below.
      View root = inflater.inflate(R.layout.pl_item_card_speciality, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardSpecialityBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out of the block with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.iv_icon_category;
        ImageView ivIconCategory = ViewBindings.findChildViewById(rootView, id);
        if (ivIconCategory == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new PlItemCardSpecialityBinding((CardView) rootView, ivIconCategory, tvTitle);
      }
      // Example: with only tv_title absent, id is R.id.tv_title and the message ends with a name
      // of the form <package>:id/tv_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Product");
      return null;
    }
  }
}
