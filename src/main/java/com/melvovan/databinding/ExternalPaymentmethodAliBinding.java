/*
 * Binds the external_paymentmethod_ali layout: a ConstraintLayout root with a nickname EditText,
 * two TextViews and a LinearLayout, plus two included sub-layouts, logos and warnings, which are
 * stored as nested binding objects. inflate hands off to bind, which checks six ids in order and
 * converts the two included views through their binding classes. It then either returns a fully
 * filled instance or throws a NullPointerException naming the first absent id.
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

public final class ExternalPaymentmethodAliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final TextView errorNickname;

  /**
   * A nested binding made in bind from the view at R.id.logos.
   */
  @NonNull
  public final ExternalpaymentmethodlistItemLogosBinding logos;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout viewNickname;

  @NonNull
  public final ExternalpaymentmethodlistWarningBinding warnings;

  private ExternalPaymentmethodAliBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtNickname, @NonNull TextView errorNickname,
      @NonNull ExternalpaymentmethodlistItemLogosBinding logos, @NonNull TextView tvNickname,
      @NonNull LinearLayout viewNickname, @NonNull ExternalpaymentmethodlistWarningBinding warnings) {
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
    return rootView;
  }

  @NonNull
  public static ExternalPaymentmethodAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPaymentmethodAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only uses parent for layout params; if
    // attachToParent is true, the root is then added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.external_paymentmethod_ali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPaymentmethodAliBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.edt_nickname;
      EditText edtNickname = rootView.findViewById(id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.error_nickname;
      TextView errorNickname = rootView.findViewById(id);
      if (errorNickname == null) {
        break missingId;
      }

      id = R.id.logos;
      // Only presence is checked here, as a plain View; the next line turns it into its binding,
      // and any exception from that call escapes bind directly.
      View logos = rootView.findViewById(id);
      if (logos == null) {
        break missingId;
      }
      ExternalpaymentmethodlistItemLogosBinding binding_logos = ExternalpaymentmethodlistItemLogosBinding.bind(logos);

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_nickname;
      LinearLayout viewNickname = rootView.findViewById(id);
      if (viewNickname == null) {
        break missingId;
      }

      id = R.id.warnings;
      View warnings = rootView.findViewById(id);
      if (warnings == null) {
        break missingId;
      }
      ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);

      // Reached only after all six ids are found; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ExternalPaymentmethodAliBinding((ConstraintLayout) rootView, edtNickname,
          errorNickname, binding_logos, tvNickname, viewNickname, binding_warnings);
    }
    // Example: with logos missing, id is R.id.logos at the break, so the message names logos and
    // the later tv_nickname, view_nickname and warnings lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
