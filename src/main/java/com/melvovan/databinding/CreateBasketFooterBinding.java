/*
 * Binds the create_basket_footer layout: a LinearLayout root holding one CustomTextView. bind
 * looks that view up by ID and wraps both in the holder. If the view is absent, bind throws a
 * NullPointerException naming the ID. inflate builds the tree from the layout and passes the root
 * to bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CreateBasketFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView addToCardBtn;

  private CreateBasketFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView addToCardBtn) {
    this.rootView = rootView;
    this.addToCardBtn = addToCardBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateBasketFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBasketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when requested. In that case the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.create_basket_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBasketFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so any failure here reports addToCard_btn.
      id = R.id.addToCard_btn;
      CustomTextView addToCardBtn = rootView.findViewById(id);
      if (addToCardBtn == null) {
        break missingId;
      }

      // The cast is reached only after the lookup succeeds, so a non-LinearLayout root throws
      // ClassCastException here.
      return new CreateBasketFooterBinding((LinearLayout) rootView, addToCardBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
