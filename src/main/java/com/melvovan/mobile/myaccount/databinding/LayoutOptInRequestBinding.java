/*
 * Binds the opt-in-request layout, a ConstraintLayout root with a banner image and seven text
 * views, to public fields. inflate(inflater) delegates to the three-argument inflate, which
 * inflates the layout and hands the root to bind. bind performs the child lookups and calls the
 * private constructor. Each method wraps its work in a catch-all that passes the exception to
 * HandleExceptionUtils.handleException under the tag "MyAccount" and then returns null.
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

public final class LayoutOptInRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSubDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTurnOn;

  private LayoutOptInRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull TextView tvDes, @NonNull TextView tvEmail,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvPush, @NonNull TextView tvSubDes,
      @NonNull TextView tvTitle, @NonNull TextView tvTurnOn) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvDes = tvDes;
    this.tvEmail = tvEmail;
    this.tvMaybeLater = tvMaybeLater;
    this.tvPush = tvPush;
    this.tvSubDes = tvSubDes;
    this.tvTitle = tvTitle;
    this.tvTurnOn = tvTurnOn;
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
  public static LayoutOptInRequestBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent the root gets no parent-derived layout parameters and stays unattached
      // until the caller adds it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOptInRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false is passed so the returned view is the layout's own root; attaching is done
      // separately below, which keeps bind working on that root rather than on the parent.
      View root = inflater.inflate(R.layout.layout_opt_in_request, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // A missing child comes back from bind as null rather than as an exception, so this method
      // then returns that null too.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOptInRequestBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      // The block is left at the first null lookup with id set to that child's id; the eight
      // lookups run from iv_banner to tv_turn_on, so if only tv_push and tv_title are missing, the
      // message names tv_push.
      missingId: {
        id = R.id.iv_banner;
        ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBanner == null) {
          break missingId;
        }

        id = R.id.tv_des;
        TextView tvDes = ViewBindings.findChildViewById(rootView, id);
        if (tvDes == null) {
          break missingId;
        }

        id = R.id.tv_email;
        TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
        if (tvEmail == null) {
          break missingId;
        }

        id = R.id.tv_maybe_later;
        TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
        if (tvMaybeLater == null) {
          break missingId;
        }

        id = R.id.tv_push;
        TextView tvPush = ViewBindings.findChildViewById(rootView, id);
        if (tvPush == null) {
          break missingId;
        }

        id = R.id.tv_sub_des;
        TextView tvSubDes = ViewBindings.findChildViewById(rootView, id);
        if (tvSubDes == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_turn_on;
        TextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
        if (tvTurnOn == null) {
          break missingId;
        }

        // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
        // root is not a ConstraintLayout, and the catch turns that into null.
        return new LayoutOptInRequestBinding((ConstraintLayout) rootView, ivBanner, tvDes, tvEmail,
            tvMaybeLater, tvPush, tvSubDes, tvTitle, tvTurnOn);
      }
      // The label and this local share the name missingId without clashing, because Java keeps
      // labels and variables in separate namespaces; getResourceName turns the numeric id into a
      // readable resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
