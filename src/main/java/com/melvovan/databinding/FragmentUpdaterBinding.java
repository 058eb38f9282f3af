/*
 * Binds the fragment_updater layout to seven typed fields: five TextViews, a nested
 * ConstraintLayout and a ProgressBar. Both inflate overloads end in bind, which also accepts a
 * root inflated by other code. bind looks the views up in a fixed order and returns an instance
 * only if every one is found. Otherwise it throws NullPointerException naming the first missing
 * ID, so the fields of a returned object are never null.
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

public final class FragmentUpdaterBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both btn fields are typed as TextView, so the layout may use TextView or any subclass for
   * them.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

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

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private FragmentUpdaterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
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
  public static FragmentUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root carries no layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does when attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_updater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before looking it up, so a break leaves id naming the missing
    // view. For example, without a progressbar in the layout, the three earlier views are found,
    // the check fails, and id equals R.id.progressbar.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cl_btn_view;
      ConstraintLayout clBtnView = rootView.findViewById(id);
      if (clBtnView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_download_link;
      TextView tvDownloadLink = rootView.findViewById(id);
      if (tvDownloadLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentUpdaterBinding((ConstraintLayout) rootView, btnCancel, btnUpdate, clBtnView,
          progressbar, tvContent, tvDownloadLink, tvTitle);
    }
    // Entered only from a break. It converts the failing ID to its resource name so the error
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
