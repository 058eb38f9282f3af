/*
 * Binds the buy_now_payment_method layout, whose root is a LinearLayout, to two typed fields: a
 * text view and an image view. Both inflate methods end in bind, which builds an instance only
 * when both ids are found. Any Exception in these methods goes to
 * HandleExceptionUtils.handleException with the "Checkout" tag, and the method returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardBriefText;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Called only from bind, after both lookups have returned non-null.
   */
  private BuyNowPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardBriefText, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.cardBriefText = cardBriefText;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e, "Checkout");
      return null;
    }
    
  }

  @NonNull
  public static BuyNowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e, "Checkout");
      return null;
    }
    
  }

  /**
   * The inflater never attaches the view itself; addView runs here only when attachToParent is
   * true, so a null parent works only with false. With true, the resulting NullPointerException
   * ends in a null return.
   */
  @NonNull
  public static BuyNowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.buy_now_payment_method, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e, "Checkout");
      return null;
    }
    
  }

  @NonNull
  public static BuyNowPaymentMethodBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      // The lookup order decides which id is reported: if both views are missing, card_brief_text
      // is named.
      missingId: {
        id = R.id.card_brief_text;
        TextView cardBriefText = ViewBindings.findChildViewById(rootView, id);
        if (cardBriefText == null) {
          break missingId;
        }

        id = R.id.right_arrow;
        ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
        if (rightArrow == null) {
          break missingId;
        }

        // Casts the root to LinearLayout; a root of another class throws ClassCastException, which
        // the catch turns into a null result.
        return new BuyNowPaymentMethodBinding((LinearLayout) rootView, cardBriefText, rightArrow);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e, "Checkout");
      return null;
    }
    
  }
}
