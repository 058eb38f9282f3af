/*
 * Binds the cart_base_section layout: a ConstraintLayout root holding a title TextView and a
 * CustomRecyclerView. inflate builds the view tree and hands its root to bind. bind looks up
 * cart_section_recyclerview and then cart_section_title, and builds the binding only when both
 * exist. A missing view, a wrong root type, or any other exception is reported to
 * HandleExceptionUtils under the "Checkout" tag, and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.prepay.R;

public final class CartBaseSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to CustomRecyclerView, so the view with this ID must be that
   * class or a subclass; otherwise the assignment throws, and bind returns null.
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
    try {return rootView;} catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;}
  }

  @NonNull
  public static CartBaseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    try {return inflate(inflater, null, false);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  @NonNull
  public static CartBaseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view as the
    // inflated root, which bind needs. attachToParent true requires a non-null parent.
    try {View root = inflater.inflate(R.layout.cart_base_section, parent, false);if (attachToParent) {parent.addView(root);}return bind(root);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  @NonNull
  public static CartBaseSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    try { int id;
    missingId: {
      // The recycler view is checked first, so if both views are missing, the error names
      // cart_section_recyclerview.
      id = R.id.cart_section_recyclerview;
      CustomRecyclerView cartSectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cartSectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.cart_section_title;
      TextView cartSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartSectionTitle == null) {
        break missingId;
      }

      return new CartBaseSectionBinding((ConstraintLayout) rootView, cartSectionRecyclerview,
          cartSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this catch, a layout that does not match gives callers a null binding rather than
    // an exception, so they must check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); } catch (Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");return null;}
  }
}
