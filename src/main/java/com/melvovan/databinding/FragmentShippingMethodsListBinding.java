/*
 * Binds the shipping methods list layout: a ConstraintLayout root holding a
 * RecyclerViewWithEmptyView and a continue Button inside a RelativeLayout container. Both inflate
 * overloads reach bind, which finds the three children by id and returns a binding only when all
 * are present.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;

public final class FragmentShippingMethodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button shippingMethodBtnContinue;

  @NonNull
  public final RelativeLayout shippingMethodContainerContinue;

  @NonNull
  public final RecyclerViewWithEmptyView shippingMethodRecylerview;

  private FragmentShippingMethodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button shippingMethodBtnContinue,
      @NonNull RelativeLayout shippingMethodContainerContinue,
      @NonNull RecyclerViewWithEmptyView shippingMethodRecylerview) {
    this.rootView = rootView;
    this.shippingMethodBtnContinue = shippingMethodBtnContinue;
    this.shippingMethodContainerContinue = shippingMethodContainerContinue;
    this.shippingMethodRecylerview = shippingMethodRecylerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingMethodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingMethodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipping_methods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingMethodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in order: button, its container, then the list. If the button exists but the
    // container does not, id is left as R.id.shipping_method_container_continue and that name goes
    // into the exception.
    missingId: {
      id = R.id.shipping_method_btn_continue;
      Button shippingMethodBtnContinue = rootView.findViewById(id);
      if (shippingMethodBtnContinue == null) {
        break missingId;
      }

      id = R.id.shipping_method_container_continue;
      RelativeLayout shippingMethodContainerContinue = rootView.findViewById(id);
      if (shippingMethodContainerContinue == null) {
        break missingId;
      }

      id = R.id.shipping_method_recylerview;
      // The result is cast to RecyclerViewWithEmptyView; a view of another class under this id
      // fails the cast instead of the null check.
      RecyclerViewWithEmptyView shippingMethodRecylerview = rootView.findViewById(id);
      if (shippingMethodRecylerview == null) {
        break missingId;
      }

      // Only now is the root cast to ConstraintLayout, after all three children have been found.
      return new FragmentShippingMethodsListBinding((ConstraintLayout) rootView,
          shippingMethodBtnContinue, shippingMethodContainerContinue, shippingMethodRecylerview);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
