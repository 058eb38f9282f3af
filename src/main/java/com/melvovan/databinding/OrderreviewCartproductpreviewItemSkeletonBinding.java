/*
 * Wraps a ConstraintLayout inflated from the orderreview_cartproductpreview_item_skeleton layout
 * and keeps direct references to its two child views. Both inflate overloads end in bind, which
 * looks each child up once so callers read the fields instead of searching the tree again.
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

public final class OrderreviewCartproductpreviewItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private OrderreviewCartproductpreviewItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderreviewCartproductpreviewItemSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderreviewCartproductpreviewItemSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout rather than the parent, while a
    // non-null parent still supplies its layout params; attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.orderreview_cartproductpreview_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderreviewCartproductpreviewItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched for, so breaking out reports the first child not found:
    // a root with view1 but no view2 fails naming view2.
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

      return new OrderreviewCartproductpreviewItemSkeletonBinding((ConstraintLayout) rootView,
          view1, view2);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
