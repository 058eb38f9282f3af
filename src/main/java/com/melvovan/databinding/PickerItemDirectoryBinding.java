/*
 * Binds __picker_item_directory, a LinearLayout row with a cover ImageView and two TextViews for a
 * directory's count and name. The inflate overloads pass the new root to bind. bind looks up
 * cover, count and name in that order and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PickerItemDirectoryBinding implements ViewBinding {
  /**
   * The row's root as passed to bind, cast to LinearLayout only once all three children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDirCover;

  @NonNull
  public final TextView tvDirCount;

  @NonNull
  public final TextView tvDirName;

  private PickerItemDirectoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDirCover,
      @NonNull TextView tvDirCount, @NonNull TextView tvDirName) {
    this.rootView = rootView;
    this.ivDirCover = ivDirCover;
    this.tvDirCount = tvDirCount;
    this.tvDirName = tvDirName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets LayoutInflater apply the root's layout attributes without adding the view,
    // so the returned object is the row root; addView below happens only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.__picker_item_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the failing ID. For example, a row
    // with a cover but no tv_dir_count reports tv_dir_count, and tv_dir_name is never searched.
    missingId: {
      id = R.id.iv_dir_cover;
      ImageView ivDirCover = (ImageView) rootView.findViewById(id);
      if (ivDirCover == null) {
        break missingId;
      }

      id = R.id.tv_dir_count;
      TextView tvDirCount = (TextView) rootView.findViewById(id);
      if (tvDirCount == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = (TextView) rootView.findViewById(id);
      if (tvDirName == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so missing children are reported before a
      // non-LinearLayout root raises ClassCastException.
      return new PickerItemDirectoryBinding((LinearLayout) rootView, ivDirCover, tvDirCount,
          tvDirName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
