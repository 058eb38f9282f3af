/*
 * Binds the create_basket_footer_for_cart layout, which has the same shape as the
 * create_basket_footer binding: a LinearLayout root, also exposed as footerContainer, and a
 * CustomTextView looked up by addToCard_btn. Both inflate paths converge on bind. Any exception in
 * a public method goes to HandleExceptionUtils.handleException with the method's name, and null is
 * returned.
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

public final class CreateBasketFooterForCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView addToCardBtn;

  /**
   * This is not a separate child: bind fills it with the cast root, so it is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout footerContainer;

  private CreateBasketFooterForCartBinding(@NonNull LinearLayout rootView,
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
  public static CreateBasketFooterForCartBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // This overload delegates with no parent and no attachment, so the caller must add the
      // returned root to a view hierarchy itself.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CreateBasketFooterForCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.create_basket_footer_for_cart, parent, false);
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
  public static CreateBasketFooterForCartBinding bind(@NonNull View rootView) {
    try {
      int id;
      // The label scopes the lookup. Breaking out skips construction and falls through to the
      // error, with id still set to addToCard_btn.
      missingId: {
        id = R.id.addToCard_btn;
        CustomTextView addToCardBtn = ViewBindings.findChildViewById(rootView, id);
        if (addToCardBtn == null) {
          break missingId;
        }

        LinearLayout footerContainer = (LinearLayout) rootView;

        return new CreateBasketFooterForCartBinding((LinearLayout) rootView, addToCardBtn,
            footerContainer);
      }
      // This converts the integer id into its resource name for a readable message. The exception
      // is then caught below and reported under "bind".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
