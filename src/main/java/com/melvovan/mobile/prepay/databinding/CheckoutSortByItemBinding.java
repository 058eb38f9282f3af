/*
 * Binds the checkout_sort_by_item layout, whose root is a LinearLayout holding a radio button and
 * a text view. inflate builds the tree and passes its root to bind. bind finds both children in
 * order and builds the binding, or makes an error naming the first one missing. Each public method
 * catches any exception, passes it to HandleExceptionUtils.handleException with its name and
 * "Checkout", and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CheckoutSortByItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView tvName;

  private CheckoutSortByItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutSortByItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent: the root gets no parent layout params and is not attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutSortByItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent, if given, only shapes the root's layout params here. addView runs only when
      // attachToParent is true, and then needs a non-null parent.
      View root = inflater.inflate(R.layout.checkout_sort_by_item, parent, false);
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
  public static CheckoutSortByItemBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with id set to the first required view that is missing.
      int id;
      // Order is radioButton, then tvName. If the radio button is absent, id stays
      // R.id.radioButton and tvName is never searched for.
      missingId: {
        id = R.id.radioButton;
        AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
        if (radioButton == null) {
          break missingId;
        }

        id = R.id.tvName;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        // Unlike the ConstraintLayout-rooted bindings, this cast needs a LinearLayout root; any
        // other root type throws ClassCastException and bind returns null.
        return new CheckoutSortByItemBinding((LinearLayout) rootView, radioButton, tvName);
      }
      // Builds the message from the full resource name of whichever id caused the break.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Handles both the missing-view exception and a failed cast, so a null result can mean
      // either.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
