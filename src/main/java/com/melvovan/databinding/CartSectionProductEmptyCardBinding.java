/*
 * Binds the cart_section_product_empty_card layout, whose root is a ProductCardEmptyView with a
 * description text, an icon and a spacer view. Both inflate overloads funnel into bind, which
 * looks up the three children in order. It either returns a binding holding all three or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.prepay.cart.view.sections.productcard.ProductCardEmptyView;

public final class CartSectionProductEmptyCardBinding implements ViewBinding {
  @NonNull
  private final ProductCardEmptyView rootView;

  @NonNull
  public final TextView emptyCartSectionDescription;

  @NonNull
  public final ImageView emptyCartSectionIcon;

  @NonNull
  public final View emptyCartSectionSpace;

  private CartSectionProductEmptyCardBinding(@NonNull ProductCardEmptyView rootView,
      @NonNull TextView emptyCartSectionDescription, @NonNull ImageView emptyCartSectionIcon,
      @NonNull View emptyCartSectionSpace) {
    this.rootView = rootView;
    this.emptyCartSectionDescription = emptyCartSectionDescription;
    this.emptyCartSectionIcon = emptyCartSectionIcon;
    this.emptyCartSectionSpace = emptyCartSectionSpace;
  }

  @Override
  @NonNull
  public ProductCardEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSectionProductEmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSectionProductEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_section_product_empty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSectionProductEmptyCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, icon, space; if both icon and space are missing, only the icon id
    // is reported, because the block breaks at the first null.
    missingId: {
      id = R.id.empty_cart_section_description;
      TextView emptyCartSectionDescription = rootView.findViewById(id);
      if (emptyCartSectionDescription == null) {
        break missingId;
      }

      id = R.id.empty_cart_section_icon;
      ImageView emptyCartSectionIcon = rootView.findViewById(id);
      if (emptyCartSectionIcon == null) {
        break missingId;
      }

      // emptyCartSectionSpace is held as a plain View, so any view type carrying this id satisfies
      // the lookup.
      id = R.id.empty_cart_section_space;
      View emptyCartSectionSpace = rootView.findViewById(id);
      if (emptyCartSectionSpace == null) {
        break missingId;
      }

      // The cast to ProductCardEmptyView happens only after all three children are found, so a
      // wrong root type surfaces as ClassCastException rather than the missing-id message.
      return new CartSectionProductEmptyCardBinding((ProductCardEmptyView) rootView,
          emptyCartSectionDescription, emptyCartSectionIcon, emptyCartSectionSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
