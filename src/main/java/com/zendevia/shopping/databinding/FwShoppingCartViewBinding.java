/*
 * Binds a layout inflated directly into a caller-supplied parent, so that the parent becomes the
 * root, and exposes its badge view and ImageView as final fields. bind finds both children by ID
 * and throws a NullPointerException naming the first one that cannot be found.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.shopping.R;

public final class FwShoppingCartViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View badge;

  @NonNull
  public final ImageView ivShoppingCart;

  private FwShoppingCartViewBinding(@NonNull View rootView, @NonNull View badge,
      @NonNull ImageView ivShoppingCart) {
    this.rootView = rootView;
    this.badge = badge;
    this.ivShoppingCart = ivShoppingCart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message parent, since there would be no view to
    // inflate into or to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fw_shopping__cart_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FwShoppingCartViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // This lookup is reached only when badge was found, so a failure here reports
      // iv_shopping_cart in the exception text.
      id = R.id.iv_shopping_cart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      return new FwShoppingCartViewBinding(rootView, badge, ivShoppingCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
