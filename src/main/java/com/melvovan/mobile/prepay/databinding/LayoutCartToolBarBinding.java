/*
 * Binds the views of the layout_cart_tool_bar layout, a LinearLayoutCompat root with one
 * AppCompatTextView and two AppCompatImageView children, to typed fields. The inflate overloads
 * end in bind, which needs all three children. Every public method reports any exception through
 * HandleExceptionUtils.handleException with the "Checkout" tag and returns null in place of a
 * binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class LayoutCartToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actionBarTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  private LayoutCartToolBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actionBarTitle, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivShare) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static LayoutCartToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static LayoutCartToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only supplies layout params here; attaching happens below when requested. With a
      // null parent, that addView call throws and the catch yields null.
      View root = inflater.inflate(R.layout.layout_cart_tool_bar, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static LayoutCartToolBarBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with its id when the child view is missing.
      int id;
      // Three lookups run in the order action_bar_title, iv_back, iv_share. The first null one
      // breaks out, leaving its id in id for the message after the block.
      missingId: {
        id = R.id.action_bar_title;
        AppCompatTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
        if (actionBarTitle == null) {
          break missingId;
        }

        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
          break missingId;
        }

        id = R.id.iv_share;
        AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
        if (ivShare == null) {
          break missingId;
        }

        // The root is cast, not looked up, so a root of another view type throws
        // ClassCastException and bind returns null after reporting it.
        return new LayoutCartToolBarBinding((LinearLayoutCompat) rootView, actionBarTitle, ivBack,
            ivShare);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // For example, if only iv_share is absent, id is R.id.iv_share and this exception carries
      // its resource name into the catch, which reports it and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
