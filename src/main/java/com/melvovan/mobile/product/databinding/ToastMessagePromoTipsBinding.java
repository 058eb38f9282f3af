/*
 * Gives typed access to the toast_message_promo_tips layout: a ConstraintLayout root with a close
 * image, a message text and an icon image. The inflate overloads inflate it and pass the root to
 * bind. bind looks up btn_close, content_message and ivIcon in that order, and only when all three
 * are found does it build the binding. messageContainer is the root itself. Each public method
 * catches any exception, reports it to HandleExceptionUtils.handleException with the method name
 * and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ToastMessagePromoTipsBinding implements ViewBinding {
  /**
   * The same object as messageContainer; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView contentMessage;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout messageContainer;

  private ToastMessagePromoTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView contentMessage,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout messageContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentMessage = contentMessage;
    this.ivIcon = ivIcon;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }  }

  @NonNull
  public static ToastMessagePromoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attachment, so no parent layout params apply to the root.
      return inflate(inflater, null, false);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static ToastMessagePromoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false returns the inflated layout itself; parent only supplies layout params, and
      // attaching happens below when asked.
      View root = inflater.inflate(R.layout.toast_message_promo_tips, parent, false);
      // A null parent with attachToParent true makes addView throw; the exception is reported and
      // null returned.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static ToastMessagePromoTipsBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // Checked first; if several children are missing, the message names the earliest in the
        // order btn_close, content_message, ivIcon.
        id = R.id.btn_close;
        AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
          break missingId;
        }

        id = R.id.content_message;
        AppCompatTextView contentMessage = ViewBindings.findChildViewById(rootView, id);
        if (contentMessage == null) {
          break missingId;
        }

        id = R.id.ivIcon;
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        // Cast from the root only after all three lookups pass; a root that is not a
        // ConstraintLayout throws ClassCastException, which the catch turns into null.
        ConstraintLayout messageContainer = (ConstraintLayout) rootView;

        return new ToastMessagePromoTipsBinding((ConstraintLayout) rootView, btnClose,
            contentMessage, ivIcon, messageContainer);
      }
      // Reached only by a break, so id is the first missing view's id, expanded to its resource
      // name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Caught immediately below, so bind returns null rather than propagating this.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }  }
}
