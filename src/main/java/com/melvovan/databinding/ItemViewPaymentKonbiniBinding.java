/*
 * Binds the item_view_payment_konbini layout, a LinearLayout with four input rows for email, first
 * name, last name and phone number. Each row gives a container LinearLayout, two TextViews and an
 * EditText. The sixteen fields are filled only through bind, which inflate calls after building
 * the tree. bind checks the IDs in sets of four by view kind and throws on the first missing one.
 * IDs such as edt_email and view_first_name have the same names as those
 * ItemViewPaymentDokuBinding looks up, so the phone number row is what this layout adds.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemViewPaymentKonbiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  /**
   * edtPhoneNumber, errorPhoneNumber, tvPhoneNumber and viewPhoneNumber form the fourth row and
   * are required like the other three rows; a layout without any of them fails bind.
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
   * Private, so instances only come from bind, which passes a non-null view for every argument.
   */
  private ItemViewPaymentKonbiniBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtEmail, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull EditText edtPhoneNumber, @NonNull TextView errorEmail,
      @NonNull TextView errorFirstName, @NonNull TextView errorLastName,
      @NonNull TextView errorPhoneNumber, @NonNull TextView tvEmail, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName, @NonNull TextView tvPhoneNumber,
      @NonNull LinearLayout viewEmail, @NonNull LinearLayout viewFirstName,
      @NonNull LinearLayout viewLastName, @NonNull LinearLayout viewPhoneNumber) {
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
    return rootView;
  }

  @NonNull
  public static ItemViewPaymentKonbiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPaymentKonbiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the root's layout params, and
    // addView below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_payment_konbini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPaymentKonbiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is the four EditTexts, the four error TextViews, the four tv TextViews, then the
      // four containers. For instance, with error_email and tv_phone_number both absent, the
      // message names error_email, because it is checked fifth and tv_phone_number twelfth.
      id = R.id.edt_email;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = rootView.findViewById(id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = rootView.findViewById(id);
      if (edtLastName == null) {
        break missingId;
      }

      // Looked up right after edt_last_name, so a layout missing only the phone fields passes the
      // first three checks and fails here.
      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = rootView.findViewById(id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.error_email;
      TextView errorEmail = rootView.findViewById(id);
      if (errorEmail == null) {
        break missingId;
      }

      id = R.id.error_first_name;
      TextView errorFirstName = rootView.findViewById(id);
      if (errorFirstName == null) {
        break missingId;
      }

      id = R.id.error_last_name;
      TextView errorLastName = rootView.findViewById(id);
      if (errorLastName == null) {
        break missingId;
      }

      id = R.id.error_phone_number;
      TextView errorPhoneNumber = rootView.findViewById(id);
      if (errorPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = rootView.findViewById(id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_email;
      LinearLayout viewEmail = rootView.findViewById(id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_first_name;
      LinearLayout viewFirstName = rootView.findViewById(id);
      if (viewFirstName == null) {
        break missingId;
      }

      id = R.id.view_last_name;
      LinearLayout viewLastName = rootView.findViewById(id);
      if (viewLastName == null) {
        break missingId;
      }

      // view_phone_number is the sixteenth and final lookup; once it succeeds, the binding is
      // built.
      id = R.id.view_phone_number;
      LinearLayout viewPhoneNumber = rootView.findViewById(id);
      if (viewPhoneNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even after all
      // sixteen children were found.
      return new ItemViewPaymentKonbiniBinding((LinearLayout) rootView, edtEmail, edtFirstName,
          edtLastName, edtPhoneNumber, errorEmail, errorFirstName, errorLastName, errorPhoneNumber,
          tvEmail, tvFirstName, tvLastName, tvPhoneNumber, viewEmail, viewFirstName, viewLastName,
          viewPhoneNumber);
    }
    // Only reached through a break, with id still holding the failing lookup's ID for
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
