/*
 * Binds the external_paymentmethod_adyen_konbini layout. It has a ConstraintLayout root and, for
 * each of email, first name, last name and phone number, an EditText, two TextViews and a
 * LinearLayout. It also has two included sub-layouts, held as their own binding objects. bind
 * walks eighteen ids in a fixed order and stops at the first one not found under the root. The
 * views at konbini_logos and warnings are handed to the nested bindings' bind methods, and their
 * results are stored instead of the raw views. inflate and bind both yield the same set of final
 * references, and a missing id becomes a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ExternalPaymentmethodAdyenKonbiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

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

  /**
   * Holds the binding object built from the view at konbini_logos rather than the raw View.
   */
  @NonNull
  public final ExternalpaymentmethodlistItemLogosBinding konbiniLogos;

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
   * Like konbiniLogos, this is a nested binding built in bind from the view under R.id.warnings.
   */
  @NonNull
  public final ExternalpaymentmethodlistWarningBinding warnings;

  private ExternalPaymentmethodAdyenKonbiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtEmail, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull EditText edtPhoneNumber, @NonNull TextView errorEmail,
      @NonNull TextView errorFirstName, @NonNull TextView errorLastName,
      @NonNull TextView errorPhoneNumber,
      @NonNull ExternalpaymentmethodlistItemLogosBinding konbiniLogos, @NonNull TextView tvEmail,
      @NonNull TextView tvFirstName, @NonNull TextView tvLastName, @NonNull TextView tvPhoneNumber,
      @NonNull LinearLayout viewEmail, @NonNull LinearLayout viewFirstName,
      @NonNull LinearLayout viewLastName, @NonNull LinearLayout viewPhoneNumber,
      @NonNull ExternalpaymentmethodlistWarningBinding warnings) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.errorEmail = errorEmail;
    this.errorFirstName = errorFirstName;
    this.errorLastName = errorLastName;
    this.errorPhoneNumber = errorPhoneNumber;
    this.konbiniLogos = konbiniLogos;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewEmail = viewEmail;
    this.viewFirstName = viewFirstName;
    this.viewLastName = viewLastName;
    this.viewPhoneNumber = viewPhoneNumber;
    this.warnings = warnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPaymentmethodAdyenKonbiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPaymentmethodAdyenKonbiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so parent only supplies layout params; the addView below
    // does the attaching when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.external_paymentmethod_adyen_konbini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPaymentmethodAdyenKonbiniBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findViewById searches only this root's tree, so views in other layouts that reuse the same
      // id names do not interfere.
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

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = rootView.findViewById(id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.errorEmail;
      TextView errorEmail = rootView.findViewById(id);
      if (errorEmail == null) {
        break missingId;
      }

      id = R.id.errorFirstName;
      TextView errorFirstName = rootView.findViewById(id);
      if (errorFirstName == null) {
        break missingId;
      }

      id = R.id.errorLastName;
      TextView errorLastName = rootView.findViewById(id);
      if (errorLastName == null) {
        break missingId;
      }

      // The phone error id is snake case, while the other three error ids are camel case.
      id = R.id.error_phone_number;
      TextView errorPhoneNumber = rootView.findViewById(id);
      if (errorPhoneNumber == null) {
        break missingId;
      }

      id = R.id.konbini_logos;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind on the next line.
      View konbiniLogos = rootView.findViewById(id);
      if (konbiniLogos == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method at once and skips the missing-id message below.
      ExternalpaymentmethodlistItemLogosBinding binding_konbiniLogos = ExternalpaymentmethodlistItemLogosBinding.bind(konbiniLogos);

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

      id = R.id.view_phone_number;
      LinearLayout viewPhoneNumber = rootView.findViewById(id);
      if (viewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.warnings;
      // This second included layout is handled like konbini_logos: its presence is checked here
      // and it is converted to its binding on the next line.
      View warnings = rootView.findViewById(id);
      if (warnings == null) {
        break missingId;
      }
      ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);

      // Control reaches here only after all eighteen lookups pass; only then is the root cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new ExternalPaymentmethodAdyenKonbiniBinding((ConstraintLayout) rootView, edtEmail,
          edtFirstName, edtLastName, edtPhoneNumber, errorEmail, errorFirstName, errorLastName,
          errorPhoneNumber, binding_konbiniLogos, tvEmail, tvFirstName, tvLastName, tvPhoneNumber,
          viewEmail, viewFirstName, viewLastName, viewPhoneNumber, binding_warnings);
    }
    // Example: if edt_phone_number is absent while the three edt ids before it exist, id still
    // holds R.id.edt_phone_number at the break, and getResourceName turns it into the
    // package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
