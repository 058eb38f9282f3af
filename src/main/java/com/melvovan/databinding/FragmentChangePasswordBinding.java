/*
 * Inflates the fragment_change_password layout, or wraps a view already inflated from it, and
 * resolves twenty-seven child views by id into public final fields next to the root FrameLayout.
 * Both inflate overloads end in bind, the only caller of the private constructor, so every
 * instance holds a non-null reference in each field. bind looks the ids up one at a time in a
 * fixed order and throws NullPointerException naming the first one that is absent. A view of the
 * wrong type, or a root that is not a FrameLayout, fails with ClassCastException instead.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so it keeps pointing at the view
   * found during bind even if the hierarchy changes later.
   */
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
  public final EditText newPasswdInputEdit;

  @NonNull
  public final AppCompatImageView newPasswdIv;

  @NonNull
  public final LinearLayout newPasswdLl;

  @NonNull
  public final AppCompatTextView newPasswdTv;

  @NonNull
  public final AppCompatTextView requireErrorInfoTv;

  @NonNull
  public final AppCompatImageView strengthCapitalIv;

  @NonNull
  public final AppCompatTextView strengthCapitalTv;

  @NonNull
  public final ConstraintLayout strengthInfoCl;

  @NonNull
  public final AppCompatImageView strengthSpecialIv;

  @NonNull
  public final AppCompatTextView strengthSpecialTv;

  @NonNull
  public final AppCompatTextView strengthTitleTv;

  @NonNull
  public final AppCompatTextView strengthTv;

  @NonNull
  public final AppCompatTextView submitTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private FragmentChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancelBtn, @NonNull EditText confirmNewPasswdInputEdit,
      @NonNull AppCompatImageView confirmNewPasswdIv, @NonNull LinearLayout confirmNewPasswdLl,
      @NonNull AppCompatTextView confirmPasswdTv, @NonNull EditText currentPasswdInputEdit,
      @NonNull AppCompatImageView currentPasswdIv, @NonNull LinearLayout currentPasswdLl,
      @NonNull AppCompatTextView currentPasswdTv, @NonNull AppCompatTextView errorInfoTv,
      @NonNull AppCompatTextView errorSamePasswdTv, @NonNull ProgressBar loadingBar,
      @NonNull FrameLayout loadingV, @NonNull EditText newPasswdInputEdit,
      @NonNull AppCompatImageView newPasswdIv, @NonNull LinearLayout newPasswdLl,
      @NonNull AppCompatTextView newPasswdTv, @NonNull AppCompatTextView requireErrorInfoTv,
      @NonNull AppCompatImageView strengthCapitalIv, @NonNull AppCompatTextView strengthCapitalTv,
      @NonNull ConstraintLayout strengthInfoCl, @NonNull AppCompatImageView strengthSpecialIv,
      @NonNull AppCompatTextView strengthSpecialTv, @NonNull AppCompatTextView strengthTitleTv,
      @NonNull AppCompatTextView strengthTv, @NonNull AppCompatTextView submitTv,
      @NonNull AppCompatTextView titleTv) {
    // Assignments follow parameter order. Adding a view means changing the fields, this parameter
    // list, these assignments, and the lookup and constructor call in bind together, since that
    // call passes its arguments by position.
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
    this.newPasswdInputEdit = newPasswdInputEdit;
    this.newPasswdIv = newPasswdIv;
    this.newPasswdLl = newPasswdLl;
    this.newPasswdTv = newPasswdTv;
    this.requireErrorInfoTv = requireErrorInfoTv;
    this.strengthCapitalIv = strengthCapitalIv;
    this.strengthCapitalTv = strengthCapitalTv;
    this.strengthInfoCl = strengthInfoCl;
    this.strengthSpecialIv = strengthSpecialIv;
    this.strengthSpecialTv = strengthSpecialTv;
    this.strengthTitleTv = strengthTitleTv;
    this.strengthTv = strengthTv;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams from, so the root
   * element's layout_ attributes are dropped and the root stays detached.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only to build the root's LayoutParams,
    // then attaches by hand. With true the inflater would return parent rather than the layout
    // root, and bind needs the root so it can cast it.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, as long as it is a FrameLayout and it or its
   * descendants carry all 27 ids; findViewById also matches the view it is called on.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. On a failed lookup the block is left with id still set to that
    // value, and the code after the block reports it.
    int id;
    // A labeled block used as a forward jump: each break missingId skips straight to the throw,
    // and the block itself can only finish through its return.
    missingId: {
      id = R.id.cancel_btn;
      // findViewById is generic, so this assignment casts its result. A view with this id but
      // another type throws ClassCastException here instead of being reported as missing.
      AppCompatTextView cancelBtn = rootView.findViewById(id);
      // Null means no view with this id anywhere in the subtree. A hidden view is still found, as
      // visibility does not affect findViewById.
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_new_passwd_input_edit;
      EditText confirmNewPasswdInputEdit = rootView.findViewById(id);
      // Example: if cancel_btn is present but confirm_new_passwd_input_edit is not, this break
      // leaves with id equal to R.id.confirm_new_passwd_input_edit and no later id is looked up.
      // So only the first missing id in this order is ever reported.
      if (confirmNewPasswdInputEdit == null) {
        break missingId;
      }

      id = R.id.confirm_new_passwd_iv;
      AppCompatImageView confirmNewPasswdIv = rootView.findViewById(id);
      if (confirmNewPasswdIv == null) {
        break missingId;
      }

      id = R.id.confirm_new_passwd_ll;
      LinearLayout confirmNewPasswdLl = rootView.findViewById(id);
      if (confirmNewPasswdLl == null) {
        break missingId;
      }

      id = R.id.confirm_passwd_tv;
      AppCompatTextView confirmPasswdTv = rootView.findViewById(id);
      if (confirmPasswdTv == null) {
        break missingId;
      }

      id = R.id.current_passwd_input_edit;
      EditText currentPasswdInputEdit = rootView.findViewById(id);
      if (currentPasswdInputEdit == null) {
        break missingId;
      }

      id = R.id.current_passwd_iv;
      AppCompatImageView currentPasswdIv = rootView.findViewById(id);
      if (currentPasswdIv == null) {
        break missingId;
      }

      id = R.id.current_passwd_ll;
      LinearLayout currentPasswdLl = rootView.findViewById(id);
      if (currentPasswdLl == null) {
        break missingId;
      }

      id = R.id.current_passwd_tv;
      AppCompatTextView currentPasswdTv = rootView.findViewById(id);
      if (currentPasswdTv == null) {
        break missingId;
      }

      id = R.id.error_info_tv;
      AppCompatTextView errorInfoTv = rootView.findViewById(id);
      if (errorInfoTv == null) {
        break missingId;
      }

      id = R.id.error_same_passwd_tv;
      AppCompatTextView errorSamePasswdTv = rootView.findViewById(id);
      if (errorSamePasswdTv == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_v;
      FrameLayout loadingV = rootView.findViewById(id);
      if (loadingV == null) {
        break missingId;
      }

      id = R.id.new_passwd_input_edit;
      EditText newPasswdInputEdit = rootView.findViewById(id);
      if (newPasswdInputEdit == null) {
        break missingId;
      }

      id = R.id.new_passwd_iv;
      AppCompatImageView newPasswdIv = rootView.findViewById(id);
      if (newPasswdIv == null) {
        break missingId;
      }

      id = R.id.new_passwd_ll;
      LinearLayout newPasswdLl = rootView.findViewById(id);
      if (newPasswdLl == null) {
        break missingId;
      }

      id = R.id.new_passwd_tv;
      AppCompatTextView newPasswdTv = rootView.findViewById(id);
      if (newPasswdTv == null) {
        break missingId;
      }

      id = R.id.require_error_info_tv;
      AppCompatTextView requireErrorInfoTv = rootView.findViewById(id);
      if (requireErrorInfoTv == null) {
        break missingId;
      }

      id = R.id.strength_capital_iv;
      AppCompatImageView strengthCapitalIv = rootView.findViewById(id);
      if (strengthCapitalIv == null) {
        break missingId;
      }

      id = R.id.strength_capital_tv;
      AppCompatTextView strengthCapitalTv = rootView.findViewById(id);
      if (strengthCapitalTv == null) {
        break missingId;
      }

      id = R.id.strength_info_cl;
      ConstraintLayout strengthInfoCl = rootView.findViewById(id);
      if (strengthInfoCl == null) {
        break missingId;
      }

      id = R.id.strength_special_iv;
      AppCompatImageView strengthSpecialIv = rootView.findViewById(id);
      if (strengthSpecialIv == null) {
        break missingId;
      }

      id = R.id.strength_special_tv;
      AppCompatTextView strengthSpecialTv = rootView.findViewById(id);
      if (strengthSpecialTv == null) {
        break missingId;
      }

      id = R.id.strength_title_tv;
      AppCompatTextView strengthTitleTv = rootView.findViewById(id);
      if (strengthTitleTv == null) {
        break missingId;
      }

      id = R.id.strength_tv;
      AppCompatTextView strengthTv = rootView.findViewById(id);
      if (strengthTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      AppCompatTextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The arguments must stay in the constructor's
      // parameter order, because several share a type and a swap would still compile.
      return new FragmentChangePasswordBinding((FrameLayout) rootView, cancelBtn,
          confirmNewPasswdInputEdit, confirmNewPasswdIv, confirmNewPasswdLl, confirmPasswdTv,
          currentPasswdInputEdit, currentPasswdIv, currentPasswdLl, currentPasswdTv, errorInfoTv,
          errorSamePasswdTv, loadingBar, loadingV, newPasswdInputEdit, newPasswdIv, newPasswdLl,
          newPasswdTv, requireErrorInfoTv, strengthCapitalIv, strengthCapitalTv, strengthInfoCl,
          strengthSpecialIv, strengthSpecialTv, strengthTitleTv, strengthTv, submitTv, titleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message. The local shares the label's name, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
