/*
 * Binds the cart_section_header_icl layout, whose root is a HeaderViewICL holding a FrameLayout
 * container and a Compose host view. bind finds the container by id, takes the root itself as
 * headerCartContainerView, and then finds the Compose view, building the binding only when every
 * piece is present. inflate creates the tree and calls bind. Every method but the constructor
 * reports exceptions to HandleExceptionUtils and returns null, so callers see null on any failure.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.carticl.view.header.HeaderViewICL;

/**
 * rootView and headerCartContainerView are the same object, since bind passes the root for both.
 */
public final class CartSectionHeaderIclBinding implements ViewBinding {
  @NonNull
  private final HeaderViewICL rootView;

  @NonNull
  public final FrameLayout cartRvContainer;

  @NonNull
  public final HeaderViewICL headerCartContainerView;

  @NonNull
  public final ComposeView headerErrorsCompose;

  /**
   * Reached only from bind, after both children are found and the root has been cast.
   */
  private CartSectionHeaderIclBinding(@NonNull HeaderViewICL rootView,
      @NonNull FrameLayout cartRvContainer, @NonNull HeaderViewICL headerCartContainerView,
      @NonNull ComposeView headerErrorsCompose) {
    this.rootView = rootView;
    this.cartRvContainer = cartRvContainer;
    this.headerCartContainerView = headerCartContainerView;
    this.headerErrorsCompose = headerErrorsCompose;
  }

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

  /**
   * Gives the root with its HeaderViewICL type; getRoot returns the same object as a plain View.
   */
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
  public static CartSectionHeaderIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws and null is returned.
   */
  @NonNull
  public static CartSectionHeaderIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with the parent but not attaching gives the root layout params from the parent;
      // addView attaches it only when asked.
      View root = inflater.inflate(R.layout.cart_section_header_icl, parent, false);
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
  public static CartSectionHeaderIclBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run in a fixed order, and id is set before each one, so after a break id names the
      // first child that was missing.
      missingId: {
        id = R.id.cart_rv_container;
        FrameLayout cartRvContainer = ViewBindings.findChildViewById(rootView, id);
        if (cartRvContainer == null) {
          break missingId;
        }

        // The cast runs only after the container is found. A root that is not a HeaderViewICL
        // throws a ClassCastException here, which is caught below.
        HeaderViewICL headerCartContainerView = (HeaderViewICL) rootView;

        id = R.id.header_errors_compose;
        ComposeView headerErrorsCompose = ViewBindings.findChildViewById(rootView, id);
        if (headerErrorsCompose == null) {
          break missingId;
        }

        return new CartSectionHeaderIclBinding((HeaderViewICL) rootView, cartRvContainer,
            headerCartContainerView, headerErrorsCompose);
      }
      // Builds the error from the missing view's resource name; the exception is caught just below
      // and bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
