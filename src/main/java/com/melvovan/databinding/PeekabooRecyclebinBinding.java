/*
 * Holds typed references to the views of the peekaboo_recyclebin layout, whose root is a
 * RelativeLayout with a title TextView and a description TextView. Callers get an instance in one
 * of two ways: they inflate the layout through an inflate overload, or they pass an already
 * inflated root to bind. Both paths end in bind, which looks up each required view and throws at
 * once if one is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PeekabooRecyclebinBinding implements ViewBinding {
  /**
   * Same object as peekabooRecyclebin, because bind derives both from the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout peekabooRecyclebin;

  @NonNull
  public final TextView recyclebinDesc;

  @NonNull
  public final TextView recyclebinTitle;

  private PeekabooRecyclebinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout peekabooRecyclebin, @NonNull TextView recyclebinDesc,
      @NonNull TextView recyclebinTitle) {
    this.rootView = rootView;
    this.peekabooRecyclebin = peekabooRecyclebin;
    this.recyclebinDesc = recyclebinDesc;
    this.recyclebinTitle = recyclebinTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeekabooRecyclebinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeekabooRecyclebinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, because LayoutInflater
    // would otherwise return the parent instead of the layout root that bind needs. The parent
    // still supplies layout parameters, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.peekaboo_recyclebin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeekabooRecyclebinBinding bind(@NonNull View rootView) {
    // The root is cast before any ID lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before the missing-view check.
    RelativeLayout peekabooRecyclebin = (RelativeLayout) rootView;

    int id;
    // Each lookup stores its ID in id before testing for null, so a break leaves id at the first
    // missing view. For example, if recyclebin_desc exists but recyclebin_title does not, the
    // exception names recyclebin_title.
    missingId: {
      id = R.id.recyclebin_desc;
      TextView recyclebinDesc = (TextView) rootView.findViewById(id);
      if (recyclebinDesc == null) {
        break missingId;
      }

      id = R.id.recyclebin_title;
      TextView recyclebinTitle = (TextView) rootView.findViewById(id);
      if (recyclebinTitle == null) {
        break missingId;
      }

      return new PeekabooRecyclebinBinding((RelativeLayout) rootView, peekabooRecyclebin,
          recyclebinDesc, recyclebinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
