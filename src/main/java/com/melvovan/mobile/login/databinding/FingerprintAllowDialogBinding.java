/*
 * Wraps the fingerprint_allow_dialog layout and exposes its root ConstraintLayout, a guideline and
 * four text views as final fields. Callers either call inflate, which inflates the layout and
 * passes the root to bind, or call bind directly on a view that already exists. bind looks up each
 * child by id and builds an instance only when all five are found. Every public method catches any
 * exception, passes it to HandleExceptionUtils.handleException with the method name and the
 * "Login" tag, and then returns null.
 */
package com.melvovan.mobile.login.databinding;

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
import com.melvovan.mobile.login.R;

public final class FingerprintAllowDialogBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; it is the same view bind searched, cast to
   * ConstraintLayout.
   */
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

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private FingerprintAllowDialogBinding(@NonNull ConstraintLayout rootView,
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
      HandleExceptionUtils.handleException("getRoot", e, "Login");
      return null;
    }
  }

  @NonNull
  public static FingerprintAllowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes no parent and attachToParent false, so the view comes back detached and the caller
      // adds it wherever it is needed.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Login");
      return null;
    }
  }

  @NonNull
  public static FingerprintAllowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates with attachToRoot false even when attaching, so parent only supplies layout
      // params here and the explicit addView below does the attaching; when attachToParent is
      // true, a null parent ends in the catch and a null result.
      View root = inflater.inflate(R.layout.fingerprint_allow_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Login");
      return null;
    }
  }

  @NonNull
  public static FingerprintAllowDialogBinding bind(@NonNull View rootView) {
    try {
      // id always holds the view being looked up, so a missing one can be reported by name.
      int id;
      // Labeled block: the first lookup that returns null breaks out, which skips the constructor
      // and drops to the error path with id still naming that view. Lookups run in a fixed order,
      // so only the first missing view is reported.
      missingId: {
        id = R.id.guideline;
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

        return new FingerprintAllowDialogBinding((ConstraintLayout) rootView, guideline, tvContent,
            tvLeft, tvRight, tvTitle);
      }
      // Reached only through a break; getResourceName turns the int id into a name such as
      // package:id/tv_left for the message, and the thrown exception is caught just below like any
      // other.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Login");
      return null;
    }
  }
}
