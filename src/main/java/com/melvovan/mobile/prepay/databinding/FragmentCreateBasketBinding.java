/*
 * Binds the views of R.layout.fragment_create_basket. inflate builds the tree and passes its root
 * to bind, which fetches five required children by id, casts the root to ConstraintLayout and
 * hands all six views to the private constructor. Every public method catches any exception,
 * passes it to HandleExceptionUtils.handleException with its method name and "Checkout", and
 * returns null. A caller thus gets a fully populated binding or null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentCreateBasketBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCart;

  @NonNull
  public final TextView emptyCartSectionDescription;

  @NonNull
  public final FrameLayout emptyCartSectionIcon;

  @NonNull
  public final ListView productInfoList;

  @NonNull
  public final CardView startShoppingCard;

  /**
   * Reachable only from bind, after every child lookup has returned non-null.
   */
  private FragmentCreateBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyCart, @NonNull TextView emptyCartSectionDescription,
      @NonNull FrameLayout emptyCartSectionIcon, @NonNull ListView productInfoList,
      @NonNull CardView startShoppingCard) {
    this.rootView = rootView;
    this.emptyCart = emptyCart;
    this.emptyCartSectionDescription = emptyCartSectionDescription;
    this.emptyCartSectionIcon = emptyCartSectionIcon;
    this.productInfoList = productInfoList;
    this.startShoppingCard = startShoppingCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
        return rootView;
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("getRoot", exception, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentCreateBasketBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // Uses no parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("inflate", exception, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentCreateBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Passing parent with false applies its layout params without adding the view, and addView
    // runs only on request. A null parent with attachToParent true throws, and the catch turns
    // that into a null result.
    View root = inflater.inflate(R.layout.fragment_create_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("inflate", exception, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentCreateBasketBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The first null lookup breaks out with id still holding that view's id. For example, if only
    // product_info_list is missing, the first three lookups succeed and product_info_list is the
    // id reported.
    missingId: {
      id = R.id.empty_cart;
      ConstraintLayout emptyCart = ViewBindings.findChildViewById(rootView, id);
      if (emptyCart == null) {
        break missingId;
      }

      id = R.id.empty_cart_section_description;
      TextView emptyCartSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartSectionDescription == null) {
        break missingId;
      }

      id = R.id.empty_cart_section_icon;
      FrameLayout emptyCartSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartSectionIcon == null) {
        break missingId;
      }

      id = R.id.product_info_list;
      ListView productInfoList = ViewBindings.findChildViewById(rootView, id);
      if (productInfoList == null) {
        break missingId;
      }

      id = R.id.start_shopping_card;
      CardView startShoppingCard = ViewBindings.findChildViewById(rootView, id);
      if (startShoppingCard == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, and bind then returns null through
      // the catch.
      return new FragmentCreateBasketBinding((ConstraintLayout) rootView, emptyCart,
          emptyCartSectionDescription, emptyCartSectionIcon, productInfoList, startShoppingCard);
    }
    // Runs only after a break. The exception thrown here is caught by the enclosing catch, so the
    // caller sees a null return rather than a thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("bind", exception, "Checkout");
        return null;
    }
  }
}
