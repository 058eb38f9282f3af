/*
 * Binds the dialog_reward_info layout, whose ConstraintLayout root holds seven required children:
 * five AppCompat text views, an AppCompat image view and a LinearLayout. inflate creates the tree
 * and hands it to bind, which looks the children up by ID in a fixed order. bind builds the
 * binding only when every child is present. A missing child stops the lookup at once and raises
 * NullPointerException with that child's resource name; the binding itself holds only final
 * references and has no other state.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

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
   * Declared as LinearLayout, so the view with ID ll_time must be a LinearLayout or a subclass;
   * any other type makes bind throw ClassCastException at that lookup.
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
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private DialogRewardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull AppCompatTextView cancelBtn,
      @NonNull AppCompatImageView img0, @NonNull LinearLayout llTime,
      @NonNull AppCompatTextView tv0, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvTime) {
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
    return rootView;
  }

  @NonNull
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent
    // only contributes LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_reward_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardInfoBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // The declared AppCompatTextView type requires the view with ID btn_ok to be that class or a
      // subclass; a view of another class here fails the cast rather than being reported as
      // missing.
      AppCompatTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.img_0;
      AppCompatImageView img0 = rootView.findViewById(id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_0;
      AppCompatTextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root element fails here
      // even though every child was found.
      return new DialogRewardInfoBinding((ConstraintLayout) rootView, btnOk, cancelBtn, img0,
          llTime, tv0, tv1, tvTime);
    }
    // Example: with btn_ok, cancel_btn and img_0 found but ll_time absent, the lookup stops there,
    // tv_0, tv_1 and tv_time are never searched, and the message names ll_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
