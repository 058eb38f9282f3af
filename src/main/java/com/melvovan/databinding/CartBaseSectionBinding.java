/*
 * Inflates or wraps a cart section layout made of a title TextView and a CustomRecyclerView under
 * a ConstraintLayout root. inflate produces the root without attaching it, attaches it if asked,
 * and then hands it to bind. bind looks up the list first and the title second. A missing view
 * throws an exception naming its id, so returned bindings hold non-null references.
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
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;

public final class CartBaseSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list is a CustomRecyclerView, so a plain RecyclerView with this id fails the cast in bind.
   */
  @NonNull
  public final CustomRecyclerView cartSectionRecyclerview;

  @NonNull
  public final TextView cartSectionTitle;

  private CartBaseSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView cartSectionRecyclerview, @NonNull TextView cartSectionTitle) {
    this.rootView = rootView;
    this.cartSectionRecyclerview = cartSectionRecyclerview;
    this.cartSectionTitle = cartSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBaseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBaseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the section root
    // rather than parent. The manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_base_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBaseSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recyclerview is checked before the title. If both are missing, the exception names
      // cart_section_recyclerview.
      id = R.id.cart_section_recyclerview;
      CustomRecyclerView cartSectionRecyclerview = rootView.findViewById(id);
      if (cartSectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.cart_section_title;
      TextView cartSectionTitle = rootView.findViewById(id);
      if (cartSectionTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new CartBaseSectionBinding((ConstraintLayout) rootView, cartSectionRecyclerview,
          cartSectionTitle);
    }
    // For example, with only the title absent, id stays at cart_section_title and the message ends
    // in id/cart_section_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
