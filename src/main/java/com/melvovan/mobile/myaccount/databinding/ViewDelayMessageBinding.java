/*
 * Binds view_delay_message: a ConstraintLayout root holding a warning image and a content text
 * view, which bind finds after inflate builds the tree. bind stops at the first missing id and
 * throws with its resource name. That exception and any other are reported to HandleExceptionUtils
 * with the method name and "MyAccount", and null is returned.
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

public final class ViewDelayMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvContent;

  private ViewDelayMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWarning,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.tvContent = tvContent;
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
  public static ViewDelayMessageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewDelayMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only supplies layout parameters; the root is attached below, which requires a
      // non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.view_delay_message, parent, false);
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
  public static ViewDelayMessageBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with id set to the first required view that is missing.
      int id;
      missingId: {
        // This lookup runs before tv_content, so if both views are missing, the message names
        // iv_warning.
        id = R.id.iv_warning;
        ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
        if (ivWarning == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        // Reached only when both lookups succeeded. A root that is not a ConstraintLayout throws
        // ClassCastException, which is caught below.
        return new ViewDelayMessageBinding((ConstraintLayout) rootView, ivWarning, tvContent);
      }
      // The int id left by the break becomes its full resource name for the exception message that
      // follows.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // This also catches the missing-view exception thrown just above, so bind never throws and
      // returns null instead.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
