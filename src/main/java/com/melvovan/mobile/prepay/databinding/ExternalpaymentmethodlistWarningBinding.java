/*
 * Holds typed references into one inflated layout: the ConstraintLayout root, an ImageView and a
 * TextView, each found by id. inflate builds the view tree and passes its root to bind, which
 * checks the two children in order and constructs the holder only if both exist. Every public
 * method catches any Exception, passes it to HandleExceptionUtils.handleException with the method
 * name and "Checkout", and returns null. A layout lacking either child therefore yields a null
 * binding at the call site.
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

public final class ExternalpaymentmethodlistWarningBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind also assigns it, cast once, to
   * externalPaymentMethodListWarning.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout externalPaymentMethodListWarning;

  @NonNull
  public final ImageView externalPaymentMethodListWarningIcon;

  @NonNull
  public final TextView externalPaymentMethodListWarningMessage;

  /**
   * Private; bind calls it only after both lookups have returned non-null views.
   */
  private ExternalpaymentmethodlistWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout externalPaymentMethodListWarning,
      @NonNull ImageView externalPaymentMethodListWarningIcon,
      @NonNull TextView externalPaymentMethodListWarningMessage) {
    this.rootView = rootView;
    this.externalPaymentMethodListWarning = externalPaymentMethodListWarning;
    this.externalPaymentMethodListWarningIcon = externalPaymentMethodListWarningIcon;
    this.externalPaymentMethodListWarningMessage = externalPaymentMethodListWarningMessage;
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

  /**
   * Inflates without a parent, so no layout params are derived from a container and nothing is
   * attached.
   */
  @NonNull
  public static ExternalpaymentmethodlistWarningBinding inflate(@NonNull LayoutInflater inflater) {
    try {
              return inflate(inflater, null, false);
            } catch (Exception e) {
              HandleExceptionUtils.handleException("inflate", e, "Checkout");
              return null;
            }
  }

  /**
   * The parent, if non-null, only informs the root's layout params; addView below performs any
   * attachment. attachToParent true with a null parent throws inside the try, and the result is
   * null.
   */
  @NonNull
  public static ExternalpaymentmethodlistWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
              // attachToRoot is false, so inflate hands back the layout's root rather than the
              // parent, matching what bind expects.
              View root = inflater.inflate(R.layout.externalpaymentmethodlist_warning, parent, false);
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
  public static ExternalpaymentmethodlistWarningBinding bind(@NonNull View rootView) {
    try {
              // On a missing child view, id holds the id that was not found.
              int id;
              // A null lookup breaks to the error path with id holding that child's resource. The
              // return at the end means the error path runs only after a break.
              missingId: {
                // The root must be a ConstraintLayout; otherwise ClassCastException is raised and
                // caught below.
                ConstraintLayout externalPaymentMethodListWarning = (ConstraintLayout) rootView;

                // The icon is checked first, so if both children are absent the message names the
                // icon's id.
                id = R.id.external_payment_method_list_warning_icon;
                ImageView externalPaymentMethodListWarningIcon = ViewBindings.findChildViewById(rootView, id);
                if (externalPaymentMethodListWarningIcon == null) {
                  break missingId;
                }

                id = R.id.external_payment_method_list_warning_message;
                TextView externalPaymentMethodListWarningMessage = ViewBindings.findChildViewById(rootView, id);
                if (externalPaymentMethodListWarningMessage == null) {
                  break missingId;
                }

                return new ExternalpaymentmethodlistWarningBinding((ConstraintLayout) rootView,
                    externalPaymentMethodListWarning, externalPaymentMethodListWarningIcon,
                    externalPaymentMethodListWarningMessage);
              }
              // getResourceName maps the id to its "package:type/entry" name, making the message
              // readable.
              String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } catch (Exception e) {
              // Catches the NullPointerException thrown above as well, so bind reports a missing
              // child by returning null.
              HandleExceptionUtils.handleException("bind", e, "Checkout");
              return null;
            }
  }
}
