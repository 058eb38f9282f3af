/*
 * Wraps the verification code layout in a typed holder, either by inflating that layout or by
 * binding a view tree that already exists. Both inflate overloads pass the new tree to bind. bind
 * looks up fifteen required views by id in a fixed order and stops at the first one that is
 * absent. Once all are found, it casts the root to LinearLayout and passes every view to the
 * private constructor, so each public field of a returned instance is non-null. A missing view
 * raises a NullPointerException that names its resource id, so no partly filled holder is ever
 * returned.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.R;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;

public final class FragmentVerificationCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final FixedTextInputEditText etVerificationCode;

  @NonNull
  public final TextView methodErrors;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tiVerificationCode;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendTimer;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvSendToData;

  @NonNull
  public final ConstraintLayout wishlistFolderContainer;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentVerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView closeBtn, @NonNull View divider, @NonNull LinearLayout errorContainer,
      @NonNull ImageView errorIcon, @NonNull FixedTextInputEditText etVerificationCode,
      @NonNull TextView methodErrors, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout tiVerificationCode, @NonNull AppCompatTextView title,
      @NonNull TextView tvResend, @NonNull TextView tvResendTimer, @NonNull TextView tvSendTo,
      @NonNull TextView tvSendToData, @NonNull ConstraintLayout wishlistFolderContainer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.etVerificationCode = etVerificationCode;
    this.methodErrors = methodErrors;
    this.scrollView = scrollView;
    this.tiVerificationCode = tiVerificationCode;
    this.title = title;
    this.tvResend = tvResend;
    this.tvResendTimer = tvResendTimer;
    this.tvSendTo = tvSendTo;
    this.tvSendToData = tvSendToData;
    this.wishlistFolderContainer = wishlistFolderContainer;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters on the layout's root element are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so a given parent only supplies layout parameters. The view
    // is added separately below, so bind always receives the inflated root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that holds all fifteen ids below.
   * findViewById also searches nested descendants, so these views need not be direct children.
   */
  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception below. The
    // block ends normally only through that return.
    missingId: {
      // The first absent view decides the message. For example, if btnSubmit is found but closeBtn
      // is not, id still holds R.id.closeBtn when the block is left, even if later views are also
      // missing.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      FixedTextInputEditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.methodErrors;
      TextView methodErrors = rootView.findViewById(id);
      if (methodErrors == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tiVerificationCode;
      TextInputLayout tiVerificationCode = rootView.findViewById(id);
      if (tiVerificationCode == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvResendTimer;
      TextView tvResendTimer = rootView.findViewById(id);
      if (tvResendTimer == null) {
        break missingId;
      }

      id = R.id.tvSendTo;
      TextView tvSendTo = rootView.findViewById(id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tvSendToData;
      TextView tvSendToData = rootView.findViewById(id);
      if (tvSendToData == null) {
        break missingId;
      }

      id = R.id.wishlist_folder_container;
      ConstraintLayout wishlistFolderContainer = rootView.findViewById(id);
      if (wishlistFolderContainer == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A tree with all the ids but a root of
      // another type therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new FragmentVerificationCodeBinding((LinearLayout) rootView, btnSubmit, closeBtn,
          divider, errorContainer, errorIcon, etVerificationCode, methodErrors, scrollView,
          tiVerificationCode, title, tvResend, tvResendTimer, tvSendTo, tvSendToData,
          wishlistFolderContainer);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // one ending in id/closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
