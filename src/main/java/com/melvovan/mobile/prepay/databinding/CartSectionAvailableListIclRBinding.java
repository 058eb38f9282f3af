/*
 * Binds the cart_section_available_list_icl_r layout, whose root is itself a HeaderViewICL
 * containing a Compose host view. The root is exposed twice, as the private root and as
 * headerCartContainerView, and bind requires only the Compose child to be found by id. inflate
 * creates the tree and passes it to bind. Every method but the constructor reports failures to
 * HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.carticl.view.header.HeaderViewICL;

/**
 * rootView and headerCartContainerView refer to the same view object, because bind passes the root
 * for both.
 */
public final class CartSectionAvailableListIclRBinding implements ViewBinding {
  @NonNull
  private final HeaderViewICL rootView;

  @NonNull
  public final HeaderViewICL headerCartContainerView;

  @NonNull
  public final ComposeView headerErrorsCompose;

  private CartSectionAvailableListIclRBinding(@NonNull HeaderViewICL rootView,
      @NonNull HeaderViewICL headerCartContainerView, @NonNull ComposeView headerErrorsCompose) {
    this.rootView = rootView;
    this.headerCartContainerView = headerCartContainerView;
    this.headerErrorsCompose = headerErrorsCompose;
  }

  /**
   * Same object as getRoot_2, widened to View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public HeaderViewICL getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionAvailableListIclRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * attachToParent true requires a non-null parent; otherwise the addView call throws and null
   * comes back.
   */
  @NonNull
  public static CartSectionAvailableListIclRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only supplies layout params here; attaching happens separately through addView
      // when requested.
      View root = inflater.inflate(R.layout.cart_section_available_list_icl_r, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionAvailableListIclRBinding bind(@NonNull View rootView) {
    try {
      // The root is cast before the lookup, so a root that is not a HeaderViewICL fails here with
      // a ClassCastException that is caught below.
      HeaderViewICL headerCartContainerView = (HeaderViewICL) rootView;

      int id;
      // Only one child is required; if it is absent, id still names it for the message built after
      // the block.
      missingId: {
        id = R.id.header_errors_compose;
        ComposeView headerErrorsCompose = ViewBindings.findChildViewById(rootView, id);
        if (headerErrorsCompose == null) {
          break missingId;
        }

        return new CartSectionAvailableListIclRBinding((HeaderViewICL) rootView,
            headerCartContainerView, headerErrorsCompose);
      }
      // The message names the missing view's resource, and the thrown exception is caught just
      // below so bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
