/*
 * Binds the orderreview_custom_error_item layout, a ConstraintLayout holding an error message text
 * and an icon. The root itself is exposed twice, as rootView and as customInfoValidateError, and
 * the two children are found by id in bind. Both inflate overloads delegate to bind, so the
 * lookups and the missing-view error are shared by every path.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class OrderreviewCustomErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customInfoValidateError;

  @NonNull
  public final TextView orderreviewErroritemErrormessage;

  @NonNull
  public final ImageView orderreviewErroritemIcon;

  private OrderreviewCustomErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customInfoValidateError,
      @NonNull TextView orderreviewErroritemErrormessage,
      @NonNull ImageView orderreviewErroritemIcon) {
    this.rootView = rootView;
    this.customInfoValidateError = customInfoValidateError;
    this.orderreviewErroritemErrormessage = orderreviewErroritemErrormessage;
    this.orderreviewErroritemIcon = orderreviewErroritemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderreviewCustomErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderreviewCustomErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated layout itself is returned, and any given parent only
    // contributes layout params; the manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.orderreview_custom_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderreviewCustomErrorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even when both children exist; this field and rootView are the same
      // object.
      ConstraintLayout customInfoValidateError = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves id naming the child that was missing; the
      // message view is checked before the icon.
      id = R.id.orderreview_erroritem_errormessage;
      TextView orderreviewErroritemErrormessage = rootView.findViewById(id);
      if (orderreviewErroritemErrormessage == null) {
        break missingId;
      }

      id = R.id.orderreview_erroritem_icon;
      ImageView orderreviewErroritemIcon = rootView.findViewById(id);
      if (orderreviewErroritemIcon == null) {
        break missingId;
      }

      return new OrderreviewCustomErrorItemBinding((ConstraintLayout) rootView,
          customInfoValidateError, orderreviewErroritemErrormessage, orderreviewErroritemIcon);
    }
    // Reached only through a break, so the exception names the first absent child, e.g. the icon
    // id when only the message view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
