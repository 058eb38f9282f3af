/*
 * Gives typed access to the fifteen child views of the fragment_verification_code layout, which
 * has a LinearLayout root: an input field with its TextInputLayout, a submit button, error views,
 * resend texts and others. inflate creates the tree from the layout and passes it to bind. bind
 * resolves each child before the private constructor is called, so a binding is built only when
 * all fifteen are present. Each public method wraps its work in a catch that reports the exception
 * to HandleExceptionUtils with the method name and "MyAccount" and returns null, so a caller can
 * receive null instead of a binding.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.myaccount.R;

public final class FragmentVerificationCodeBinding implements ViewBinding {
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

  /**
   * Typed as the project's FixedTextInputEditText, so the view under this ID in the layout must be
   * of that class or the assignment in bind fails.
   */
  @NonNull
  public final FixedTextInputEditText etVerificationCode;

  @NonNull
  public final TextView methodErrors;

  /**
   * A ScrollView found inside the root; rootView itself is the outer LinearLayout.
   */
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
   * Takes the root and the fifteen children in the same order bind looks them up; bind is the only
   * caller.
   */
  private FragmentVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView closeBtn, @NonNull View divider,
      @NonNull LinearLayout errorContainer, @NonNull ImageView errorIcon,
      @NonNull FixedTextInputEditText etVerificationCode, @NonNull TextView methodErrors,
      @NonNull ScrollView scrollView, @NonNull TextInputLayout tiVerificationCode,
      @NonNull AppCompatTextView title, @NonNull TextView tvResend, @NonNull TextView tvResendTimer,
      @NonNull TextView tvSendTo, @NonNull TextView tvSendToData,
      @NonNull ConstraintLayout wishlistFolderContainer) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The view is inflated unattached so parent only supplies layout params, then added below
      // when attachToParent is true. A null parent in that case makes addView throw, and the catch
      // returns null.
      View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child; the first missing one is reported by its ID.
      int id;
      // Each failed lookup breaks out of this labeled block with id set to the ID that was not
      // found, skipping the remaining lookups and the constructor call.
      missingId: {
        // Lookups run in alphabetical order of field name, from btnSubmit to
        // wishlistFolderContainer. This order decides which ID is reported when several are
        // missing.
        id = R.id.btnSubmit;
        Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
          break missingId;
        }

        id = R.id.close_btn;
        ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn == null) {
          break missingId;
        }

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = R.id.errorContainer;
        LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
        if (errorContainer == null) {
          break missingId;
        }

        id = R.id.errorIcon;
        ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
        if (errorIcon == null) {
          break missingId;
        }

        id = R.id.etVerificationCode;
        // Each assignment casts the found view to the declared type. A view with this ID but of
        // another class throws ClassCastException, which the catch turns into null rather than a
        // missing-ID message.
        FixedTextInputEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
        if (etVerificationCode == null) {
          break missingId;
        }

        id = R.id.methodErrors;
        TextView methodErrors = ViewBindings.findChildViewById(rootView, id);
        if (methodErrors == null) {
          break missingId;
        }

        id = R.id.scrollView;
        // This searches for a ScrollView inside the root, not the root itself, which is cast to
        // LinearLayout below.
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.tiVerificationCode;
        TextInputLayout tiVerificationCode = ViewBindings.findChildViewById(rootView, id);
        if (tiVerificationCode == null) {
          break missingId;
        }

        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tvResend;
        TextView tvResend = ViewBindings.findChildViewById(rootView, id);
        if (tvResend == null) {
          break missingId;
        }

        id = R.id.tvResendTimer;
        TextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
        if (tvResendTimer == null) {
          break missingId;
        }

        id = R.id.tvSendTo;
        TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
        if (tvSendTo == null) {
          break missingId;
        }

        id = R.id.tvSendToData;
        TextView tvSendToData = ViewBindings.findChildViewById(rootView, id);
        if (tvSendToData == null) {
          break missingId;
        }

        id = R.id.wishlist_folder_container;
        ConstraintLayout wishlistFolderContainer = ViewBindings.findChildViewById(rootView, id);
        if (wishlistFolderContainer == null) {
          break missingId;
        }

        // The root cast requires the layout's root to be a LinearLayout; otherwise the cast throws
        // and the catch returns null.
        return new FragmentVerificationCodeBinding((LinearLayout) rootView, btnSubmit, closeBtn,
            divider, errorContainer, errorIcon, etVerificationCode, methodErrors, scrollView,
            tiVerificationCode, title, tvResend, tvResendTimer, tvSendTo, tvSendToData,
            wishlistFolderContainer);
      }
      // For example, if only tvResendTimer is missing, the eleven lookups before it succeed, id is
      // R.id.tvResendTimer, and the message carries its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches both the missing-view exception thrown just above and any cast failure, reports
      // them under "bind", and returns null.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
