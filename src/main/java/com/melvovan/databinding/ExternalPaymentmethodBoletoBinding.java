/*
 * Binds the external_paymentmethod_boleto layout: a ConstraintLayout root, an EditText, two
 * TextViews and a LinearLayout for each of the cpf, first name and last name ids, and one included
 * warnings sub-layout kept as a nested binding. bind looks up thirteen ids in a fixed order. On
 * success it yields an instance whose final fields never change. The first id not found ends the
 * walk and becomes a NullPointerException carrying its resource name. inflate builds the view tree
 * from the layout and then relies on the same bind.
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

public final class ExternalPaymentmethodBoletoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCpf;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final TextView errorCpf;

  @NonNull
  public final TextView errorFirstName;

  @NonNull
  public final TextView errorLastName;

  @NonNull
  public final TextView tvCpf;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final LinearLayout viewCpf;

  @NonNull
  public final LinearLayout viewFirstName;

  @NonNull
  public final LinearLayout viewLastName;

  /**
   * Holds the nested binding made from the view at R.id.warnings, not that view directly.
   */
  @NonNull
  public final ExternalpaymentmethodlistWarningBinding warnings;

  private ExternalPaymentmethodBoletoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCpf, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull TextView errorCpf, @NonNull TextView errorFirstName, @NonNull TextView errorLastName,
      @NonNull TextView tvCpf, @NonNull TextView tvFirstName, @NonNull TextView tvLastName,
      @NonNull LinearLayout viewCpf, @NonNull LinearLayout viewFirstName,
      @NonNull LinearLayout viewLastName,
      @NonNull ExternalpaymentmethodlistWarningBinding warnings) {
    this.rootView = rootView;
    this.edtCpf = edtCpf;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.errorCpf = errorCpf;
    this.errorFirstName = errorFirstName;
    this.errorLastName = errorLastName;
    this.tvCpf = tvCpf;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.viewCpf = viewCpf;
    this.viewFirstName = viewFirstName;
    this.viewLastName = viewLastName;
    this.warnings = warnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPaymentmethodBoletoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPaymentmethodBoletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build its layout params; if attachToParent is
    // true, addView is then called, which needs a non-null parent.
    View root = inflater.inflate(R.layout.external_paymentmethod_boleto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPaymentmethodBoletoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several are absent; edt_cpf is
      // checked first.
      id = R.id.edt_cpf;
      EditText edtCpf = rootView.findViewById(id);
      if (edtCpf == null) {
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

      // findViewById searches rootView and every descendant, so these views need not be direct
      // children of the root.
      id = R.id.errorCpf;
      TextView errorCpf = rootView.findViewById(id);
      if (errorCpf == null) {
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

      id = R.id.tv_cpf;
      TextView tvCpf = rootView.findViewById(id);
      if (tvCpf == null) {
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

      id = R.id.view_cpf;
      LinearLayout viewCpf = rootView.findViewById(id);
      if (viewCpf == null) {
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

      id = R.id.warnings;
      // This is the last lookup: the raw view is checked for presence here and converted on the
      // next line, where any exception from the nested bind escapes without the missing-id
      // message.
      View warnings = rootView.findViewById(id);
      if (warnings == null) {
        break missingId;
      }
      ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);

      // Reached only when all thirteen views are found; the ConstraintLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new ExternalPaymentmethodBoletoBinding((ConstraintLayout) rootView, edtCpf,
          edtFirstName, edtLastName, errorCpf, errorFirstName, errorLastName, tvCpf, tvFirstName,
          tvLastName, viewCpf, viewFirstName, viewLastName, binding_warnings);
    }
    // Example: if only tv_first_name is absent, the seven lookups before it pass, id holds
    // R.id.tv_first_name at the break, and the message is the fixed prefix plus that id's
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
