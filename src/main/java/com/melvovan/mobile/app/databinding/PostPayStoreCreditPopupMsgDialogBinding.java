/*
 * Wraps the post_pay_store_credit_popup_msg_dialog layout, giving typed access to its LinearLayout
 * root and four text views: message, title, tv_dismiss and tv_never_show_again. The inflate
 * overloads build the tree, attach it to a parent on request and pass the root to bind. bind
 * requires all four children and stops at the first one it cannot find. Every method catches any
 * Exception, forwards it with its method name and the package name to
 * HandleExceptionUtils.handleException, and then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.app.R;

@SuppressWarnings("all") public final class PostPayStoreCreditPopupMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvNeverShowAgain;

  private PostPayStoreCreditPopupMsgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull TextView title, @NonNull TextView tvDismiss,
      @NonNull TextView tvNeverShowAgain) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.tvDismiss = tvDismiss;
    this.tvNeverShowAgain = tvNeverShowAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static PostPayStoreCreditPopupMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static PostPayStoreCreditPopupMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is given only for layout params, with attaching done by the explicit addView.
      // That call throws if parent is null while attachToParent is true, and the method then
      // returns null.
      View root = inflater.inflate(R.layout.post_pay_store_credit_popup_msg_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static PostPayStoreCreditPopupMsgDialogBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out with its id, which is then reported.
      int id;
      missingId: {
        // The lookups run in field order and id always holds the one just tried, so only the first
        // missing view is reported. For example, if title and tv_dismiss are both absent, the
        // break happens with id set to R.id.title.
        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tv_dismiss;
        TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
        if (tvDismiss == null) {
          break missingId;
        }

        id = R.id.tv_never_show_again;
        TextView tvNeverShowAgain = ViewBindings.findChildViewById(rootView, id);
        if (tvNeverShowAgain == null) {
          break missingId;
        }

        // The root must be a LinearLayout; a root of another class throws ClassCastException,
        // which the catch turns into a null result.
        return new PostPayStoreCreditPopupMsgDialogBinding((LinearLayout) rootView, message, title, tvDismiss, tvNeverShowAgain);
      }
      // The NullPointerException below is thrown inside this try, so the caller sees null after
      // handleException rather than the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
