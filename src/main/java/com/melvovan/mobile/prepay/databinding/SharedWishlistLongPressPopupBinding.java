/*
 * Holds the views of the shared_wishlist_long_press_popup layout: its root ConstraintLayout and
 * the copyItem text view. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout and hands the root to bind. bind looks up copy_item and builds the holder.
 * Any exception in these methods or in getRoot is reported through HandleExceptionUtils under the
 * "Checkout" tag, and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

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
import com.melvovan.mobile.prepay.R;

public final class SharedWishlistLongPressPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyItem;

  private SharedWishlistLongPressPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyItem) {
    this.rootView = rootView;
    this.copyItem = copyItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Checkout");
      return null;
    }
  }

  @NonNull
  public static SharedWishlistLongPressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Checkout");
      return null;
    }
  }

  @NonNull
  public static SharedWishlistLongPressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is passed only for layout params, with attachToRoot false. The root is added
      // explicitly afterwards, so bind always receives the inflated root rather than the parent.
      View root = inflater.inflate(R.layout.shared_wishlist_long_press_popup, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Checkout");
      return null;
    }
  }

  @NonNull
  public static SharedWishlistLongPressPopupBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.copy_item;
        TextView copyItem = ViewBindings.findChildViewById(rootView, id);
        if (copyItem == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout. Like the
        // missing-view exception below, it is caught and turns into a null return.
        return new SharedWishlistLongPressPopupBinding((ConstraintLayout) rootView, copyItem);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Checkout");
      return null;
    }
  }
}
