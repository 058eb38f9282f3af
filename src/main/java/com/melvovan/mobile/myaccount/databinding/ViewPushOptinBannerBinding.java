/*
 * Wraps the push opt-in banner layout so callers get its close icon, reminder text and turn-on
 * link as typed fields instead of repeated view lookups. Both inflate overloads end in bind, which
 * resolves each required child by id in a fixed order and then either builds the binding or throws
 * an exception naming the first absent id. Every method catches any exception itself, passes it to
 * HandleExceptionUtils.handleException with the method name and the tag "MyAccount", and returns
 * null, so callers get null rather than an exception.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.widget.UnderlinedTextView;

public final class ViewPushOptinBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPushOptinClose;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child, so no separate id is required for it.
   */
  @NonNull
  public final LinearLayoutCompat llPushOptinBanner;

  @NonNull
  public final TextView tvPushOptinReminder;

  @NonNull
  public final UnderlinedTextView tvPushOptinTurnOn;

  private ViewPushOptinBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPushOptinClose, @NonNull LinearLayoutCompat llPushOptinBanner,
      @NonNull TextView tvPushOptinReminder, @NonNull UnderlinedTextView tvPushOptinTurnOn) {
    this.rootView = rootView;
    this.ivPushOptinClose = ivPushOptinClose;
    this.llPushOptinBanner = llPushOptinBanner;
    this.tvPushOptinReminder = tvPushOptinReminder;
    this.tvPushOptinTurnOn = tvPushOptinTurnOn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewPushOptinBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewPushOptinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only so the inflater can build layout params for the root; attaching
      // is left to the addView below.
      View root = inflater.inflate(R.layout.view_push_optin_banner, parent, false);
      if (attachToParent) {
        // Runs only when attachToParent is true; if parent is null here, the NullPointerException
        // goes to the catch and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewPushOptinBannerBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of missingId when its child view is absent, leaving id set to it.
      int id;
      missingId: {
        id = R.id.iv_push_optin_close;
        AppCompatImageView ivPushOptinClose = ViewBindings.findChildViewById(rootView, id);
        if (ivPushOptinClose == null) {
          break missingId;
        }

        // A root that is not a LinearLayoutCompat throws ClassCastException here, and the catch
        // turns it into a null result.
        LinearLayoutCompat llPushOptinBanner = (LinearLayoutCompat) rootView;

        id = R.id.tv_push_optin_reminder;
        TextView tvPushOptinReminder = ViewBindings.findChildViewById(rootView, id);
        if (tvPushOptinReminder == null) {
          break missingId;
        }

        id = R.id.tv_push_optin_turn_on;
        UnderlinedTextView tvPushOptinTurnOn = ViewBindings.findChildViewById(rootView, id);
        if (tvPushOptinTurnOn == null) {
          break missingId;
        }

        return new ViewPushOptinBannerBinding((LinearLayoutCompat) rootView, ivPushOptinClose,
            llPushOptinBanner, tvPushOptinReminder, tvPushOptinTurnOn);
      }
      // id still holds the lookup that failed, e.g. R.id.tv_push_optin_reminder when only the
      // reminder is absent, and getResourceName expands it to its full package:id/entry name for
      // the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so this method's own catch passes it on and bind returns null
      // instead of propagating it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
