/*
 * Binds the orderreview_error_item layout, a ConstraintLayout root with an error message TextView
 * and an icon ImageView. Inflation and binding share one path: the inflate overloads produce the
 * root and bind resolves both children, failing on the first one that is absent. Unlike the custom
 * error variant, the root is exposed only through getRoot.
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

public final class OrderreviewErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderreviewErroritemErrormessage;

  @NonNull
  public final ImageView orderreviewErroritemIcon;

  private OrderreviewErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderreviewErroritemErrormessage,
      @NonNull ImageView orderreviewErroritemIcon) {
    this.rootView = rootView;
    this.orderreviewErroritemErrormessage = orderreviewErroritemErrormessage;
    this.orderreviewErroritemIcon = orderreviewErroritemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderreviewErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderreviewErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated layout rather than the parent; a supplied
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.orderreview_error_item, parent, false);
    // Attaching is done here by hand, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderreviewErrorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById is generic, so the result is cast to the declared type at assignment; a view
      // with this id of another class fails with ClassCastException, not the missing-view error.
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

      return new OrderreviewErrorItemBinding((ConstraintLayout) rootView,
          orderreviewErroritemErrormessage, orderreviewErroritemIcon);
    }
    // id still holds the last id searched for, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
