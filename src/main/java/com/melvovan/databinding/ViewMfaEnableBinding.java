/*
 * Binds the view_mfa_enable layout, a ConstraintLayout root holding an inner container, two
 * dividers, a phone icon, a SwitchAnimView and four text views. inflate builds the tree and passes
 * it to bind, which resolves all nine children by ID in a fixed order and throws on the first one
 * missing. A binding therefore only exists when every field is non-null.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView;

public final class ViewMfaEnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final SwitchAnimView sav;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  private ViewMfaEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView ivPhone, @NonNull SwitchAnimView sav, @NonNull TextView tvDes,
      @NonNull TextView tvDes2, @NonNull TextView tvPhoneNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivPhone = ivPhone;
    this.sav = sav;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMfaEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMfaEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the root is added to it afterwards just when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_mfa_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMfaEnableBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the search, so on a break id identifies the missing
    // view; with divider_2 and tv_title both absent, divider_2 is reported since it comes first.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.sav;
      // findViewById infers its return type from this assignment, so a view with ID sav that is
      // not a SwitchAnimView fails with ClassCastException, not with the missing-ID error below.
      SwitchAnimView sav = rootView.findViewById(id);
      if (sav == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ViewMfaEnableBinding((ConstraintLayout) rootView, clContainer, divider1, divider2,
          ivPhone, sav, tvDes, tvDes2, tvPhoneNumber, tvTitle);
    }
    // getResourceName turns the int ID into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
