/*
 * Binds the in_app_rating_dialog layout, a ConstraintLayout root with a banner image and four text
 * views, and exposes them as final fields. inflate builds the view tree and passes it to bind.
 * bind resolves the five children one after another and only then calls the private constructor.
 * Any exception in getRoot, inflate or bind is handed to HandleExceptionUtils together with the
 * method name and "MyAccount", and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class InAppRatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeaveAMessage;

  @NonNull
  public final TextView tvRate;

  /**
   * Called only from bind, once all five lookups have returned views; the final fields stay fixed
   * after that.
   */
  private InAppRatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvLeaveAMessage,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvLeaveAMessage = tvLeaveAMessage;
    this.tvRate = tvRate;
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
  public static InAppRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static InAppRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The view is inflated unattached so parent only provides layout params; it is added to
      // parent below only when attachToParent is true. A null parent with true fails in addView
      // and ends in the catch.
      View root = inflater.inflate(R.layout.in_app_rating_dialog, parent, false);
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
  public static InAppRatingDialogBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child; the first missing one is reported by its ID.
      int id;
      // Lookups run banner, cancel, content, leave a message, rate. The first null breaks out of
      // the block carrying that ID, and later children are not looked up.
      missingId: {
        id = R.id.iv_banner;
        ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBanner == null) {
          break missingId;
        }

        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_leave_a_message;
        TextView tvLeaveAMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvLeaveAMessage == null) {
          break missingId;
        }

        id = R.id.tv_rate;
        TextView tvRate = ViewBindings.findChildViewById(rootView, id);
        if (tvRate == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout for this cast; any other type throws, and the catch
        // reports it and returns null.
        return new InAppRatingDialogBinding((ConstraintLayout) rootView, ivBanner, tvCancel,
            tvContent, tvLeaveAMessage, tvRate);
      }
      // For example, with tv_leave_a_message absent, id ends as R.id.tv_leave_a_message and
      // getResourceName turns it into the text appended to the message. If the resources lack that
      // name, getResourceName throws instead, and that is caught the same way.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
