/*
 * Binds the read_all_message_tip_reminder_dialog layout: a ConstraintLayout root plus a close
 * icon, a LinearLayout container, a ComposeView and a title TextView. The inflate overloads create
 * the tree and call bind, which finds the four children in order. Unlike getRoot and inflate, bind
 * has no catch, so a direct caller receives its exceptions, while calls through inflate have them
 * logged and get null.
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

public final class ReadAllMessageTipReminderDialogBinding implements ViewBinding {
  /**
   * Holds the same object as clContainer, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast to ConstraintLayout, not a child lookup.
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

  private ReadAllMessageTipReminderDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static ReadAllMessageTipReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ReadAllMessageTipReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates unattached, then adds the root to parent only if attachToParent is true; a null
      // parent there makes addView throw, and the catch returns null.
      View root = inflater.inflate(R.layout.read_all_message_tip_reminder_dialog, parent, false);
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
  public static ReadAllMessageTipReminderDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // id is set before each search, so when a child is missing the break leaves id naming it. If
    // tips_compose_view is absent, ivClose and llYourFriendGetContainer were already found and id
    // is R.id.tips_compose_view.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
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

      return new ReadAllMessageTipReminderDialogBinding(clContainer, clContainer,
          ivClose, llYourFriendGetContainer, tipsComposeView, title);
    }
    // Builds the message from the first missing id's resource name. With no catch here, the
    // exception goes to the caller, or to inflate's catch when called from there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
