/*
 * Binds the alert_dialog layout: a LinearLayout root containing a title wrapper, title and content
 * text views and one button. All of these except the wrapper are of the app's CustomTextView type.
 * bind looks up the four views below the root in a fixed order and creates the holder only if each
 * is found. The inflate overloads create the tree and delegate to bind. Each method routes caught
 * exceptions to HandleExceptionUtils.handleException with its name and package string.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

/**
 * Holds four public views plus the private root. None of these references can change after
 * construction.
 */
public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomTextView, so the view at btn1 must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView btn1;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final CustomTextView title;

  /**
   * Looked up separately from title. The lookup searches the whole subtree below the root, so
   * nesting between these views does not affect the result.
   */
  @NonNull
  public final LinearLayout titleWrap;

  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btn1,
      @NonNull CustomTextView content, @NonNull CustomTextView title,
      @NonNull LinearLayout titleWrap) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.content = content;
    this.title = title;
    this.titleWrap = titleWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent. Attaching is then impossible, so the flag is false.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false, so the inflated LinearLayout root is returned for bind. Any
      // attaching is done by the addView below.
      View root = inflater.inflate(R.layout.alert_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id to report it.
      int id;
      missingId: {
        // Each id is recorded before its search. When several views are missing, the earliest in
        // the order btn1, content, title, title_wrap is the one reported.
        id = R.id.btn1;
        CustomTextView btn1 = ViewBindings.findChildViewById(rootView, id);
        if (btn1 == null) {
          break missingId;
        }

        id = R.id.content;
        CustomTextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
          break missingId;
        }

        id = R.id.title;
        CustomTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.title_wrap;
        LinearLayout titleWrap = ViewBindings.findChildViewById(rootView, id);
        if (titleWrap == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout. A mismatch throws, and the
        // exception goes to the catch.
        return new AlertDialogBinding((LinearLayout) rootView, btn1, content, title, titleWrap);
      }
      // Resolves the recorded id to its full resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
