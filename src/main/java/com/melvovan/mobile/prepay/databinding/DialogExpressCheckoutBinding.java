/*
 * Keeps typed references to the ten named views of the dialog_express_checkout layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both ending in bind, or pass an existing root straight to bind. bind resolves each
 * child by id in a fixed order, stops at the first one missing and reports its resource name; the
 * binding is built only when all ten resolve. Every method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own name and the tag "Checkout", and then returns
 * null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class DialogExpressCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View checkoutExpressSeparator;

  @NonNull
  public final LinearLayout checkoutGooglePayLl;

  @NonNull
  public final LinearLayout checkoutPaypalLl;

  @NonNull
  public final AppCompatTextView checkoutTv;

  @NonNull
  public final TextView expressCheckoutLabel;

  /**
   * Found by the express_pay id lookup, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout expressPay;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Also typed as plain View, like checkoutExpressSeparator.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogExpressCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelBtn, @NonNull View checkoutExpressSeparator,
      @NonNull LinearLayout checkoutGooglePayLl, @NonNull LinearLayout checkoutPaypalLl,
      @NonNull AppCompatTextView checkoutTv, @NonNull TextView expressCheckoutLabel,
      @NonNull ConstraintLayout expressPay, @NonNull ImageView infoIcon, @NonNull View separator,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.checkoutExpressSeparator = checkoutExpressSeparator;
    this.checkoutGooglePayLl = checkoutGooglePayLl;
    this.checkoutPaypalLl = checkoutPaypalLl;
    this.checkoutTv = checkoutTv;
    this.expressCheckoutLabel = expressCheckoutLabel;
    this.expressPay = expressPay;
    this.infoIcon = infoIcon;
    this.separator = separator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("getRoot", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogExpressCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes no parent and false, so the result is a detached root.
      return inflate(inflater, null, false);
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("inflate", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogExpressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // attachToRoot is always false here; the parent only shapes layout params, and attaching is
    // left to addView so bind receives the root itself.
    View root = inflater.inflate(R.layout.dialog_express_checkout, parent, false);
    if (attachToParent) {
      // Throws when parent is null, which the catch below turns into a null return.
      parent.addView(root);
    }
      return bind(root);
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("inflate", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogExpressCheckoutBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With ten lookups, the reported id is the earliest missing one in the order cancel_btn
    // through title_tv.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkout_express_separator;
      View checkoutExpressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (checkoutExpressSeparator == null) {
        break missingId;
      }

      id = R.id.checkout_google_pay_ll;
      LinearLayout checkoutGooglePayLl = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGooglePayLl == null) {
        break missingId;
      }

      id = R.id.checkout_paypal_ll;
      LinearLayout checkoutPaypalLl = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaypalLl == null) {
        break missingId;
      }

      id = R.id.checkout_tv;
      // If the view under checkout_tv is not an AppCompatTextView, this assignment throws
      // ClassCastException and bind returns null.
      AppCompatTextView checkoutTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTv == null) {
        break missingId;
      }

      id = R.id.express_checkout_label;
      TextView expressCheckoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutLabel == null) {
        break missingId;
      }

      id = R.id.express_pay;
      ConstraintLayout expressPay = ViewBindings.findChildViewById(rootView, id);
      if (expressPay == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed.
      return new DialogExpressCheckoutBinding((ConstraintLayout) rootView, cancelBtn,
          checkoutExpressSeparator, checkoutGooglePayLl, checkoutPaypalLl, checkoutTv,
          expressCheckoutLabel, expressPay, infoIcon, separator, titleTv);
    }
    // Example: with every view present but info_icon, id is R.id.info_icon, and the message
    // becomes the fixed text followed by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("bind", exception, "Checkout");
      return null;
    }
  }
}
