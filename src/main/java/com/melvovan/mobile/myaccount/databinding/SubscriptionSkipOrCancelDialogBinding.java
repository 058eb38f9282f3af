/*
 * Binds the subscription_skip_or_cancel_dialog layout. inflate builds the tree under a
 * ConstraintLayout root, and bind looks up a guideline and four text views by id, in a fixed
 * order, before constructing the binding. A missing view makes bind throw with the resource name
 * of the first absent id. That exception, and any other failure in these methods, is reported to
 * HandleExceptionUtils with the method name and "MyAccount", and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class SubscriptionSkipOrCancelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private SubscriptionSkipOrCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvContent, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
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
  public static SubscriptionSkipOrCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With a null parent, the root receives no container layout parameters and is not attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static SubscriptionSkipOrCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only supplies layout parameters here. Attaching is done separately so that bind
      // receives the inflated root rather than the parent.
      View root = inflater.inflate(R.layout.subscription_skip_or_cancel_dialog, parent, false);
      if (attachToParent) {
        // When attachToParent is true, parent must be non-null, or the exception is caught and
        // null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static SubscriptionSkipOrCancelDialogBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with id set to the first required view that is missing.
      int id;
      missingId: {
        // Lookups run in this order, so when several views are missing the message names the
        // earliest. For example, if both tv_left and tv_title are absent, the break happens at
        // tv_left, and id still holds R.id.tv_left.
        id = R.id.guideline;
        // A view under this id that is not a Guideline fails the cast with ClassCastException,
        // which the catch below turns into null.
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_left;
        TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvLeft == null) {
          break missingId;
        }

        id = R.id.tv_right;
        TextView tvRight = ViewBindings.findChildViewById(rootView, id);
        if (tvRight == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout only after all five lookups succeed; a root of
        // another class throws here and is caught below.
        return new SubscriptionSkipOrCancelDialogBinding((ConstraintLayout) rootView, guideline,
            tvContent, tvLeft, tvRight, tvTitle);
      }
      // getResourceName converts the int id into its package:type/name form for the message. An id
      // the resources do not know also throws, and that is caught too.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
