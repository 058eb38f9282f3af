/*
 * Binds twelve required child views of the content_promo_code layout to typed fields. They cover
 * the promo code text, its status and remove icons, an eligible subtotal row and a payment code
 * row. Both inflate overloads end in bind, which looks up each ID in a fixed order through nested
 * null checks and builds the binding only when every lookup succeeds. A missing view becomes a
 * NullPointerException that names the first absent ID. Every method catches any exception, hands
 * it to HandleExceptionUtils with its method name and a Checkout tag, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.carticl.ui.views.DrawableTextView;

public final class ContentPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentPromoCodeAppliedTo;

  @NonNull
  public final TextView contentPromoCodeDesTv;

  @NonNull
  public final ImageView contentPromoCodeRemoveIv;

  @NonNull
  public final ImageView contentPromoCodeStatusIv;

  @NonNull
  public final DrawableTextView contentPromoCodeTv;

  /**
   * This field is typed as plain View, so bind applies no cast and accepts a view of any class
   * that carries this ID.
   */
  @NonNull
  public final View dottedLine;

  /**
   * This container is found by ID below the root, unlike rootView. Its price and text fields are
   * still looked up from rootView, not from inside this container.
   */
  @NonNull
  public final ConstraintLayout promoCodeEligibleSubtotalContainer;

  @NonNull
  public final TextView promoCodeEligibleSubtotalPrice;

  @NonNull
  public final TextView promoCodeEligibleSubtotalText;

  /**
   * This is the payment code row. Its icon and text are separate lookups, and each must succeed
   * for the binding to exist.
   */
  @NonNull
  public final ConstraintLayout promoCodePaymentCode;

  @NonNull
  public final ImageView promoCodePaymentCodeIv;

  @NonNull
  public final TextView promoCodePaymentCodeTv;

  private ContentPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentPromoCodeAppliedTo, @NonNull TextView contentPromoCodeDesTv,
      @NonNull ImageView contentPromoCodeRemoveIv, @NonNull ImageView contentPromoCodeStatusIv,
      @NonNull DrawableTextView contentPromoCodeTv, @NonNull View dottedLine,
      @NonNull ConstraintLayout promoCodeEligibleSubtotalContainer,
      @NonNull TextView promoCodeEligibleSubtotalPrice,
      @NonNull TextView promoCodeEligibleSubtotalText,
      @NonNull ConstraintLayout promoCodePaymentCode, @NonNull ImageView promoCodePaymentCodeIv,
      @NonNull TextView promoCodePaymentCodeTv) {
    this.rootView = rootView;
    this.contentPromoCodeAppliedTo = contentPromoCodeAppliedTo;
    this.contentPromoCodeDesTv = contentPromoCodeDesTv;
    this.contentPromoCodeRemoveIv = contentPromoCodeRemoveIv;
    this.contentPromoCodeStatusIv = contentPromoCodeStatusIv;
    this.contentPromoCodeTv = contentPromoCodeTv;
    this.dottedLine = dottedLine;
    this.promoCodeEligibleSubtotalContainer = promoCodeEligibleSubtotalContainer;
    this.promoCodeEligibleSubtotalPrice = promoCodeEligibleSubtotalPrice;
    this.promoCodeEligibleSubtotalText = promoCodeEligibleSubtotalText;
    this.promoCodePaymentCode = promoCodePaymentCode;
    this.promoCodePaymentCodeIv = promoCodePaymentCodeIv;
    this.promoCodePaymentCodeTv = promoCodePaymentCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
        return null;
    }
  }

  @NonNull
  public static ContentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // A null parent means the view is inflated detached, so no parent layout params are
        // generated for its root.
        return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
        return null;
    }
  }

  @NonNull
  public static ContentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
       // Inflation never attaches directly; the view is added to parent afterward only when
       // requested, so bind gets the same root either way.
       View root = inflater.inflate(R.layout.content_promo_code, parent, false);
       if (attachToParent) {
           parent.addView(root);
       }
       return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
        return null;
    }
  }

  @NonNull
  public static ContentPromoCodeBinding bind(@NonNull View rootView) {
    try {
       // Tracks the ID being looked up so a missing view can be reported by name.
       int id = R.id.content_promo_code_applied_to;
       TextView contentPromoCodeAppliedTo = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (contentPromoCodeAppliedTo != null) {
         id = R.id.content_promo_code_des_tv;
         TextView contentPromoCodeDesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (contentPromoCodeDesTv != null) {
           id = R.id.content_promo_code_remove_iv;
           ImageView contentPromoCodeRemoveIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
           if (contentPromoCodeRemoveIv != null) {
             id = R.id.content_promo_code_status_iv;
             ImageView contentPromoCodeStatusIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
             if (contentPromoCodeStatusIv != null) {
               id = R.id.content_promo_code_tv;
               // If the view with this ID is not a DrawableTextView, the cast throws
               // ClassCastException. That exception lands in the catch below instead of producing
               // the missing-view message.
               DrawableTextView contentPromoCodeTv = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
               if (contentPromoCodeTv != null) {
                 id = R.id.dotted_line;
                 View dottedLine = ViewBindings.findChildViewById(rootView, id);
                 if (dottedLine != null) {
                   id = R.id.promo_code_eligible_subtotal_container;
                   ConstraintLayout promoCodeEligibleSubtotalContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                   if (promoCodeEligibleSubtotalContainer != null) {
                     id = R.id.promo_code_eligible_subtotal_price;
                     TextView promoCodeEligibleSubtotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (promoCodeEligibleSubtotalPrice != null) {
                       id = R.id.promo_code_eligible_subtotal_text;
                       TextView promoCodeEligibleSubtotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
                       if (promoCodeEligibleSubtotalText != null) {
                         id = R.id.promo_code_payment_code;
                         ConstraintLayout promoCodePaymentCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                         if (promoCodePaymentCode != null) {
                           id = R.id.promo_code_payment_code_iv;
                           ImageView promoCodePaymentCodeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                           if (promoCodePaymentCodeIv != null) {
                             id = R.id.promo_code_payment_code_tv;
                             TextView promoCodePaymentCodeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                             if (promoCodePaymentCodeTv != null) {
                               // Arguments must follow the private constructor's order.
                               // Neighbouring parameters share types such as TextView and
                               // ImageView, so swapping two would still compile but would bind
                               // views to the wrong fields. rootView is cast here, so a root that
                               // is not a ConstraintLayout throws into the catch.
                               return new ContentPromoCodeBinding((ConstraintLayout) rootView,
                                 contentPromoCodeAppliedTo, contentPromoCodeDesTv,
                                 contentPromoCodeRemoveIv, contentPromoCodeStatusIv, contentPromoCodeTv,
                                 dottedLine, promoCodeEligibleSubtotalContainer,
                                 promoCodeEligibleSubtotalPrice, promoCodeEligibleSubtotalText,
                                 promoCodePaymentCode, promoCodePaymentCodeIv, promoCodePaymentCodeTv);
                             }
                           }
                         }
                       }
                     }
                   }
                 }
               }
             }
           }
         }
       }
       // This is reached only after a null lookup, and id still holds the failed ID. For example,
       // if the first seven views resolve but promo_code_eligible_subtotal_price does not, the
       // message names that resource.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The missing-view exception and any cast or resource failure all end here, so callers
      // receive null instead of a binding.
      HandleExceptionUtils.handleException("bind",e,"Checkout");
        return null;
    }
  }
}
