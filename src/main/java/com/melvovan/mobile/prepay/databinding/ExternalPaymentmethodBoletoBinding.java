/*
 * Binds the checkout layout that holds three inputs (cpf, first name, last name), each with an
 * EditText, two TextViews and a LinearLayout, plus one included warnings sub-layout stored as its
 * own binding object. inflate builds the view tree and passes it to bind, which looks up the
 * thirteen children in a fixed order, stops at the first one that is absent, and otherwise builds
 * the binding from all of them. Each public method reports any exception to
 * HandleExceptionUtils.handleException with its name and the "Checkout" tag and returns null
 * instead of throwing.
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

public final class ExternalPaymentmethodBoletoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; every public field is a view bind found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * edtCpf, edtFirstName and edtLastName are the only editable views; bind requires each, so none
   * is null in a constructed binding.
   */
  @NonNull
  public final EditText edtCpf;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  /**
   * The error* TextViews share their input's suffix, e.g. errorCpf goes with edtCpf, tvCpf and
   * viewCpf.
   */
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
   * Holds the binding of the included warnings layout rather than its root View; the included
   * views are reached through it.
   */
  @NonNull
  public final ExternalpaymentmethodlistWarningBinding warnings;

  /**
   * Private, so instances come only from bind after every required child was found.
   */
  private ExternalPaymentmethodBoletoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCpf, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull TextView errorCpf, @NonNull TextView errorFirstName,
      @NonNull TextView errorLastName, @NonNull TextView tvCpf, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName, @NonNull LinearLayout viewCpf,
      @NonNull LinearLayout viewFirstName, @NonNull LinearLayout viewLastName,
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
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot",e,"Checkout");
        return null;
      }
  }

  @NonNull
  public static ExternalPaymentmethodBoletoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Checkout");
        return null;
      }
  }

  @NonNull
  public static ExternalPaymentmethodBoletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToRoot false gives the root LayoutParams suited to parent
      // without adding it; the add below happens only when asked.
      View root = inflater.inflate(R.layout.external_paymentmethod_boleto, parent, false);
      if (attachToParent) {
        // Throws when attachToParent is true but parent is null; the catch reports it and returns
        // null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Checkout");
        return null;
      }
  }

  @NonNull
  public static ExternalPaymentmethodBoletoBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id always holds the id of the latest lookup, so leaving the block early keeps the id of
      // the first absent view; e.g. if edt_cpf and view_cpf are both missing, the message names
      // edt_cpf.
      missingId: {
        id = R.id.edt_cpf;
        EditText edtCpf = ViewBindings.findChildViewById(rootView, id);
        if (edtCpf == null) {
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

        id = R.id.error_cpf;
        TextView errorCpf = ViewBindings.findChildViewById(rootView, id);
        if (errorCpf == null) {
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

        id = R.id.tv_cpf;
        TextView tvCpf = ViewBindings.findChildViewById(rootView, id);
        if (tvCpf == null) {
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

        id = R.id.view_cpf;
        LinearLayout viewCpf = ViewBindings.findChildViewById(rootView, id);
        if (viewCpf == null) {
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

        id = R.id.warnings;
        // The included layout is found as a plain View because its type comes from the included
        // layout, then bound by its own binding class.
        View warnings = ViewBindings.findChildViewById(rootView, id);
        if (warnings == null) {
          break missingId;
        }
        // Its return value is passed to the constructor unchanged.
        ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);

        // The cast throws ClassCastException if rootView is not a ConstraintLayout; the catch
        // reports it and yields null.
        return new ExternalPaymentmethodBoletoBinding((ConstraintLayout) rootView, edtCpf,
            edtFirstName, edtLastName, errorCpf, errorFirstName, errorLastName, tvCpf, tvFirstName,
            tvLastName, viewCpf, viewFirstName, viewLastName, binding_warnings);
      }
      // getResourceName gives the full resource name of the missing id; an id with no name throws
      // Resources.NotFoundException, which is caught too.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        // Catches the lookups' failures, the cast, the nested bind and the NullPointerException
        // above, so bind returns null instead of throwing an Exception.
        HandleExceptionUtils.handleException("bind",e,"Checkout");
        return null;
      }
  }
}
