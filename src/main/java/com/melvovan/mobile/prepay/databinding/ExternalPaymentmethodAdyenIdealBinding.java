/*
 * Wraps the inflated checkout layout that holds one RecyclerView and one TextView, so callers
 * reach both as typed fields instead of looking them up by id. The inflate overloads build the
 * view tree and pass its root to bind, which finds each child by resource id and builds the
 * binding only when both are present. Each public method sends any exception to
 * HandleExceptionUtils.handleException with its own method name and the "Checkout" tag, then
 * returns null instead of throwing, so callers must check the result for null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ExternalPaymentmethodAdyenIdealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adyenIdealBankRecyclerview;

  @NonNull
  public final TextView adyenIdealText;

  private ExternalPaymentmethodAdyenIdealBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adyenIdealBankRecyclerview, @NonNull TextView adyenIdealText) {
    this.rootView = rootView;
    this.adyenIdealBankRecyclerview = adyenIdealBankRecyclerview;
    this.adyenIdealText = adyenIdealText;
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
  public static ExternalPaymentmethodAdyenIdealBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Checkout");
        return null;
      }
  }

  @NonNull
  public static ExternalPaymentmethodAdyenIdealBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
      // parent without adding the view yet; the add happens below only when asked.
      View root = inflater.inflate(R.layout.external_paymentmethod_adyen_ideal, parent, false);
      if (attachToParent) {
        // If attachToParent is true but parent is null, this throws; the catch below turns that
        // into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Checkout");
        return null;
      }
  }

  @NonNull
  public static ExternalPaymentmethodAdyenIdealBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id always holds the id of the latest lookup, so leaving this block early keeps the id of
      // the first absent view for the error message.
      missingId: {
        id = R.id.adyen_ideal_bank_recyclerview;
        RecyclerView adyenIdealBankRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (adyenIdealBankRecyclerview == null) {
          break missingId;
        }

        id = R.id.adyen_ideal_text;
        TextView adyenIdealText = ViewBindings.findChildViewById(rootView, id);
        if (adyenIdealText == null) {
          break missingId;
        }

        // The cast throws ClassCastException if rootView is not a ConstraintLayout; like the
        // missing-view exception it is caught and yields null.
        return new ExternalPaymentmethodAdyenIdealBinding((ConstraintLayout) rootView,
            adyenIdealBankRecyclerview, adyenIdealText);
      }
      // getResourceName turns the numeric id into its full resource name for the message, e.g. the
      // RecyclerView's id when it is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind",e,"Checkout");
        return null;
      }
  }
}
