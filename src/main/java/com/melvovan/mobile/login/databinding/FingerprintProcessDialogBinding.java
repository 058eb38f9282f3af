/*
 * Binds the fingerprint_process_dialog layout, holding its ConstraintLayout root, a banner image,
 * a LinearLayout container and four text views. inflate creates the view tree detached, attaches
 * it to a parent only on request, and then hands the root to bind. bind resolves each child by id
 * in declaration order and constructs the binding only when all six are present. If a view is
 * missing, bind builds an error naming the first missing id. Each method catches any exception,
 * reports it through HandleExceptionUtils.handleException under its own name with the "Login" tag,
 * and returns null.
 */
package com.melvovan.mobile.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.login.R;

public final class FingerprintProcessDialogBinding implements ViewBinding {
  /**
   * Private root that getRoot returns; bind stores the very view it searched, after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Reachable only from bind, so every stored field refers to a view that was found.
   */
  private FingerprintProcessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull LinearLayout llContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvDes, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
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
  public static FingerprintProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A shortcut for the three-argument inflate with no parent and no attaching.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Login");
      return null;
    }
  }

  @NonNull
  public static FingerprintProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only for layout params, with attachToRoot false; attaching happens
      // separately below, so the view returned from inflate is always the layout's own root and
      // not the parent.
      View root = inflater.inflate(R.layout.fingerprint_process_dialog, parent, false);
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
  public static FingerprintProcessDialogBinding bind(@NonNull View rootView) {
    try {
      // id always holds the view being looked up, so a missing one can be reported by name.
      int id;
      // Each lookup sets id before searching, so id names the failing view at whichever break
      // leaves this block. With six checks in order, a layout missing both tv_des and tv_yes
      // reports only tv_des.
      missingId: {
        id = R.id.iv_banner;
        ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBanner == null) {
          break missingId;
        }

        id = R.id.ll_container;
        LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
        if (llContainer == null) {
          break missingId;
        }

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

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_yes;
        TextView tvYes = ViewBindings.findChildViewById(rootView, id);
        if (tvYes == null) {
          break missingId;
        }

        // Only reached when all six lookups succeeded; a root that is not a ConstraintLayout
        // throws ClassCastException here, which the catch reports under "bind".
        return new FingerprintProcessDialogBinding((ConstraintLayout) rootView, ivBanner, llContainer,
            tvCancel, tvDes, tvTitle, tvYes);
      }
      // Runs only after a break; the resource name makes the message readable, and the exception
      // is caught below, reported, and turned into a null return.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Login");
      return null;
    }
  }
}
