/*
 * Binds the dialog_common layout: a ConstraintLayout root with a guideline and the text views
 * tv_title, tv_content, tv_left and tv_right. inflate creates the view tree and passes its root to
 * bind, which resolves each child in turn and builds the binding through the private constructor.
 * Unlike getRoot and inflate, bind does not return null on failure: it hands the exception to
 * HandleExceptionUtils.handleException and rethrows it, so when handleException returns, a bind
 * failure reached through inflate is handled once as "bind", again as "inflate", and ends as null.
 */
package com.melvovan.mobile.app.databinding;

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
import com.melvovan.mobile.app.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the text views; a layout without a view under guideline fails bind even though
   * nothing visible is missing.
   */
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

  private DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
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
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the returned root is detached and has no container layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent, if any, supplies only layout params; attaching is decided separately below.
      View root = inflater.inflate(R.layout.dialog_common, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException, which the catch
        // turns into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      // Also catches exceptions rethrown by bind, so a missing view goes to handleException twice
      // before this method returns null.
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    try {
      int id;
      // A failed lookup breaks out of this block with id still set, so the first missing view in
      // the order guideline, tv_content, tv_left, tv_right, tv_title is the one named.
      missingId:
      {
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

        // The cast fails with ClassCastException if the root is not a ConstraintLayout. The catch
        // logs it and rethrows it.
        return new DialogCommonBinding((ConstraintLayout) rootView, guideline, tvContent, tvLeft,
            tvRight, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is logged below and then rethrown to the caller with its message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      // Compiles without a throws clause because the try body throws only unchecked exceptions and
      // e is never reassigned, so Java's precise rethrow treats it as unchecked; since the catch
      // always ends in a throw, no return is needed after it.
      throw e;
    }
  }
}
