/*
 * Binds view_mfa_enable, a ConstraintLayout root with nine required children: a nested
 * ConstraintLayout, two plain Views, an ImageView, a SwitchAnimView and four TextViews. bind looks
 * them up one at a time in the order their ids are listed and stops at the first one absent, so a
 * binding exists only with every field set. Both inflate overloads funnel into bind. Any exception
 * is reported through HandleExceptionUtils with the method name and "MyAccount", and null is
 * returned instead.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView;
import com.melvovan.mobile.myaccount.R;

public final class ViewMfaEnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed only as View, so any widget with id divider_1 satisfies the lookup without a narrower
   * type check.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivPhone;

  /**
   * bind requires a view of this imported type under R.id.sav.
   */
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewMfaEnableBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewMfaEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only shapes layout parameters here. The view is added to it below only when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.view_mfa_enable, parent, false);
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
  public static ViewMfaEnableBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // All nine lookups follow the same pattern: store the id, search below the root, break on
        // null. The order decides which id the error names when several are missing; for example,
        // missing cl_container and tv_title reports cl_container.
        id = R.id.cl_container;
        ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
        if (clContainer == null) {
          break missingId;
        }

        id = R.id.divider_1;
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 == null) {
          break missingId;
        }

        id = R.id.divider_2;
        View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 == null) {
          break missingId;
        }

        id = R.id.iv_phone;
        ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
        if (ivPhone == null) {
          break missingId;
        }

        id = R.id.sav;
        // The generic lookup casts its result on assignment. A view with this id but another class
        // throws ClassCastException, which the catch turns into null rather than the missing-id
        // message.
        SwitchAnimView sav = ViewBindings.findChildViewById(rootView, id);
        if (sav == null) {
          break missingId;
        }

        id = R.id.tv_des;
        TextView tvDes = ViewBindings.findChildViewById(rootView, id);
        if (tvDes == null) {
          break missingId;
        }

        id = R.id.tv_des2;
        TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
        if (tvDes2 == null) {
          break missingId;
        }

        id = R.id.tv_phone_number;
        TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvPhoneNumber == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Reached only when all nine lookups returned non-null views.
        return new ViewMfaEnableBinding((ConstraintLayout) rootView, clContainer, divider1, divider2,
            ivPhone, sav, tvDes, tvDes2, tvPhoneNumber, tvTitle);
      }
      // Turns the id of the first absent view into its full resource name, which becomes part of
      // the NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
