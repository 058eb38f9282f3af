/*
 * Binds the activity_split_status layout's LinearLayout root to four Buttons and seven TextViews
 * and exposes them as final fields. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout and hands the root to bind. bind looks up each child by id in
 * a fixed order and calls the private constructor only once every view is found. Each public
 * method catches any Exception, passes it to HandleExceptionUtils.handleException with its own
 * name and the package string, and returns null instead of a binding.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivitySplitStatusBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLaunch;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnUninstall;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvStatus;

  /**
   * This is private and called only from bind after every lookup returned a non-null view, so no
   * field of a built binding is null.
   */
  private ActivitySplitStatusBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnLaunch, @NonNull Button btnStart, @NonNull Button btnUninstall,
      @NonNull TextView tvDownload, @NonNull TextView tvError, @NonNull TextView tvException,
      @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvSession,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLaunch = btnLaunch;
    this.btnStart = btnStart;
    this.btnUninstall = btnUninstall;
    this.tvDownload = tvDownload;
    this.tvError = tvError;
    this.tvException = tvException;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvSession = tvSession;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivitySplitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivitySplitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The layout is inflated with attachToRoot false even when attachToParent is true, so parent
      // only supplies layout params. Attaching is done by addView below; with a null parent and
      // attachToParent true, addView throws and the catch returns null.
      View root = inflater.inflate(R.layout.activity_split_status, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // A failure inside bind reaches this caller as a null result, because bind returns null
      // rather than throwing.
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivitySplitStatusBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each failed lookup breaks out of this labeled block with id still holding the id that was
      // not found. That skips the constructor call and jumps to the error message below. Since the
      // lookups run in a fixed order, only the first missing view is reported.
      missingId: {
        id = R.id.btn_cancel;
        // findChildViewById searches the subtrees of the root's children, not the root itself, and
        // returns null when no view there has the id.
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
          break missingId;
        }

        id = R.id.btn_launch;
        Button btnLaunch = ViewBindings.findChildViewById(rootView, id);
        if (btnLaunch == null) {
          break missingId;
        }

        id = R.id.btn_start;
        Button btnStart = ViewBindings.findChildViewById(rootView, id);
        if (btnStart == null) {
          break missingId;
        }

        id = R.id.btn_uninstall;
        Button btnUninstall = ViewBindings.findChildViewById(rootView, id);
        if (btnUninstall == null) {
          break missingId;
        }

        id = R.id.tv_download;
        TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
        if (tvDownload == null) {
          break missingId;
        }

        id = R.id.tv_error;
        TextView tvError = ViewBindings.findChildViewById(rootView, id);
        if (tvError == null) {
          break missingId;
        }

        id = R.id.tv_exception;
        TextView tvException = ViewBindings.findChildViewById(rootView, id);
        if (tvException == null) {
          break missingId;
        }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tv_progress;
        TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
        if (tvProgress == null) {
          break missingId;
        }

        id = R.id.tv_session;
        TextView tvSession = ViewBindings.findChildViewById(rootView, id);
        if (tvSession == null) {
          break missingId;
        }

        id = R.id.tv_status;
        TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a LinearLayout, and the catch
        // turns that into a null return.
        return new ActivitySplitStatusBinding((LinearLayout) rootView, btnCancel, btnLaunch,
            btnStart, btnUninstall, tvDownload, tvError, tvException, tvName, tvProgress, tvSession,
            tvStatus);
      }
      // Example: if btn_launch is absent, id is R.id.btn_launch here and getResourceName gives a
      // name of the form package:id/btn_launch for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The enclosing catch handles this exception, so the caller gets null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
