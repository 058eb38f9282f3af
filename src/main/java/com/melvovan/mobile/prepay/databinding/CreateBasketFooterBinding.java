/*
 * Binds the create_basket_footer layout: a LinearLayout root containing a CustomTextView found by
 * the id addToCard_btn. footerContainer is the root itself, so it and getRoot refer to one view.
 * The inflate overloads lead to bind, and each public method passes any exception to
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.prepay.R;

public final class CreateBasketFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView addToCardBtn;

  /**
   * This holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout footerContainer;

  private CreateBasketFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView addToCardBtn, @NonNull LinearLayout footerContainer) {
    this.rootView = rootView;
    this.addToCardBtn = addToCardBtn;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static CreateBasketFooterBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CreateBasketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With a null parent, as from the one-argument inflate, the view gets no layout params from
      // a parent. attachToParent true with a null parent makes addView throw, and the result is
      // null.
      View root = inflater.inflate(R.layout.create_basket_footer, parent, false);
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
  public static CreateBasketFooterBinding bind(@NonNull View rootView) {
    try {
      int id;
      // There is only one lookup, so a break always means addToCard_btn was not found, and the
      // message below names it.
      missingId: {
        id = R.id.addToCard_btn;
        CustomTextView addToCardBtn = ViewBindings.findChildViewById(rootView, id);
        if (addToCardBtn == null) {
          break missingId;
        }

        // The cast comes after the lookup, so a missing button is reported before a wrong root
        // type would be.
        LinearLayout footerContainer = (LinearLayout) rootView;

        return new CreateBasketFooterBinding((LinearLayout) rootView, addToCardBtn, footerContainer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
