/*
 * Binds the checkout layout that holds four inputs (email, first name, last name, phone number),
 * each with an EditText, two TextViews and a LinearLayout, plus an info TextView, another
 * LinearLayout and two included sub-layouts for logos and warnings. inflate builds the view tree
 * and passes it to bind, which looks the views up in a fixed order, stops at the first one that is
 * absent, and otherwise builds the binding from all of them. The two included sub-layouts are
 * bound by their own binding classes and stored as those bindings, not as raw views. Any exception
 * is reported to HandleExceptionUtils.handleException with the method name and the "Checkout" tag,
 * and null is returned.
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

public final class ExternalPaymentmethodAdyenKonbiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText fields are the only editable views here; bind requires each one, so none is null
   * in a binding it builds.
   */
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

  @NonNull
  public final LinearLayout exteralAdyenKonbiniLl;

  /**
   * Holds the binding of the included logos layout rather than its root View, so the included
   * views are reached through this object.
   */
  @NonNull
  public final ExternalpaymentmethodlistItemLogosForStoreBinding konbiniLogos;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvInfo;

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
   * Like konbiniLogos, this wraps the included layout with id warnings through its own binding
   * class.
   */
  @NonNull
  public final ExternalpaymentmethodlistWarningForStoreBinding warnings;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ExternalPaymentmethodAdyenKonbiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtEmail, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull EditText edtPhoneNumber, @NonNull TextView errorEmail,
      @NonNull TextView errorFirstName, @NonNull TextView errorLastName,
      @NonNull TextView errorPhoneNumber, @NonNull LinearLayout exteralAdyenKonbiniLl,
      @NonNull ExternalpaymentmethodlistItemLogosForStoreBinding konbiniLogos,
      @NonNull TextView tvEmail, @NonNull TextView tvFirstName, @NonNull TextView tvInfo,
      @NonNull TextView tvLastName, @NonNull TextView tvPhoneNumber,
      @NonNull LinearLayout viewEmail, @NonNull LinearLayout viewFirstName,
      @NonNull LinearLayout viewLastName, @NonNull LinearLayout viewPhoneNumber,
      @NonNull ExternalpaymentmethodlistWarningForStoreBinding warnings) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.errorEmail = errorEmail;
    this.errorFirstName = errorFirstName;
    this.errorLastName = errorLastName;
    this.errorPhoneNumber = errorPhoneNumber;
    this.exteralAdyenKonbiniLl = exteralAdyenKonbiniLl;
    this.konbiniLogos = konbiniLogos;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvInfo = tvInfo;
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
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot",e,"Checkout");
        return null;
      }
  }

  @NonNull
  public static ExternalPaymentmethodAdyenKonbiniBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Checkout");
        return null;
      }
  }

  @NonNull
  public static ExternalPaymentmethodAdyenKonbiniBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only supplies LayoutParams here; attachToRoot stays false so the explicit addView
      // below decides the attachment.
      View root = inflater.inflate(R.layout.external_paymentmethod_adyen_konbini, parent, false);
      if (attachToParent) {
        // Throws when attachToParent is true and parent is null; the catch reports it and returns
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
  public static ExternalPaymentmethodAdyenKonbiniBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run in this order, so when several views are absent the error names the first in
      // the sequence; e.g. if both edt_email and tv_info are missing, the message cites edt_email.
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

        id = R.id.exteral_adyen_konbini_ll;
        LinearLayout exteralAdyenKonbiniLl = ViewBindings.findChildViewById(rootView, id);
        if (exteralAdyenKonbiniLl == null) {
          break missingId;
        }

        id = R.id.konbini_logos;
        // An included layout is fetched as a plain View because its type comes from the included
        // layout; the View is then handed to that layout's binding class.
        View konbiniLogos = ViewBindings.findChildViewById(rootView, id);
        if (konbiniLogos == null) {
          break missingId;
        }
        // Runs before the remaining lookups, and its return value is passed to the constructor
        // unchanged.
        ExternalpaymentmethodlistItemLogosForStoreBinding binding_konbiniLogos = ExternalpaymentmethodlistItemLogosForStoreBinding.bind(konbiniLogos);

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

        id = R.id.tv_info;
        TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvInfo == null) {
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
        LinearLayout viewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (viewPhoneNumber == null) {
          break missingId;
        }

        id = R.id.warnings;
        // Same pattern as konbiniLogos: the included root is found first, then bound by its own
        // binding class.
        View warnings = ViewBindings.findChildViewById(rootView, id);
        if (warnings == null) {
          break missingId;
        }
        ExternalpaymentmethodlistWarningForStoreBinding binding_warnings = ExternalpaymentmethodlistWarningForStoreBinding.bind(warnings);

        // The cast throws ClassCastException if rootView is not a ConstraintLayout; it is caught
        // below like any other failure.
        return new ExternalPaymentmethodAdyenKonbiniBinding((ConstraintLayout) rootView, edtEmail,
            edtFirstName, edtLastName, edtPhoneNumber, errorEmail, errorFirstName, errorLastName,
            errorPhoneNumber, exteralAdyenKonbiniLl, binding_konbiniLogos, tvEmail, tvFirstName,
            tvInfo, tvLastName, tvPhoneNumber, viewEmail, viewFirstName, viewLastName,
            viewPhoneNumber, binding_warnings);
      }
      // getResourceName gives the full name of the id left by the last lookup; if that id has no
      // name it throws Resources.NotFoundException, which is also caught.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        // Catches everything thrown by the lookups, the cast, the nested binds and the
        // NullPointerException above, so bind never throws an Exception to its caller and returns
        // null instead.
        HandleExceptionUtils.handleException("bind",e,"Checkout");
        return null;
      }
  }
}
