/*
 * Binds the checkout layout that holds a single nickname input (an EditText, two TextViews and a
 * LinearLayout) and two included sub-layouts for logos and warnings, stored as their own binding
 * objects. inflate builds the tree and calls bind, which resolves the six children in a fixed
 * order and builds the binding only when all are present. Any exception is passed to
 * HandleExceptionUtils.handleException with the method name and the "Checkout" tag, and null is
 * returned.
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

public final class ExternalPaymentmethodAliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final TextView errorNickname;

  /**
   * Uses ExternalpaymentmethodlistItemLogosBinding, not the ForStore variant that the Konbini
   * binding in this package uses, so the included layout must match that class.
   */
  @NonNull
  public final ExternalpaymentmethodlistItemLogosBinding logos;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout viewNickname;

  /**
   * Also the plain warning binding class, not the ForStore variant.
   */
  @NonNull
  public final ExternalpaymentmethodlistWarningBinding warnings;

  /**
   * Private, so only bind creates instances, after all six children were found.
   */
  private ExternalPaymentmethodAliBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtNickname, @NonNull TextView errorNickname,
      @NonNull ExternalpaymentmethodlistItemLogosBinding logos, @NonNull TextView tvNickname,
      @NonNull LinearLayout viewNickname,
      @NonNull ExternalpaymentmethodlistWarningBinding warnings) {
    this.rootView = rootView;
    this.edtNickname = edtNickname;
    this.errorNickname = errorNickname;
    this.logos = logos;
    this.tvNickname = tvNickname;
    this.viewNickname = viewNickname;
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
  public static ExternalPaymentmethodAliBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Checkout");
        return null;
      }
  }

  @NonNull
  public static ExternalPaymentmethodAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is used only for LayoutParams; attaching is left to the explicit addView below.
      View root = inflater.inflate(R.layout.external_paymentmethod_ali, parent, false);
      if (attachToParent) {
        // With attachToParent true and parent null this throws, and the catch turns it into a null
        // result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Checkout");
        return null;
      }
  }

  @NonNull
  public static ExternalPaymentmethodAliBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id is updated before each lookup, so breaking out keeps the id of the first absent view;
      // e.g. if edt_nickname is present but error_nickname is absent, the message names
      // error_nickname.
      missingId: {
        id = R.id.edt_nickname;
        EditText edtNickname = ViewBindings.findChildViewById(rootView, id);
        if (edtNickname == null) {
          break missingId;
        }

        id = R.id.error_nickname;
        TextView errorNickname = ViewBindings.findChildViewById(rootView, id);
        if (errorNickname == null) {
          break missingId;
        }

        id = R.id.logos;
        // The included logos layout is found as a plain View and then bound by its own binding
        // class on the next line.
        View logos = ViewBindings.findChildViewById(rootView, id);
        if (logos == null) {
          break missingId;
        }
        ExternalpaymentmethodlistItemLogosBinding binding_logos = ExternalpaymentmethodlistItemLogosBinding.bind(logos);

        id = R.id.tv_nickname;
        TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
        if (tvNickname == null) {
          break missingId;
        }

        id = R.id.view_nickname;
        LinearLayout viewNickname = ViewBindings.findChildViewById(rootView, id);
        if (viewNickname == null) {
          break missingId;
        }

        id = R.id.warnings;
        View warnings = ViewBindings.findChildViewById(rootView, id);
        if (warnings == null) {
          break missingId;
        }
        // The nested binding's return value goes to the constructor unchanged.
        ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);

        // Throws ClassCastException if rootView is not a ConstraintLayout, which the catch reports
        // and turns into null.
        return new ExternalPaymentmethodAliBinding((ConstraintLayout) rootView, edtNickname,
            errorNickname, binding_logos, tvNickname, viewNickname, binding_warnings);
      }
      // Builds the message from the full resource name of the missing id; an id with no name
      // throws Resources.NotFoundException, which is also caught.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind",e,"Checkout");
        return null;
      }
  }
}
