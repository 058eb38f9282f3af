/*
 * Binds the MFA error item layout, whose ConstraintLayout root is itself exposed as
 * clOrderHistoryAlert, next to a required icon ImageView and content TextView. inflate builds the
 * tree and calls bind. bind casts the root, looks up the two children by id, and constructs the
 * binding. Exceptions go to HandleExceptionUtils.handleException with "MyAccount", after which
 * each method returns null.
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

public final class LayoutItemMfaErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind sets it to the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clOrderHistoryAlert;

  @NonNull
  public final ImageView ivMfaErrorIcon;

  @NonNull
  public final TextView tvMfaErrorContent;

  private LayoutItemMfaErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderHistoryAlert, @NonNull ImageView ivMfaErrorIcon,
      @NonNull TextView tvMfaErrorContent) {
    this.rootView = rootView;
    this.clOrderHistoryAlert = clOrderHistoryAlert;
    this.ivMfaErrorIcon = ivMfaErrorIcon;
    this.tvMfaErrorContent = tvMfaErrorContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{
    return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutItemMfaErrorBinding inflate(@NonNull LayoutInflater inflater) {
    try{
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutItemMfaErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    View root = inflater.inflate(R.layout.layout_item_mfa_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutItemMfaErrorBinding bind(@NonNull View rootView) {
    try{
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException before either child id is checked, and that path skips the missing-id
      // message.
      ConstraintLayout clOrderHistoryAlert = (ConstraintLayout) rootView;

      // Checked before tv_mfa_error_content. If both are missing, only iv_mfa_error_icon is
      // reported.
      id = R.id.iv_mfa_error_icon;
      ImageView ivMfaErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMfaErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_mfa_error_content;
      TextView tvMfaErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMfaErrorContent == null) {
        break missingId;
      }

      // The first two arguments are the same view cast twice, so getRoot and clOrderHistoryAlert
      // return one object.
      return new LayoutItemMfaErrorBinding((ConstraintLayout) rootView, clOrderHistoryAlert,
          ivMfaErrorIcon, tvMfaErrorContent);
    }
    // Reached only by a break, with id naming whichever of the two children was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
    }
    return null;
  }
}
