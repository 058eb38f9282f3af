/*
 * Binds the cart long-press popup layout, whose ConstraintLayout root holds two text actions that
 * bind finds by id. Both inflate overloads end in bind. A layout lacking either id therefore
 * yields a NullPointerException naming that id, never a binding with a null field.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CartLongPressPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartMoveToList;

  @NonNull
  public final TextView cartRemove;

  private CartLongPressPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartMoveToList, @NonNull TextView cartRemove) {
    this.rootView = rootView;
    this.cartMoveToList = cartMoveToList;
    this.cartRemove = cartRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartLongPressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartLongPressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.cart_long_press_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartLongPressPopupBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block breaks it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.cart_move_to_list;
      TextView cartMoveToList = rootView.findViewById(id);
      if (cartMoveToList == null) {
        break missingId;
      }

      id = R.id.cart_remove;
      TextView cartRemove = rootView.findViewById(id);
      if (cartRemove == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The cast assumes the root is a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new CartLongPressPopupBinding((ConstraintLayout) rootView, cartMoveToList, cartRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
