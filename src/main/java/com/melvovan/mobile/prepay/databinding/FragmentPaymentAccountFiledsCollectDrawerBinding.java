/*
 * Binds the drawer layout that gathers account fields: a FrameLayout root, input rows held as
 * their own form bindings, an AppCompatButton, a ComposeView and a LinearLayout content area. The
 * three-argument inflate builds the tree from
 * R.layout.fragment_payment_account_fileds_collect_drawer, attaches it if asked, and calls bind.
 * It catches any exception, reports it under "Checkout", and returns null. bind has no catch of
 * its own, so its missing-view NullPointerException reaches direct callers of bind but becomes a
 * null result when it comes through inflate.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentPaymentAccountFiledsCollectDrawerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutPaymentAccountInputboxFormFirstnameBinding fieldFirstName;

  @NonNull
  public final LayoutPaymentAccountInputboxFormPhoneBinding fieldPhoneNumber;

  @NonNull
  public final LayoutPaymentAccountInputboxFormLastnameBinding fieldSecondName;

  /**
   * This field uses the email form binding type, the same type as filedEmail. The two are separate
   * instances, bound from the views under field_user_number and filed_email.
   */
  @NonNull
  public final LayoutPaymentAccountInputboxFormEmailBinding fieldUserNumber;

  @NonNull
  public final LayoutPaymentAccountInputboxFormEmailBinding filedEmail;

  /**
   * Looked up under filled_field and typed as an AppCompatButton, not as a form binding like the
   * input rows.
   */
  @NonNull
  public final AppCompatButton filledField;

  @NonNull
  public final ComposeView konbiniSelector;

  @NonNull
  public final LinearLayout llContent;

  private FragmentPaymentAccountFiledsCollectDrawerBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPaymentAccountInputboxFormFirstnameBinding fieldFirstName,
      @NonNull LayoutPaymentAccountInputboxFormPhoneBinding fieldPhoneNumber,
      @NonNull LayoutPaymentAccountInputboxFormLastnameBinding fieldSecondName,
      @NonNull LayoutPaymentAccountInputboxFormEmailBinding fieldUserNumber,
      @NonNull LayoutPaymentAccountInputboxFormEmailBinding filedEmail,
      @NonNull AppCompatButton filledField, @NonNull ComposeView konbiniSelector,
      @NonNull LinearLayout llContent) {
    // Only bind calls this, after every lookup and every nested bind has succeeded, so no field is
    // null.
    this.rootView = rootView;
    this.fieldFirstName = fieldFirstName;
    this.fieldPhoneNumber = fieldPhoneNumber;
    this.fieldSecondName = fieldSecondName;
    this.fieldUserNumber = fieldUserNumber;
    this.filedEmail = filedEmail;
    this.filledField = filledField;
    this.konbiniSelector = konbiniSelector;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
		// Returns the FrameLayout that bind received as its root.
		return rootView;
	} catch (Exception e) {
		HandleExceptionUtils.handleException("getRoot", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static FragmentPaymentAccountFiledsCollectDrawerBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
		// The three-argument form already turns its own failures into a null result, so this
		// overload returns null on the same failures.
		return inflate(inflater, null, false);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static FragmentPaymentAccountFiledsCollectDrawerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
		// The parent only supplies layout params. Attaching happens through addView below, and a
		// null parent with attachToParent set to true fails there and ends in a null result.
		View root = inflater.inflate(R.layout.fragment_payment_account_fileds_collect_drawer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// A missing view makes bind throw here, and the catch below reports it under "inflate" and
		// returns null. Callers that call bind directly get the exception instead.
		return bind(root);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static FragmentPaymentAccountFiledsCollectDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup. For example, if field_first_name and field_phone_number
      // exist but field_second_name does not, the third check breaks out with id equal to
      // R.id.field_second_name.
      id = R.id.field_first_name;
      View fieldFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fieldFirstName == null) {
        break missingId;
      }
      // The nested bind runs at once, so anything it throws for this form row propagates before
      // field_phone_number is looked up.
      LayoutPaymentAccountInputboxFormFirstnameBinding binding_fieldFirstName = LayoutPaymentAccountInputboxFormFirstnameBinding.bind(fieldFirstName);

      id = R.id.field_phone_number;
      View fieldPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (fieldPhoneNumber == null) {
        break missingId;
      }
      LayoutPaymentAccountInputboxFormPhoneBinding binding_fieldPhoneNumber = LayoutPaymentAccountInputboxFormPhoneBinding.bind(fieldPhoneNumber);

      id = R.id.field_second_name;
      View fieldSecondName = ViewBindings.findChildViewById(rootView, id);
      if (fieldSecondName == null) {
        break missingId;
      }
      LayoutPaymentAccountInputboxFormLastnameBinding binding_fieldSecondName = LayoutPaymentAccountInputboxFormLastnameBinding.bind(fieldSecondName);

      id = R.id.field_user_number;
      View fieldUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (fieldUserNumber == null) {
        break missingId;
      }
      LayoutPaymentAccountInputboxFormEmailBinding binding_fieldUserNumber = LayoutPaymentAccountInputboxFormEmailBinding.bind(fieldUserNumber);

      id = R.id.filed_email;
      View filedEmail = ViewBindings.findChildViewById(rootView, id);
      if (filedEmail == null) {
        break missingId;
      }
      // The second instance of the email form binding, separate from the one bound for
      // field_user_number.
      LayoutPaymentAccountInputboxFormEmailBinding binding_filedEmail = LayoutPaymentAccountInputboxFormEmailBinding.bind(filedEmail);

      id = R.id.filled_field;
      AppCompatButton filledField = ViewBindings.findChildViewById(rootView, id);
      if (filledField == null) {
        break missingId;
      }

      id = R.id.konbini_selector;
      ComposeView konbiniSelector = ViewBindings.findChildViewById(rootView, id);
      if (konbiniSelector == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentPaymentAccountFiledsCollectDrawerBinding((FrameLayout) rootView,
          binding_fieldFirstName, binding_fieldPhoneNumber, binding_fieldSecondName,
          binding_fieldUserNumber, binding_filedEmail, filledField, konbiniSelector, llContent);
    }
    // getResourceName turns the id into its full resource name for the message, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
