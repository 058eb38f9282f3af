/*
 * Holds direct references to the 24 child views of the change-password layout and to its
 * FrameLayout root, so callers read fields instead of searching by id. Both inflate overloads end
 * in bind. bind looks up each id under the root in a fixed order and passes every view it finds to
 * the private constructor. If any step throws, whether from a missing view, a wrong view class or
 * a null parent, the catch hands the exception to HandleExceptionUtils.handleException and the
 * method returns null, so callers must check the result rather than expect an exception.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps the same view objects for its whole life; a new view tree needs a new inflate or
 * bind.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final EditText confirmNewPasswdInputEdit;

  @NonNull
  public final AppCompatImageView confirmNewPasswdIv;

  @NonNull
  public final LinearLayout confirmNewPasswdLl;

  @NonNull
  public final AppCompatTextView confirmPasswdTv;

  @NonNull
  public final EditText currentPasswdInputEdit;

  @NonNull
  public final AppCompatImageView currentPasswdIv;

  @NonNull
  public final LinearLayout currentPasswdLl;

  @NonNull
  public final AppCompatTextView currentPasswdTv;

  @NonNull
  public final AppCompatTextView errorInfoTv;

  @NonNull
  public final AppCompatTextView errorSamePasswdTv;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final FrameLayout loadingV;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final EditText newPasswdInputEdit;

  @NonNull
  public final AppCompatImageView newPasswdIv;

  @NonNull
  public final LinearLayout newPasswdLl;

  @NonNull
  public final AppCompatTextView newPasswdTv;

  @NonNull
  public final AppCompatImageView newPasswordIndicator;

  @NonNull
  public final ConstraintLayout newPasswordSuggestion;

  @NonNull
  public final AppCompatTextView requireErrorInfoTv;

  @NonNull
  public final AppCompatTextView strengthTitleTv;

  @NonNull
  public final AppCompatTextView submitTv;

  @NonNull
  public final LinearLayout warningMessageContent;

  /**
   * Arguments are positional and many share a type, such as the nine AppCompatTextView ones, so
   * the call in bind must list them in exactly this order; swapping two of the same type would
   * still compile but point the fields at the wrong views.
   */
  private FragmentChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancelBtn, @NonNull EditText confirmNewPasswdInputEdit,
      @NonNull AppCompatImageView confirmNewPasswdIv, @NonNull LinearLayout confirmNewPasswdLl,
      @NonNull AppCompatTextView confirmPasswdTv, @NonNull EditText currentPasswdInputEdit,
      @NonNull AppCompatImageView currentPasswdIv, @NonNull LinearLayout currentPasswdLl,
      @NonNull AppCompatTextView currentPasswdTv, @NonNull AppCompatTextView errorInfoTv,
      @NonNull AppCompatTextView errorSamePasswdTv, @NonNull ProgressBar loadingBar,
      @NonNull FrameLayout loadingV, @NonNull TextView messageText,
      @NonNull EditText newPasswdInputEdit, @NonNull AppCompatImageView newPasswdIv,
      @NonNull LinearLayout newPasswdLl, @NonNull AppCompatTextView newPasswdTv,
      @NonNull AppCompatImageView newPasswordIndicator,
      @NonNull ConstraintLayout newPasswordSuggestion, @NonNull AppCompatTextView requireErrorInfoTv,
      @NonNull AppCompatTextView strengthTitleTv, @NonNull AppCompatTextView submitTv,
      @NonNull LinearLayout warningMessageContent) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmNewPasswdInputEdit = confirmNewPasswdInputEdit;
    this.confirmNewPasswdIv = confirmNewPasswdIv;
    this.confirmNewPasswdLl = confirmNewPasswdLl;
    this.confirmPasswdTv = confirmPasswdTv;
    this.currentPasswdInputEdit = currentPasswdInputEdit;
    this.currentPasswdIv = currentPasswdIv;
    this.currentPasswdLl = currentPasswdLl;
    this.currentPasswdTv = currentPasswdTv;
    this.errorInfoTv = errorInfoTv;
    this.errorSamePasswdTv = errorSamePasswdTv;
    this.loadingBar = loadingBar;
    this.loadingV = loadingV;
    this.messageText = messageText;
    this.newPasswdInputEdit = newPasswdInputEdit;
    this.newPasswdIv = newPasswdIv;
    this.newPasswdLl = newPasswdLl;
    this.newPasswdTv = newPasswdTv;
    this.newPasswordIndicator = newPasswordIndicator;
    this.newPasswordSuggestion = newPasswordSuggestion;
    this.requireErrorInfoTv = requireErrorInfoTv;
    this.strengthTitleTv = strengthTitleTv;
    this.submitTv = submitTv;
    this.warningMessageContent = warningMessageContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      // Returns the view that was passed to bind, which contains every other field's view in its
      // tree.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null; // Default return value
    }
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attach, so LayoutParams for the root element are not
      // generated from any parent; the caller decides where the view goes later.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null; // Default return value
    }
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here: a given parent only supplies LayoutParams for the root,
      // and attaching is done by the explicit addView below, so the inflated layout root, not the
      // parent, is what gets bound.
      View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this throws NullPointerException, which the
        // catch turns into a null return; the view is added before bind runs, so a later bind
        // failure still leaves it attached to the parent.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null; // Default return value
    }
  }

  /**
   * Accepts any view tree whose root is a FrameLayout and whose descendants carry all 24 ids,
   * whether or not it came from the inflate methods above.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    try {
      // Declared outside the labeled block so that, after a break, it still holds the id whose
      // lookup failed.
      int id;
      missingId: {
        // Each id is stored before its lookup; the checks run in this fixed order and the first
        // missing view ends the block, so later ids are never looked up.
        id = R.id.cancel_btn;
        // findChildViewById searches the root's descendants, not the root itself, and its generic
        // result is cast to the declared type at assignment, so an id on a different view class
        // throws ClassCastException and bind returns null.
        AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
        if (cancelBtn == null) {
          break missingId;
        }

        id = R.id.confirm_new_passwd_input_edit;
        EditText confirmNewPasswdInputEdit = ViewBindings.findChildViewById(rootView, id);
        if (confirmNewPasswdInputEdit == null) {
          break missingId;
        }

        id = R.id.confirm_new_passwd_iv;
        AppCompatImageView confirmNewPasswdIv = ViewBindings.findChildViewById(rootView, id);
        if (confirmNewPasswdIv == null) {
          break missingId;
        }

        id = R.id.confirm_new_passwd_ll;
        LinearLayout confirmNewPasswdLl = ViewBindings.findChildViewById(rootView, id);
        if (confirmNewPasswdLl == null) {
          break missingId;
        }

        id = R.id.confirm_passwd_tv;
        AppCompatTextView confirmPasswdTv = ViewBindings.findChildViewById(rootView, id);
        if (confirmPasswdTv == null) {
          break missingId;
        }

        id = R.id.current_passwd_input_edit;
        EditText currentPasswdInputEdit = ViewBindings.findChildViewById(rootView, id);
        if (currentPasswdInputEdit == null) {
          break missingId;
        }

        id = R.id.current_passwd_iv;
        AppCompatImageView currentPasswdIv = ViewBindings.findChildViewById(rootView, id);
        if (currentPasswdIv == null) {
          break missingId;
        }

        id = R.id.current_passwd_ll;
        LinearLayout currentPasswdLl = ViewBindings.findChildViewById(rootView, id);
        if (currentPasswdLl == null) {
          break missingId;
        }

        id = R.id.current_passwd_tv;
        AppCompatTextView currentPasswdTv = ViewBindings.findChildViewById(rootView, id);
        if (currentPasswdTv == null) {
          break missingId;
        }

        id = R.id.error_info_tv;
        AppCompatTextView errorInfoTv = ViewBindings.findChildViewById(rootView, id);
        if (errorInfoTv == null) {
          break missingId;
        }

        id = R.id.error_same_passwd_tv;
        AppCompatTextView errorSamePasswdTv = ViewBindings.findChildViewById(rootView, id);
        if (errorSamePasswdTv == null) {
          break missingId;
        }

        id = R.id.loading_bar;
        ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
        if (loadingBar == null) {
          break missingId;
        }

        id = R.id.loading_v;
        FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
        if (loadingV == null) {
          break missingId;
        }

        id = R.id.message_text;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
          break missingId;
        }

        id = R.id.new_passwd_input_edit;
        EditText newPasswdInputEdit = ViewBindings.findChildViewById(rootView, id);
        if (newPasswdInputEdit == null) {
          break missingId;
        }

        id = R.id.new_passwd_iv;
        AppCompatImageView newPasswdIv = ViewBindings.findChildViewById(rootView, id);
        if (newPasswdIv == null) {
          break missingId;
        }

        id = R.id.new_passwd_ll;
        LinearLayout newPasswdLl = ViewBindings.findChildViewById(rootView, id);
        if (newPasswdLl == null) {
          break missingId;
        }

        id = R.id.new_passwd_tv;
        AppCompatTextView newPasswdTv = ViewBindings.findChildViewById(rootView, id);
        if (newPasswdTv == null) {
          break missingId;
        }

        id = R.id.new_password_indicator;
        AppCompatImageView newPasswordIndicator = ViewBindings.findChildViewById(rootView, id);
        if (newPasswordIndicator == null) {
          break missingId;
        }

        id = R.id.new_password_suggestion;
        ConstraintLayout newPasswordSuggestion = ViewBindings.findChildViewById(rootView, id);
        if (newPasswordSuggestion == null) {
          break missingId;
        }

        id = R.id.require_error_info_tv;
        AppCompatTextView requireErrorInfoTv = ViewBindings.findChildViewById(rootView, id);
        if (requireErrorInfoTv == null) {
          break missingId;
        }

        id = R.id.strength_title_tv;
        AppCompatTextView strengthTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (strengthTitleTv == null) {
          break missingId;
        }

        id = R.id.submit_tv;
        AppCompatTextView submitTv = ViewBindings.findChildViewById(rootView, id);
        if (submitTv == null) {
          break missingId;
        }

        id = R.id.warning_message_content;
        LinearLayout warningMessageContent = ViewBindings.findChildViewById(rootView, id);
        if (warningMessageContent == null) {
          break missingId;
        }

        // Reached only when all 24 lookups succeed; the cast throws ClassCastException if the root
        // is not a FrameLayout, and the catch turns that into null as well.
        return new FragmentChangePasswordBinding((FrameLayout) rootView, cancelBtn,
            confirmNewPasswdInputEdit, confirmNewPasswdIv, confirmNewPasswdLl, confirmPasswdTv,
            currentPasswdInputEdit, currentPasswdIv, currentPasswdLl, currentPasswdTv, errorInfoTv,
            errorSamePasswdTv, loadingBar, loadingV, messageText, newPasswdInputEdit, newPasswdIv,
            newPasswdLl, newPasswdTv, newPasswordIndicator, newPasswordSuggestion, requireErrorInfoTv,
            strengthTitleTv, submitTv, warningMessageContent);
      }
      // Reached only through a break, with id holding the first missing one; getResourceName gives
      // the package:type/entry form, so if every view up to error_info_tv was found but that one
      // was not, the message ends in id/error_info_tv.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it goes to the catch below rather than to the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Every failure in bind ends here, whether a missing view, a wrong class or a failing
      // getResourceName; inflate then returns this null as its own result without entering its own
      // catch.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null; // Default return value
    }
  }
}
