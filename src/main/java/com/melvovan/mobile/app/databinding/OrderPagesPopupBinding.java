/*
 * Gives typed access to the two TextViews of the order_pages_popup layout, whose root must be a
 * CardView. inflate builds the tree and passes it to bind, which finds description and
 * positive_button by id before wrapping them with the root. Any exception in a method goes to
 * HandleExceptionUtils.handleException, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class OrderPagesPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView positiveButton;

  private OrderPagesPopupBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.description = description;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {

      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OrderPagesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    try {

      // Shortcut with no parent and no attaching.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OrderPagesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      // parent, if any, only supplies LayoutParams during inflation; the returned root is the
      // layout's own root, and attaching happens below on request.
      View root = inflater.inflate(R.layout.order_pages_popup, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OrderPagesPopupBinding bind(@NonNull View rootView) {
    try {

      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // If description is missing, the first break fires and the message names description, even
      // when positive_button is missing too.
      missingId: {
        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
          break missingId;
        }

        id = R.id.positive_button;
        TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
        if (positiveButton == null) {
          break missingId;
        }

        // The CardView cast runs last, after both lookups, so a wrong root type is only noticed
        // when both children exist; the ClassCastException then goes to the catch and null is
        // returned.
        return new OrderPagesPopupBinding((CardView) rootView, description, positiveButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }
}
