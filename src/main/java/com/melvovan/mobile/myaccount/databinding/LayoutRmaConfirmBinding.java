/*
 * Gives typed access to the views of the layout_rma_confirm layout: a ConstraintLayout root
 * holding a Barrier, a close icon, and text views for title, content, cancel and confirm. inflate
 * always ends in bind, which finds the six children in a fixed order. The first one that is absent
 * stops the lookup, and its resource name goes into a NullPointerException. Each entry point
 * catches any exception, including that one, reports it through
 * HandleExceptionUtils.handleException with the method name and the "MyAccount" tag, and returns
 * null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutRmaConfirmBinding implements ViewBinding {
  /**
   * The view given to bind, typed as ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is looked up by id like the other children, so the layout must give it the barrier
   * id under the root.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a holder exists only once bind has found all six children.
   */
  private LayoutRmaConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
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
  public static LayoutRmaConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With a null parent the view is neither attached nor given parent layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutRmaConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToRoot false makes inflate return the layout root that bind expects.
      // The parent, if any, is used only for layout params here.
      View root = inflater.inflate(R.layout.layout_rma_confirm, parent, false);
      // Attaching needs a non-null parent; otherwise addView throws and this method returns null
      // after reporting it.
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
  public static LayoutRmaConfirmBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out with its id, which is reported below.
      int id;
      // Lookups run in this order and id keeps the last one tried. If barrier, iv_close and
      // tv_cancel are found but tv_confirm is not, the break leaves id = R.id.tv_confirm, so the
      // error names tv_confirm and no later child is searched.
      missingId: {
        id = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) {
          break missingId;
        }

        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tv_confirm;
        TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Casting the root throws ClassCastException when it is not a ConstraintLayout, and the
        // catch below handles it.
        return new LayoutRmaConfirmBinding((ConstraintLayout) rootView, barrier, ivClose, tvCancel,
            tvConfirm, tvContent, tvTitle);
      }
      // Reached only through a break, so id names exactly the first child that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
