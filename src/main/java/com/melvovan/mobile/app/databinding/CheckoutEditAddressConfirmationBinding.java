/*
 * Binds the checkout_edit_address_confirmation layout, which has a ConstraintLayout root with
 * cancel and confirm text views, a close ImageButton, a title container, and title and body text.
 * A caller gets the binding either by inflating through one of the inflate methods or by passing
 * an existing root to bind. bind finds the six children by id in order and fails on the first one
 * that is absent. Every public method sends any exception to HandleExceptionUtils.handleException
 * and returns null instead, so callers see a failed bind as null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CheckoutEditAddressConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reachable only through bind, once each of the six lookups has returned a view.
   */
  private CheckoutEditAddressConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnConfirm,
      @NonNull ImageButton ivClose, @NonNull ConstraintLayout titleContainer,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.titleContainer = titleContainer;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckoutEditAddressConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent with false leaves the new root unattached and without layout params from a
      // parent.
      return inflate(inflater, null, false);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckoutEditAddressConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated with attach off, then added by addView if asked, so the view is in the parent
      // before bind walks it; a null parent with attach set fails at addView.
      View root = inflater.inflate(R.layout.checkout_edit_address_confirmation, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckoutEditAddressConfirmationBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id, reported if that view is missing.
      int id;
      // id is set before each search, and a null breaks out with it unchanged; e.g. a missing
      // btn_confirm leaves id as R.id.btn_confirm after btn_cancel was found.
      missingId: {
        id = R.id.btn_cancel;
        // findChildViewById looks only below rootView, so these ids must belong to children, not
        // to the root.
        AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
          break missingId;
        }

        id = R.id.btn_confirm;
        AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
          break missingId;
        }

        id = R.id.ivClose;
        ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.title_container;
        ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
        if (titleContainer == null) {
          break missingId;
        }

        id = R.id.tvBody;
        AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
        if (tvBody == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new CheckoutEditAddressConfirmationBinding((ConstraintLayout) rootView, btnCancel,
            btnConfirm, ivClose, titleContainer, tvBody, tvTitle);
      }
      // Runs only after a break, so id always holds the first missing view; the resulting
      // NullPointerException is caught below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
