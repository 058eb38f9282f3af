/*
 * Binds the bottom_mylist_sort_by layout: a button holder with a submit view, a close icon, a
 * title and a RecyclerView. The root ConstraintLayout is exposed both through getRoot and as
 * constraintRoot. inflate builds the view tree and delegates to bind. bind resolves each required
 * child in turn and throws, naming the first one it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class BottomMylistSortByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnHolder;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomMylistSortByBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnHolder, @NonNull TextView btnSubmit,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvItems, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnHolder = btnHolder;
    this.btnSubmit = btnSubmit;
    this.constraintRoot = constraintRoot;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMylistSortByBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMylistSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_mylist_sort_by, parent, false);
    // Attachment happens here rather than in the inflater call, so a true flag with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMylistSortByBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order btnHolder, btnSubmit, ivClose, rvItems, tvTitle, and id is updated
    // before each one. A break therefore reports the first absent child: a missing rvItems is
    // reported even if tvTitle is missing too.
    missingId: {
      id = R.id.btnHolder;
      FrameLayout btnHolder = rootView.findViewById(id);
      if (btnHolder == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // constraintRoot is the root itself, cast rather than looked up, so it and rootView are one
      // object and it needs no null check.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomMylistSortByBinding((ConstraintLayout) rootView, btnHolder, btnSubmit,
          constraintRoot, ivClose, rvItems, tvTitle);
    }
    // Reached only through a break; id then holds the missing child's id, which getResourceName
    // turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
