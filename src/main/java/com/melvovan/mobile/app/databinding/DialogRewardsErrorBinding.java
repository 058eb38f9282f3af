/*
 * Wraps one inflated layout in an object that exposes its views as final fields: a
 * ConstraintLayout root, an ImageView and two text views. A caller can inflate the layout through
 * either inflate overload, and both of them end in bind, or a caller can call bind on a root that
 * already exists. bind finds each child by id and builds the object only when all three are
 * present. Each public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException with its own name and the package name, and then returns
 * null instead of throwing.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DialogRewardsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned only by bind, after findChildViewById has returned a non-null view; tvConfirm and
   * tvContent are set the same way.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogRewardsErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DialogRewardsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent means no parent supplies layout params for the root, and the root is never
      // attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DialogRewardsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false for attachToRoot means the parent, if there is one, only supplies layout
      // params; any attaching happens through addView below.
      View root = inflater.inflate(R.layout.dialog_rewards_error, parent, false);
      // If attachToParent is true and parent is null, addView throws a NullPointerException, and
      // the catch below turns it into a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DialogRewardsErrorBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing child view.
      int id;
      missingId: {
        id = R.id.ivLogo;
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
          break missingId;
        }

        id = R.id.tvConfirm;
        AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
          break missingId;
        }

        id = R.id.tvContent;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        // If the root is not a ConstraintLayout, the cast throws ClassCastException, which also
        // ends in the catch and a null return.
        return new DialogRewardsErrorBinding((ConstraintLayout) rootView, ivLogo, tvConfirm,
            tvContent);
      }
      // Reached only through a break. For example, if ivLogo is found but tvConfirm is not, id
      // still holds R.id.tvConfirm, and its resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The catch just below catches this, so the caller gets null rather than the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
