/*
 * Wraps the inflated opt-in-enabled layout, a ConstraintLayout root holding a banner image and
 * three text views, so callers reach those children through fields. Both inflate methods end in
 * bind, which looks up every child by id and builds the instance only when all four are found. Any
 * exception in these methods is passed to HandleExceptionUtils.handleException with the method
 * name and the tag "MyAccount", and the method then returns null, so callers must expect a null
 * binding.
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
import com.melvovan.mobile.myaccount.R;

public final class LayoutOptInEnabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private LayoutOptInEnabledBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvDes, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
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
  public static LayoutOptInEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOptInEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false makes the inflater return the inflated view itself rather than the parent;
      // the parent only supplies layout parameters, and attaching is done by hand below.
      View root = inflater.inflate(R.layout.layout_opt_in_enabled, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this call throws, and the catch turns that
        // into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOptInEnabledBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      // Lookups run in a fixed order and id is overwritten before each one, so on exit it names
      // the first missing child; if iv_banner is found but tv_des is not, the message reports the
      // tv_des resource name.
      missingId: {
        id = R.id.iv_banner;
        ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBanner == null) {
          break missingId;
        }

        id = R.id.tv_des;
        TextView tvDes = ViewBindings.findChildViewById(rootView, id);
        if (tvDes == null) {
          break missingId;
        }

        id = R.id.tv_ok;
        TextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new LayoutOptInEnabledBinding((ConstraintLayout) rootView, ivBanner, tvDes, tvOk,
            tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
