/*
 * Binds the walk_through_dialog layout. inflate builds the view tree, can add it to a parent, and
 * hands the root to bind. bind finds five required children, two image views and three text views,
 * and stores them with the root. Each public method catches any Exception, reports it to
 * HandleExceptionUtils.handleException with its name and the "MyAccount" tag, and returns null, so
 * a missing child or the wrong root type gives a null binding.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class WalkThroughDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvNext;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so an instance is made only after bind has found all five children, and no field is
   * null afterwards.
   */
  private WalkThroughDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImage,
      @NonNull CustomTextView tvContent, @NonNull CustomTextView tvNext,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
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
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static WalkThroughDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static WalkThroughDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is passed only so the inflater can build fitting layout params. Attaching happens
      // in the explicit addView below, which needs a non-null parent whenever attachToParent is
      // true.
      View root = inflater.inflate(R.layout.walk_through_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static WalkThroughDialogBinding bind(@NonNull View rootView) {
    try {
      // Each lookup records its id so the error below can name the missing view.
      int id;
      // A null lookup breaks out with id set to that view's id. For example, a missing tv_next
      // leaves id at R.id.tv_next, and the message below then ends in id/tv_next.
      missingId: {
        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.iv_image;
        AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
          break missingId;
        }

        id = R.id.tv_content;
        CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_next;
        CustomTextView tvNext = ViewBindings.findChildViewById(rootView, id);
        if (tvNext == null) {
          break missingId;
        }

        id = R.id.tv_title;
        CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Throws ClassCastException unless the root is a ConstraintLayout, and the catch turns
        // that into a null result.
        return new WalkThroughDialogBinding((ConstraintLayout) rootView, ivClose, ivImage,
            tvContent, tvNext, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Caught by the surrounding catch, so bind returns null instead of passing this exception
      // on.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
