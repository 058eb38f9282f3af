/*
 * Gives typed access to the dialog_express_checkout layout: a title, a checkout label, a cancel
 * view, a LinearLayout row and a plain View named line, under a ConstraintLayout root. inflate
 * creates the tree and delegates to bind. bind resolves the five ids in order and either returns a
 * fully populated binding or throws, naming the first missing id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class DialogExpressCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final LinearLayout checkoutPaypalLl;

  @NonNull
  public final AppCompatTextView checkoutTv;

  /**
   * Typed only as View, so callers that need a more specific type must cast it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogExpressCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelBtn, @NonNull LinearLayout checkoutPaypalLl,
      @NonNull AppCompatTextView checkoutTv, @NonNull View line, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.checkoutPaypalLl = checkoutPaypalLl;
    this.checkoutTv = checkoutTv;
    this.line = line;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The optional addView below keeps attachment separate from
    // resolving layout params.
    View root = inflater.inflate(R.layout.dialog_express_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this label skips the return, so control reaches the error path only with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkout_paypal_ll;
      LinearLayout checkoutPaypalLl = rootView.findViewById(id);
      if (checkoutPaypalLl == null) {
        break missingId;
      }

      id = R.id.checkout_tv;
      AppCompatTextView checkoutTv = rootView.findViewById(id);
      if (checkoutTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type is accepted for line, since the result is stored as View.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogExpressCheckoutBinding((ConstraintLayout) rootView, cancelBtn,
          checkoutPaypalLl, checkoutTv, line, titleTv);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
