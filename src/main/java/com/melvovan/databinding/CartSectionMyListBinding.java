/*
 * Binds the cart_section_my_list layout, whose root is a MyListCartScreenView holding one child
 * with id cart_section_my_list. bind finds that child and wraps it in a nested
 * CartBaseSectionBinding, so callers reach the child's views through cartSectionMyList instead of
 * through fields here. The inflate overloads inflate the layout unattached, add it to a parent
 * when asked, and then call bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.prepay.cart.view.sections.mylist.MyListCartScreenView;

public final class CartSectionMyListBinding implements ViewBinding {
  @NonNull
  private final MyListCartScreenView rootView;

  @NonNull
  public final CartBaseSectionBinding cartSectionMyList;

  private CartSectionMyListBinding(@NonNull MyListCartScreenView rootView,
      @NonNull CartBaseSectionBinding cartSectionMyList) {
    this.rootView = rootView;
    this.cartSectionMyList = cartSectionMyList;
  }

  @Override
  @NonNull
  public MyListCartScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSectionMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSectionMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_section_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSectionMyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_section_my_list;
      View cartSectionMyList1 = rootView.findViewById(id);
      if (cartSectionMyList1 == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and whatever it throws for its own content
      // propagates out of this method before any binding is built.
      CartBaseSectionBinding binding_cartSectionMyList = CartBaseSectionBinding.bind(cartSectionMyList1);

      return new CartSectionMyListBinding((MyListCartScreenView) rootView,
          binding_cartSectionMyList);
    }
    // With a single lookup, id at this point is always R.id.cart_section_my_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
