/*
 * Binds an updater dialog layout: a title, content text, a download-link text, a progress bar and
 * cancel and update buttons inside a button row, all under a ConstraintLayout root. inflate builds
 * the tree detached, optionally adds it to a parent, and passes it to bind. bind finds the seven
 * children in a fixed order and throws at the first one missing, naming its resource.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityUpdaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

  /**
   * A nested ConstraintLayout that is found by id like the other children; it is not the root.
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
    return rootView;
  }

  @NonNull
  public static ActivityUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; the manual add needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_updater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order they are listed, and the first null ends the block. For example, if
    // progressbar and tv_title are both absent, the message names progressbar because it comes
    // earlier.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(R.id.btn_update);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cl_btn_view;
      ConstraintLayout clBtnView = rootView.findViewById(R.id.cl_btn_view);
      if (clBtnView == null) {
        break missingId;
      }

      // The progressbar id is checked only after the two buttons and the button row have been
      // found.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_download_link;
      TextView tvDownloadLink = rootView.findViewById(R.id.tv_download_link);
      if (tvDownloadLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so any missing child is reported before a
      // wrong root type.
      return new ActivityUpdaterBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          clBtnView, progressbar, tvContent, tvDownloadLink, tvTitle);
    }
    // id holds the first child not found, converted to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
