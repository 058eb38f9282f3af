/*
 * Binds the item_view_payment_konbini layout, whose root is a LinearLayout, to sixteen child
 * views. It holds the same email, first name and last name groups as the doku binding plus a
 * fourth group for phone number: edtPhoneNumber, errorPhoneNumber, tvPhoneNumber and
 * viewPhoneNumber. inflate builds the view tree and passes it to bind, which looks up every id in
 * a fixed order and calls the private constructor only when all sixteen are present. If any step
 * throws, the exception is passed to HandleExceptionUtils.handleException with the method name and
 * package string, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ItemViewPaymentKonbiniBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns this object itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  /**
   * The fourth EditText, with the phone number views below it; bind fails unless the layout
   * contains all four phone views.
   */
  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView errorEmail;

  @NonNull
  public final TextView errorFirstName;

  @NonNull
  public final TextView errorLastName;

  @NonNull
  public final TextView errorPhoneNumber;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final LinearLayout viewEmail;

  @NonNull
  public final LinearLayout viewFirstName;

  @NonNull
  public final LinearLayout viewLastName;

  @NonNull
  public final LinearLayout viewPhoneNumber;

  /**
   * Only bind calls this, after checking that none of the sixteen views is null.
   */
  private ItemViewPaymentKonbiniBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtEmail, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull EditText edtPhoneNumber, @NonNull TextView errorEmail,
      @NonNull TextView errorFirstName, @NonNull TextView errorLastName,
      @NonNull TextView errorPhoneNumber, @NonNull TextView tvEmail, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName, @NonNull TextView tvPhoneNumber, @NonNull LinearLayout viewEmail,
      @NonNull LinearLayout viewFirstName, @NonNull LinearLayout viewLastName,
      @NonNull LinearLayout viewPhoneNumber) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.errorEmail = errorEmail;
    this.errorFirstName = errorFirstName;
    this.errorLastName = errorLastName;
    this.errorPhoneNumber = errorPhoneNumber;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewEmail = viewEmail;
    this.viewFirstName = viewFirstName;
    this.viewLastName = viewLastName;
    this.viewPhoneNumber = viewPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * Uses a null parent, so the root gets no layout params from its layout_ attributes; the caller
   * supplies them when adding it.
   */
  @NonNull
  public static ItemViewPaymentKonbiniBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemViewPaymentKonbiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here, so inflate returns the layout root itself; this lets
      // bind cast it, and attaching happens in the next step.
      View root = inflater.inflate(R.layout.item_view_payment_konbini, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException here, and the method
        // then returns null through the catch.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * rootView must be a LinearLayout, and each id must map to a view of the declared type, or a
   * ClassCastException ends in the catch.
   */
  @NonNull
  public static ItemViewPaymentKonbiniBinding bind(@NonNull View rootView) {
    try {
      // On the first missing child view, leaves the block with that view's id in "id".
      int id;
      missingId: {
        // The four EditTexts are checked first, then the error, label and container views, each in
        // email, first name, last name, phone order; the first missing one stops the search.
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

        // The phone number lookups come last in each group, so a layout with only the three doku
        // groups breaks out here first, with id set to R.id.edt_phone_number.
        id = R.id.edt_phone_number;
        EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (edtPhoneNumber == null) {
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

        id = R.id.error_phone_number;
        TextView errorPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (errorPhoneNumber == null) {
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

        id = R.id.tv_phone_number;
        TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvPhoneNumber == null) {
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

        id = R.id.view_phone_number;
        // The last lookup; a view with this id that is not a LinearLayout fails the generic cast
        // on assignment and is caught below.
        LinearLayout viewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (viewPhoneNumber == null) {
          break missingId;
        }

        // Reached only when all sixteen lookups succeeded; the root cast is the last step that can
        // fail.
        return new ItemViewPaymentKonbiniBinding((LinearLayout) rootView, edtEmail, edtFirstName,
            edtLastName, edtPhoneNumber, errorEmail, errorFirstName, errorLastName, errorPhoneNumber,
            tvEmail, tvFirstName, tvLastName, tvPhoneNumber, viewEmail, viewFirstName, viewLastName,
            viewPhoneNumber);
      }
      // Example: if the layout lacks tv_phone_number, the first eleven lookups pass, id becomes
      // R.id.tv_phone_number, and this yields a name of the form package:id/tv_phone_number.
      String missingId = rootView.getResources().getResourceName(id);
      // Caught by the catch in this method, so callers get null, not this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also handles Resources.NotFoundException from getResourceName and any ClassCastException
      // from the casts.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
