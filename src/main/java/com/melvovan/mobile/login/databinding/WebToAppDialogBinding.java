/*
 * Binds the web_to_app_dialog layout: a root ConstraintLayout, which also serves as clContainer,
 * plus a close image and four text views. inflate builds the views without attaching them, adds
 * the root to a parent when asked, and then calls bind. bind takes the container from the root
 * itself and finds the other five children by id, stopping at the first missing one. Any exception
 * in any method is passed to HandleExceptionUtils.handleException with the method name and
 * "Login", and the method returns null.
 */
package com.melvovan.mobile.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.login.R;

public final class WebToAppDialogBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, passing the root twice, once as rootView and once as
   * clContainer.
   */
  private WebToAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Login");
      return null;
    }
  }

  @NonNull
  public static WebToAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and attachToParent false, giving a detached view for the
      // caller to place.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Login");
      return null;
    }
  }

  @NonNull
  public static WebToAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so the returned view is the dialog root; when attachToParent is
      // true the root is added below, and a null parent then fails into the catch, which returns
      // null.
      View root = inflater.inflate(R.layout.web_to_app_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Login");
      return null;
    }
  }

  @NonNull
  public static WebToAppDialogBinding bind(@NonNull View rootView) {
    try {
      // id always holds the view being looked up, so a missing one can be reported by name.
      int id;
      missingId: {
        // No id is set before this cast, so a root of another type throws ClassCastException
        // straight to the catch rather than reaching the missing-id path.
        ConstraintLayout clContainer = (ConstraintLayout) rootView;

        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tv_confirm;
        TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // All five lookups succeeded here; the root is cast again for rootView, the same object
        // already held in clContainer.
        return new WebToAppDialogBinding((ConstraintLayout) rootView, clContainer, ivClose, tvCancel,
            tvConfirm, tvContent, tvTitle);
      }
      // Only a break leads here, and id is always assigned by then because each break follows its
      // own assignment; the resulting exception is reported by the catch below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Login");
      return null;
    }
  }
}
