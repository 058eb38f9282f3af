/*
 * Binds the retention_tip_reminder_dialog layout: a ConstraintLayout root plus a close icon, a
 * LinearLayout container, a ComposeView and a title TextView. bind finds the four children in a
 * fixed order; the inflate overloads build the tree and call it. getRoot and inflate log any
 * exception through HandleExceptionUtils with the MyAccount tag and return null, but bind itself
 * lets its exceptions reach a direct caller.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class RetentionTipReminderDialogBinding implements ViewBinding {
  /**
   * The same object as clContainer; bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view cast to ConstraintLayout, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llYourFriendGetContainer;

  @NonNull
  public final ComposeView tipsComposeView;

  @NonNull
  public final TextView title;

  private RetentionTipReminderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llYourFriendGetContainer, @NonNull ComposeView tipsComposeView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.llYourFriendGetContainer = llYourFriendGetContainer;
    this.tipsComposeView = tipsComposeView;
    this.title = title;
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
  public static RetentionTipReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RetentionTipReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates unattached and adds the view by hand only when attachToParent is true; a null
      // parent then makes addView throw, and this returns null.
      View root = inflater.inflate(R.layout.retention_tip_reminder_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RetentionTipReminderDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each search first stores its id, so the break on a null leaves id naming the first absent
    // child. If title alone is missing, the first three lookups succeed and id ends as R.id.title.
    missingId: {
      // Cast before any lookup; a root of another type throws ClassCastException to the caller
      // here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_your_friend_get_container;
      LinearLayout llYourFriendGetContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYourFriendGetContainer == null) {
        break missingId;
      }

      id = R.id.tips_compose_view;
      ComposeView tipsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tipsComposeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RetentionTipReminderDialogBinding(clContainer, clContainer,
          ivClose, llYourFriendGetContainer, tipsComposeView, title);
    }
    // Names the first missing id in the message. bind has no catch, so the exception reaches a
    // direct caller, or inflate's catch when bind runs from there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
