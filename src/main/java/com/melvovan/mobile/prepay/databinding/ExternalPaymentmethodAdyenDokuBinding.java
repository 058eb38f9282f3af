/*
 * Exposes the views of the external_paymentmethod_adyen_doku layout as typed fields. The inflate
 * overloads build the layout and hand its root to bind, which resolves twelve child ids and
 * creates the binding only when each is present. Each public method wraps its body in try, and on
 * any exception it calls HandleExceptionUtils.handleException with the method name and the
 * "Checkout" tag and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * The fields form three parallel groups, for email, first name and last name, each with an
 * EditText, an error TextView, a tv TextView and a LinearLayout; bind looks them up independently
 * by id.
 */
public final class ExternalPaymentmethodAdyenDokuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final TextView errorEmail;

  @NonNull
  public final TextView errorFirstName;

  @NonNull
  public final TextView errorLastName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final LinearLayout viewEmail;

  @NonNull
  public final LinearLayout viewFirstName;

  @NonNull
  public final LinearLayout viewLastName;

  /**
   * Assigns the already-checked views; no validation happens here.
   */
  private ExternalPaymentmethodAdyenDokuBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtEmail, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull TextView errorEmail, @NonNull TextView errorFirstName,
      @NonNull TextView errorLastName, @NonNull TextView tvEmail, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName, @NonNull LinearLayout viewEmail,
      @NonNull LinearLayout viewFirstName, @NonNull LinearLayout viewLastName) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.errorEmail = errorEmail;
    this.errorFirstName = errorFirstName;
    this.errorLastName = errorLastName;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.viewEmail = viewEmail;
    this.viewFirstName = viewFirstName;
    this.viewLastName = viewLastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // A plain read; the catch would only turn a throw into a null return.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ExternalPaymentmethodAdyenDokuBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and false, so the view is not attached and takes no parent
      // layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ExternalPaymentmethodAdyenDokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is never asked to attach, so attachToParent is applied afterwards; if it is
      // true and parent is null, addView throws, the catch below runs, and null comes back.
      View root = inflater.inflate(R.layout.external_paymentmethod_adyen_doku, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs on the root even after it was added to parent, so a null result can leave a view
      // already attached.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ExternalPaymentmethodAdyenDokuBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is missing.
      int id;
      // Lookups go by type rather than by field, all edt ids first, then error, tv and view; a
      // layout missing both error_first_name and view_email therefore reports error_first_name,
      // since the fifth check breaks before the tenth is reached.
      missingId: {
        id = R.id.edt_email;
        EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
        if (edtEmail == null) {
          break missingId;
        }

        id = R.id.edt_first_name;
        EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
        if (edtFirstName == null) {
          break missingId;
        }

        id = R.id.edt_last_name;
        EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
        if (edtLastName == null) {
          break missingId;
        }

        id = R.id.error_email;
        TextView errorEmail = ViewBindings.findChildViewById(rootView, id);
        if (errorEmail == null) {
          break missingId;
        }

        id = R.id.error_first_name;
        TextView errorFirstName = ViewBindings.findChildViewById(rootView, id);
        if (errorFirstName == null) {
          break missingId;
        }

        id = R.id.error_last_name;
        TextView errorLastName = ViewBindings.findChildViewById(rootView, id);
        if (errorLastName == null) {
          break missingId;
        }

        id = R.id.tv_email;
        TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
        if (tvEmail == null) {
          break missingId;
        }

        id = R.id.tv_first_name;
        TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
        if (tvFirstName == null) {
          break missingId;
        }

        id = R.id.tv_last_name;
        TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
        if (tvLastName == null) {
          break missingId;
        }

        id = R.id.view_email;
        LinearLayout viewEmail = ViewBindings.findChildViewById(rootView, id);
        if (viewEmail == null) {
          break missingId;
        }

        id = R.id.view_first_name;
        LinearLayout viewFirstName = ViewBindings.findChildViewById(rootView, id);
        if (viewFirstName == null) {
          break missingId;
        }

        id = R.id.view_last_name;
        LinearLayout viewLastName = ViewBindings.findChildViewById(rootView, id);
        if (viewLastName == null) {
          break missingId;
        }

        // Reached only when all twelve lookups found their view; the layout's root element must be
        // a ConstraintLayout or the cast throws.
        return new ExternalPaymentmethodAdyenDokuBinding((ConstraintLayout) rootView, edtEmail,
            edtFirstName, edtLastName, errorEmail, errorFirstName, errorLastName, tvEmail,
            tvFirstName, tvLastName, viewEmail, viewFirstName, viewLastName);
      }
      // Converts the int id to a resource name for a readable message; if that lookup throws, the
      // catch treats it the same way.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The NullPointerException for a missing view is caught here too, so bind returns null
      // rather than throwing.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
