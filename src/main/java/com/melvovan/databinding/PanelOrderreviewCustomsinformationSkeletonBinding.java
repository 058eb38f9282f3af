/*
 * Holds typed references to the customs information skeleton panel: a ConstraintLayout root and
 * three plain child views. inflate builds the tree from
 * panel_orderreview_customsinformation_skeleton and passes it to bind. bind looks up view1, view2
 * and view3 in that order, then builds the holder through the private constructor. Unlike the cart
 * skeleton, no child here is wrapped in a nested binding.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PanelOrderreviewCustomsinformationSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private PanelOrderreviewCustomsinformationSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelOrderreviewCustomsinformationSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelOrderreviewCustomsinformationSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below so the inflated
    // root is always what gets bound. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.panel_orderreview_customsinformation_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelOrderreviewCustomsinformationSkeletonBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // If view1 is found but view2 is not, the break leaves id at R.id.view2. The error then names
    // view2 rather than the first id checked.
    missingId: {
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new PanelOrderreviewCustomsinformationSkeletonBinding((ConstraintLayout) rootView,
          view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
