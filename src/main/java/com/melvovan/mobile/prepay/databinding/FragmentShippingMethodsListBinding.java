/*
 * Binds the fragment_shipping_methods_list layout: a ConstraintLayout root with a ComposeView, a
 * message panel, a continue button and its container, and a RecyclerViewWithEmptyView. It also
 * holds three included layouts, each wrapped in its own binding class. The inflate overloads
 * inflate the layout detached, optionally add it to a parent, and pass the root to bind. Unlike
 * the other methods here, bind has no try block, so a direct caller sees a missing view as a
 * NullPointerException. A call through inflate instead has the exception reported to
 * HandleExceptionUtils.handleException under "Checkout" and gets null back.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;
import com.melvovan.mobile.prepay.R;

/**
 * Only bind builds instances; three fields are nested bindings rather than views, so their inner
 * views are reached through those objects.
 */
public final class FragmentShippingMethodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView methodOrderDeliveryView;

  @NonNull
  public final LinearLayout panelMessageContainer;

  /**
   * Created by OrderreviewShippingInfoItemBinding.bind on the view found under
   * shipping_banner_info_container.
   */
  @NonNull
  public final OrderreviewShippingInfoItemBinding shippingBannerInfoContainer;

  @NonNull
  public final OrderreviewShippingWarningItemBinding shippingBannerWarningContainer;

  @NonNull
  public final Button shippingMethodBtnContinue;

  @NonNull
  public final RelativeLayout shippingMethodContainerContinue;

  /**
   * Created by ProductCardErrorItemBinding.bind on the view with ID shipping_method_lever_error.
   */
  @NonNull
  public final ProductCardErrorItemBinding shippingMethodLeverError;

  @NonNull
  public final RecyclerViewWithEmptyView shippingMethodRecylerview;

  private FragmentShippingMethodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView methodOrderDeliveryView, @NonNull LinearLayout panelMessageContainer,
      @NonNull OrderreviewShippingInfoItemBinding shippingBannerInfoContainer,
      @NonNull OrderreviewShippingWarningItemBinding shippingBannerWarningContainer,
      @NonNull Button shippingMethodBtnContinue,
      @NonNull RelativeLayout shippingMethodContainerContinue,
      @NonNull ProductCardErrorItemBinding shippingMethodLeverError,
      @NonNull RecyclerViewWithEmptyView shippingMethodRecylerview) {
    this.rootView = rootView;
    this.methodOrderDeliveryView = methodOrderDeliveryView;
    this.panelMessageContainer = panelMessageContainer;
    this.shippingBannerInfoContainer = shippingBannerInfoContainer;
    this.shippingBannerWarningContainer = shippingBannerWarningContainer;
    this.shippingMethodBtnContinue = shippingMethodBtnContinue;
    this.shippingMethodContainerContinue = shippingMethodContainerContinue;
    this.shippingMethodLeverError = shippingMethodLeverError;
    this.shippingMethodRecylerview = shippingMethodRecylerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
 return rootView;
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingMethodsListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // Passes a null parent and no attaching; the caller places getRoot in a container.
        return inflate(inflater, null, false);
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingMethodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
            // Inflated detached so the returned view is the layout root that bind casts; with
            // attach true the inflater would return the parent.
            View root = inflater.inflate(R.layout.fragment_shipping_methods_list, parent, false);
            if (attachToParent) {
              parent.addView(root);
            }
            // Any exception from bind, including its missing-view NullPointerException, lands in
            // the catch below, so inflate returns null.
            return bind(root);
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingMethodsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing ID; with only
    // shipping_method_recylerview absent, seven lookups succeed, three nested bindings are built,
    // and id is R.id.shipping_method_recylerview.
    missingId: {
      id = R.id.methodOrderDeliveryView;
      ComposeView methodOrderDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (methodOrderDeliveryView == null) {
        break missingId;
      }

      id = R.id.panel_message_container;
      LinearLayout panelMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelMessageContainer == null) {
        break missingId;
      }

      id = R.id.shipping_banner_info_container;
      // An included layout is found as a plain View and then wrapped by its own binding's bind.
      View shippingBannerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingBannerInfoContainer == null) {
        break missingId;
      }
      // This runs before the later lookups, so the nested binding is built even when a later view
      // turns out to be missing.
      OrderreviewShippingInfoItemBinding binding_shippingBannerInfoContainer = OrderreviewShippingInfoItemBinding.bind(shippingBannerInfoContainer);

      id = R.id.shipping_banner_warning_container;
      View shippingBannerWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingBannerWarningContainer == null) {
        break missingId;
      }
      OrderreviewShippingWarningItemBinding binding_shippingBannerWarningContainer = OrderreviewShippingWarningItemBinding.bind(shippingBannerWarningContainer);

      id = R.id.shipping_method_btn_continue;
      Button shippingMethodBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodBtnContinue == null) {
        break missingId;
      }

      id = R.id.shipping_method_container_continue;
      RelativeLayout shippingMethodContainerContinue = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodContainerContinue == null) {
        break missingId;
      }

      id = R.id.shipping_method_lever_error;
      View shippingMethodLeverError = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodLeverError == null) {
        break missingId;
      }
      ProductCardErrorItemBinding binding_shippingMethodLeverError = ProductCardErrorItemBinding.bind(shippingMethodLeverError);

      id = R.id.shipping_method_recylerview;
      RecyclerViewWithEmptyView shippingMethodRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodRecylerview == null) {
        break missingId;
      }

      // Reached after all eight lookups; a root that is not a ConstraintLayout throws
      // ClassCastException, and with no catch here it reaches the caller.
      return new FragmentShippingMethodsListBinding((ConstraintLayout) rootView,
          methodOrderDeliveryView, panelMessageContainer, binding_shippingBannerInfoContainer,
          binding_shippingBannerWarningContainer, shippingMethodBtnContinue,
          shippingMethodContainerContinue, binding_shippingMethodLeverError,
          shippingMethodRecylerview);
    }
    // Thrown straight to the caller of bind, since this method has no catch; the message carries
    // the resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
