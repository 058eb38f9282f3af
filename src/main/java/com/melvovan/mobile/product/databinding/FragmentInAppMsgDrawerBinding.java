/*
 * Binds the fragment_in_app_msg_drawer layout, a ConstraintLayout root with four required
 * children: a FrameLayout, a close ImageButton, an ImageView and a TextView. inflate builds the
 * tree and hands the root to bind. bind looks up the children in a fixed order and stops at the
 * first one that is missing. Every public method catches any exception, reports it to
 * HandleExceptionUtils.handleException under its own name with the "Product" tag, and returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Only bind creates instances, through the private constructor, and only after all four children
 * have been found.
 */
public final class FragmentInAppMsgDrawerBinding implements ViewBinding {
  /**
   * Returned by getRoot; none of the four public fields refers to this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The arguments arrive already null-checked by bind, so this only stores them.
   */
  private FragmentInAppMsgDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageButton ibClose, @NonNull ImageView ivContent,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ibClose = ibClose;
    this.ivContent = ivContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentInAppMsgDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and false, so the root is neither attached nor given container layout
      // params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentInAppMsgDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating against parent without attaching gives the root parent-derived layout params
      // while returning the root itself for bind.
      View root = inflater.inflate(R.layout.fragment_in_app_msg_drawer, parent, false);
      if (attachToParent) {
        // attachToParent true with a null parent throws here; the catch logs it as "inflate" and
        // returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentInAppMsgDrawerBinding bind(@NonNull View rootView) {
    try {
      // Each lookup sets id first, so a missing view can be reported by its resource name.
      int id;
      missingId: {
        // Ids mix naming styles (fl_container and iv_content, ibClose and tvConfirm); each lookup
        // must use the exact resource name.
        id = R.id.fl_container;
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer == null) {
          break missingId;
        }

        id = R.id.ibClose;
        // If fl_container is present but ibClose is missing, the break leaves id set to ibClose,
        // and the message below names it.
        ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
        if (ibClose == null) {
          break missingId;
        }

        id = R.id.iv_content;
        ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
        if (ivContent == null) {
          break missingId;
        }

        id = R.id.tvConfirm;
        TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
          break missingId;
        }

        // The cast throws ClassCastException for a root that is not a ConstraintLayout, which the
        // catch reports under "bind" before returning null.
        return new FragmentInAppMsgDrawerBinding((ConstraintLayout) rootView, flContainer, ibClose,
            ivContent, tvConfirm);
      }
      // Reached only after a break, with id set to the first child in lookup order that was not
      // found.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown only to pass through the catch below, which reports it and returns null to the
      // caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
