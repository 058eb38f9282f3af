/*
 * Holds the four views of the folder_selected_view layout in final fields so callers can reach
 * them without repeated lookups. The layout has two image views and two text views under a
 * LinearLayout root. Both inflate methods build the view tree and pass its root to bind. bind
 * finds each required ID in turn and either returns a filled binding or throws, naming the first
 * ID it could not find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FolderSelectedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivSecurity;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind, after it has checked that every required view is
   * present.
   */
  private FolderSelectedViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDropDown, @NonNull AppCompatImageView ivSecurity,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivDropDown = ivDropDown;
    this.ivSecurity = ivSecurity;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderSelectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The inflated root then gets no layout params from a
    // parent, and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching happens
    // through addView below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.folder_selected_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderSelectedViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a break leaves this block, id still
    // holds the ID that was missing, so only the first absent view is reported.
    missingId: {
      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = rootView.findViewById(id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivSecurity;
      AppCompatImageView ivSecurity = rootView.findViewById(id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FolderSelectedViewBinding((LinearLayout) rootView, ivDropDown, ivSecurity, tvCount,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
