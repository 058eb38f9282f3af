/*
 * Binds the dialog_confirmation layout: the AppCompatTextView children btnLeft, btnRight, tvBody
 * and tvTitle under a ConstraintLayout root. inflate creates the views and passes the root to
 * bind, which finds each child by ID in a fixed order and constructs the binding. bind hands a
 * caught exception to HandleExceptionUtils.handleException and rethrows it when it is a
 * RuntimeException, while getRoot and both inflate methods return null after handling, so when
 * handleException returns, a bind failure reached through inflate is handled twice and ends as
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as AppCompatTextView, so a view of another class under btnLeft fails bind with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvBody = tvBody;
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
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes no parent, so the root is returned detached and without container layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // A non-null parent only sets the root's layout params here; attaching happens in the next
      // step when requested.
      View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
      if (attachToParent) {
        // With attachToParent true and parent null, this throws NullPointerException, and the
        // catch turns it into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      // Also receives whatever bind rethrows, after bind has already passed it to handleException.
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Breaking out of this block skips the return while id keeps the ID that failed, so the
      // message names the first missing view in the order btnLeft, btnRight, tvBody, tvTitle.
      missingId:
      {
        id = R.id.btnLeft;
        AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
        if (btnLeft == null) {
          break missingId;
        }

        id = R.id.btnRight;
        AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
        if (btnRight == null) {
          break missingId;
        }

        id = R.id.tvBody;
        AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
        if (tvBody == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, which is caught,
        // reported and rethrown.
        return new DialogConfirmationBinding((ConstraintLayout) rootView, btnLeft, btnRight, tvBody,
            tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The catch below reports this exception too, then rethrows it to the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      // The cast lets the rethrow compile without a throws clause; an exception of any other type
      // would fall through to the null return below.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
    }
    return null;
  }
}
