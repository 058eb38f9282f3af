/*
 * Binds R.layout.layout_opt_in_enable_push_permission, a ConstraintLayout with four TextViews, to
 * typed fields. Inflate builds the tree and calls bind, which finds each TextView by id, stops at
 * the first absent one, and otherwise constructs the binding. On any exception, a public method
 * reports its name and "MyAccount" to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutOptInEnablePushPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is set once, from the view bind found under the id of the same name.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private LayoutOptInEnablePushPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDes, @NonNull TextView tvSettings,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvSettings = tvSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  /**
   * Delegates with a null parent, so the root is not attached and gets no container LayoutParams.
   */
  @NonNull
  public static LayoutOptInEnablePushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOptInEnablePushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only supplies LayoutParams here; attachToRoot false keeps the returned view as
      // the layout root.
      View root = inflater.inflate(R.layout.layout_opt_in_enable_push_permission, parent, false);
      // Needs a non-null parent; otherwise addView throws and null is returned.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  /**
   * Accepts any root containing the four ids.
   */
  @NonNull
  public static LayoutOptInEnablePushPermissionBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        // The lookup order decides which id the error names when several are missing.
        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tv_des;
        TextView tvDes = ViewBindings.findChildViewById(rootView, id);
        if (tvDes == null) {
          break missingId;
        }

        id = R.id.tv_settings;
        TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
        if (tvSettings == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // A non-ConstraintLayout root throws ClassCastException here, and the catch returns null.
        return new LayoutOptInEnablePushPermissionBinding((ConstraintLayout) rootView, tvCancel,
            tvDes, tvSettings, tvTitle);
      }
      // Reached only by a break; a missing tv_title gives a message ending in id/tv_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
