/*
 * Maps the close button, icon and message text of the toast_message_view layout onto typed fields,
 * either through inflation or from an existing root. bind checks btnClose, then ivIcon, then
 * tvMessage, and uses the root itself as messageContainer. Any failure is passed to
 * HandleExceptionUtils.handleException, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ToastMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Refers to the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ToastMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout messageContainer, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.messageContainer = messageContainer;
    this.tvMessage = tvMessage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    try {
        return rootView;
    } catch(Exception e){
        HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static ToastMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch(Exception e){
        HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static ToastMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The parent is used only for layout parameters; it receives the view solely through the
        // addView below when attachToParent is true, and a null parent in that case makes addView
        // throw, so null is returned.
        View root = inflater.inflate(R.layout.toast_message_view, parent, false);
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
  public static ToastMessageViewBinding bind(@NonNull View rootView) {
      try {
          // Leaves the block with the id of the first missing child view.
          int id;
          missingId:
          {
            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
              break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
              break missingId;
            }

            // This cast sits between the lookups. So a root that is not a LinearLayout fails only
            // after btnClose and ivIcon are found. If either of those is missing, the missing-id
            // error comes first.
            LinearLayout messageContainer = (LinearLayout) rootView;

            id = R.id.tvMessage;
            AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
              break missingId;
            }

            // The root is cast again to fill rootView, giving the same object as messageContainer.
            return new ToastMessageViewBinding((LinearLayout) rootView, btnClose, ivIcon,
                messageContainer, tvMessage);
          }
          // Reached only after a break. For example, with ivIcon absent, id equals R.id.ivIcon and
          // the message names <package>:id/ivIcon.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch(Exception e){
          // Missing children, bad casts and resource-name lookups all end here, and the caller
          // receives null.
          HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
          return null;
      }
  }
}
