/*
 * Binds the views of the layout_adyen_ideal_item layout, a ConstraintLayout root with an image
 * child and a text child, to typed fields. The inflate overloads end in bind. Every public method
 * reports any exception through HandleExceptionUtils.handleException with the "Checkout" tag and
 * returns null instead of a binding.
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

public final class LayoutAdyenIdealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idealBank;

  @NonNull
  public final TextView idealBankText;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlIdealBank;

  private LayoutAdyenIdealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idealBank, @NonNull TextView idealBankText,
      @NonNull ConstraintLayout rlIdealBank) {
    this.rootView = rootView;
    this.idealBank = idealBank;
    this.idealBankText = idealBankText;
    this.rlIdealBank = rlIdealBank;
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
  public static LayoutAdyenIdealItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static LayoutAdyenIdealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent supplies layout params only; attaching, when asked, is done by the lines below. A
      // null parent with attachToParent true ends in a caught NullPointerException.
      View root = inflater.inflate(R.layout.layout_adyen_ideal_item, parent, false);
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
  public static LayoutAdyenIdealItemBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with its id when the child view is missing.
      int id;
      missingId: {
        id = R.id.ideal_bank;
        ImageView idealBank = ViewBindings.findChildViewById(rootView, id);
        if (idealBank == null) {
          break missingId;
        }

        id = R.id.ideal_bank_text;
        TextView idealBankText = ViewBindings.findChildViewById(rootView, id);
        if (idealBankText == null) {
          break missingId;
        }

        // No lookup happens here because the root is reused, so this step cannot break out. A root
        // that is not a ConstraintLayout throws ClassCastException, which the catch turns into
        // null.
        ConstraintLayout rlIdealBank = (ConstraintLayout) rootView;

        return new LayoutAdyenIdealItemBinding((ConstraintLayout) rootView, idealBank, idealBankText,
            rlIdealBank);
      }
      // Reached only by a break, with id naming the view not found: R.id.ideal_bank when the first
      // lookup fails, R.id.ideal_bank_text when only the second does.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
