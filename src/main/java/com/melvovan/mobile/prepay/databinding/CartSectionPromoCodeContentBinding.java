/*
 * Binds the cart_section_promo_code_content layout: a ConstraintLayout root, exposed again as
 * constraintRoot, plus a plain View and an included sub-layout. The include is wrapped by
 * AppliedPromoCodeBinding.bind, so its own children are bound by that class. inflate creates the
 * tree and calls bind. As in the other methods, any exception is handed with the method name and
 * "Checkout" to HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartSectionPromoCodeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View dottedLine;

  /**
   * Holds the result of AppliedPromoCodeBinding.bind on the included view, not the view itself;
   * reach the view through this binding.
   */
  @NonNull
  public final AppliedPromoCodeBinding promoCodeAppliedContainer;

  private CartSectionPromoCodeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull View dottedLine,
      @NonNull AppliedPromoCodeBinding promoCodeAppliedContainer) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.dottedLine = dottedLine;
    this.promoCodeAppliedContainer = promoCodeAppliedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartSectionPromoCodeContentBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartSectionPromoCodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent sets the root's layout params while attaching is left to the addView below,
      // which fails on a null parent and makes the method return null.
      View root = inflater.inflate(R.layout.cart_section_promo_code_content, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartSectionPromoCodeContentBinding bind(@NonNull View rootView) {
    try {
      // On the first missing child view, break out with its id left in `id`.
      int id;
      missingId: {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
        // with a ClassCastException, which the catch turns into null.
        ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

        id = R.id.dotted_line;
        View dottedLine = ViewBindings.findChildViewById(rootView, id);
        if (dottedLine == null) {
          break missingId;
        }

        id = R.id.promo_code_applied_container;
        // Looked up as a plain View because only the include's root is needed here; its children
        // are bound by the nested call below.
        View promoCodeAppliedContainer = ViewBindings.findChildViewById(rootView, id);
        if (promoCodeAppliedContainer == null) {
          break missingId;
        }
        // Runs only after both lookups have succeeded; whatever this call returns is stored
        // unchanged in the new holder.
        AppliedPromoCodeBinding binding_promoCodeAppliedContainer = AppliedPromoCodeBinding.bind(promoCodeAppliedContainer);

        return new CartSectionPromoCodeContentBinding((ConstraintLayout) rootView, constraintRoot,
            dottedLine, binding_promoCodeAppliedContainer);
      }
      // Reached only through a break, with `id` naming dotted_line or
      // promo_code_applied_container, whichever was missing first.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
