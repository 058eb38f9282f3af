/*
 * Binds the dialog_reward_info layout, holding its ConstraintLayout root and seven child views:
 * five AppCompatTextViews, an AppCompatImageView and a LinearLayout. The inflate overloads inflate
 * the layout and pass the root to bind. bind finds each child by ID in a fixed order, builds the
 * binding only when all are present, and otherwise throws with the name of the first missing ID.
 * Each public method catches any exception, reports it through
 * HandleExceptionUtils.handleException with its own name and the tag "Checkout", and returns null,
 * so a failed inflate or bind shows up to callers as a null binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class DialogRewardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatImageView img0;

  /**
   * tvTime and llTime are both looked up from the root on their own, so neither reference depends
   * on how the two are nested in the layout.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatTextView tv0;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Only bind calls this, after each of the seven lookups has returned non-null, so every field
   * set here is non-null.
   */
  private DialogRewardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull AppCompatTextView cancelBtn,
      @NonNull AppCompatImageView img0, @NonNull LinearLayout llTime, @NonNull AppCompatTextView tv0,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cancelBtn = cancelBtn;
    this.img0 = img0;
    this.llTime = llTime;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the root captured at construction; the catch branch reports to
    // handleException and returns null.
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Same as the three-argument form with no parent and no attaching, so the root is not given
      // layout params from a container.
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false makes the inflater return the layout root instead of the parent, which bind needs
      // for its cast; attaching is done separately below.
      View root = inflater.inflate(R.layout.dialog_reward_info, parent, false);
      // If attachToParent is true and parent is null, addView throws and the catch returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogRewardInfoBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Any null lookup breaks out of this block past the return, into the code that builds the
      // error message from id.
      missingId: {
        id = R.id.btn_ok;
        AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
          break missingId;
        }

        id = R.id.cancel_btn;
        AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
        if (cancelBtn == null) {
          break missingId;
        }

        // The lookups follow constructor order, so the first null among the seven decides which ID
        // the error names.
        id = R.id.img_0;
        AppCompatImageView img0 = ViewBindings.findChildViewById(rootView, id);
        if (img0 == null) {
          break missingId;
        }

        id = R.id.ll_time;
        LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
        if (llTime == null) {
          break missingId;
        }

        id = R.id.tv_0;
        AppCompatTextView tv0 = ViewBindings.findChildViewById(rootView, id);
        if (tv0 == null) {
          break missingId;
        }

        id = R.id.tv_1;
        AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
        if (tv1 == null) {
          break missingId;
        }

        id = R.id.tv_time;
        AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
          break missingId;
        }

        // The cast throws ClassCastException, caught below, if the layout root is not a
        // ConstraintLayout.
        return new DialogRewardInfoBinding((ConstraintLayout) rootView, btnOk, cancelBtn, img0,
            llTime, tv0, tv1, tvTime);
      }
      // Example: if btn_ok, cancel_btn and img_0 are found but ll_time is missing, id still holds
      // R.id.ll_time and the message names that resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e){
      // Catches the missing-view exception thrown just above as well as cast failures, so bind
      // returns null to its caller instead of throwing.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
