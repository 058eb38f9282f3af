/*
 * Wraps the activity_updater layout in a holder of typed references: two text buttons, a button
 * container, a progress bar and three text views under a ConstraintLayout root. Either inflate
 * overload ends in bind, which looks up each of the seven views below the root. It constructs the
 * holder only when none is missing. Exceptions in any method are passed with the method name and
 * package string to HandleExceptionUtils.handleException. In bind, runtime exceptions are rethrown
 * after that call, so a missing view still surfaces to the caller.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.app.R;

/**
 * All seven view fields are public, final and non-null by contract. They are assigned once by the
 * private constructor, which only bind calls.
 */
public final class ActivityUpdaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

  /**
   * Container found by id like the others. The lookup searches the whole subtree below the root,
   * so btnCancel and btnUpdate are found whether or not they sit inside it.
   */
  @NonNull
  public final ConstraintLayout clBtnView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDownloadLink;

  @NonNull
  public final TextView tvTitle;

  private ActivityUpdaterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnUpdate, @NonNull ConstraintLayout clBtnView,
      @NonNull ProgressBar progressbar, @NonNull TextView tvContent,
      @NonNull TextView tvDownloadLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.clBtnView = clBtnView;
    this.progressbar = progressbar;
    this.tvContent = tvContent;
    this.tvDownloadLink = tvDownloadLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses a null parent, so nothing is attached and the root's layout_ attributes are not
      // turned into LayoutParams.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToRoot false returns the layout's own root, and the parent only
      // supplies LayoutParams. addView below attaches the root when asked, so bind always gets the
      // layout root.
      View root = inflater.inflate(R.layout.activity_updater, parent, false);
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
  public static ActivityUpdaterBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id to report it.
      int id;
      missingId: {
        // Before each lookup, id is set to the view being sought. A break therefore leaves it
        // naming the first missing view in this order: btn_cancel, btn_update, cl_btn_view,
        // progressbar, tv_content, tv_download_link, tv_title.
        id = R.id.btn_cancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
          break missingId;
        }

        id = R.id.btn_update;
        TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
        if (btnUpdate == null) {
          break missingId;
        }

        id = R.id.cl_btn_view;
        ConstraintLayout clBtnView = ViewBindings.findChildViewById(rootView, id);
        if (clBtnView == null) {
          break missingId;
        }

        id = R.id.progressbar;
        ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
        if (progressbar == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_download_link;
        TextView tvDownloadLink = ViewBindings.findChildViewById(rootView, id);
        if (tvDownloadLink == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Reached only when all seven lookups succeeded. The cast assumes the layout root is a
        // ConstraintLayout and throws ClassCastException otherwise.
        return new ActivityUpdaterBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
            clBtnView, progressbar, tvContent, tvDownloadLink, tvTitle);
      }
      // Only a break reaches here. The integer id is resolved to its full resource name, so a
      // missing progress bar gives a message ending in id/progressbar.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      // The try block throws nothing checked. The missing-view NullPointerException and any cast
      // failure therefore reach the caller after being reported.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
    }
    return null;
  }
}
