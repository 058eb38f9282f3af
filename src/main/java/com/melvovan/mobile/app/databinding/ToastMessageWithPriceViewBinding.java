/*
 * Maps the views of the toast_message_with_price_view layout onto typed fields: a close button, an
 * icon, a content message and two price texts. Inflation passes the new root to bind. bind checks
 * five child ids in a fixed order and then uses the root itself as messageContainer. Any exception
 * is passed to HandleExceptionUtils.handleException, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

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
import com.melvovan.mobile.app.R;

public final class ToastMessageWithPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView contentMessage;

  @NonNull
  public final AppCompatTextView discountPriceToast;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView listPriceToast;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout messageContainer;

  private ToastMessageWithPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView contentMessage,
      @NonNull AppCompatTextView discountPriceToast, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView listPriceToast, @NonNull ConstraintLayout messageContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentMessage = contentMessage;
    this.discountPriceToast = discountPriceToast;
    this.ivIcon = ivIcon;
    this.listPriceToast = listPriceToast;
    this.messageContainer = messageContainer;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    try {
        return rootView;
    } catch(Exception e){
        HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static ToastMessageWithPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch(Exception e){
        HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static ToastMessageWithPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The parent only shapes the layout parameters; attachment happens below, and a null
        // parent with attachToParent true makes addView throw, so null is returned.
        View root = inflater.inflate(R.layout.toast_message_with_price_view, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception e){
        HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static ToastMessageWithPriceViewBinding bind(@NonNull View rootView) {
      try {
          // Leaves the block with the id of the first missing child view.
          int id;
          missingId:
          {
            // Checks run as btn_close, content_message, discount_price_toast, ivIcon,
            // list_price_toast. The first miss ends the search, so later ids are never checked.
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

            id = R.id.discount_price_toast;
            AppCompatTextView discountPriceToast = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceToast == null) {
              break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
              break missingId;
            }

            id = R.id.list_price_toast;
            AppCompatTextView listPriceToast = ViewBindings.findChildViewById(rootView, id);
            if (listPriceToast == null) {
              break missingId;
            }

            // The cast comes after every lookup has succeeded, so a root that is not a
            // ConstraintLayout fails only once all five children are found. Here and in the
            // constructor call, the ClassCastException is caught below.
            ConstraintLayout messageContainer = (ConstraintLayout) rootView;

            return new ToastMessageWithPriceViewBinding((ConstraintLayout) rootView, btnClose,
                contentMessage, discountPriceToast, ivIcon, listPriceToast, messageContainer);
          }
          // id names the lookup that failed. For example, if discount_price_toast and
          // list_price_toast are both absent, only <package>:id/discount_price_toast appears in
          // the message.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch(Exception e){
          // Catches the missing-view error, cast errors and resource-name errors, and returns null
          // in each case.
          HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
          return null;
      }
  }
}
