/*
 * Holds typed references to six plain child views, view1 to view6, of
 * R.layout.panel_orderreview_shippingaddress_skeleton, and to its ConstraintLayout root. The
 * inflate methods build the layout and hand the root to bind. bind looks up the six ids in order,
 * throws a NullPointerException naming the first one absent, and otherwise returns a holder with
 * all fields set.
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

public final class PanelOrderreviewShippingaddressSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  private PanelOrderreviewShippingaddressSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelOrderreviewShippingaddressSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelOrderreviewShippingaddressSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing the parent only gives the root that parent's
    // layout params.
    View root = inflater.inflate(R.layout.panel_orderreview_shippingaddress_skeleton, parent, false);
    // parent must be non-null when attachToParent is true, because the root is then appended to
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelOrderreviewShippingaddressSkeletonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // All six children are typed as View, so no lookup can fail on type and only an absent id
    // reaches the exception below. For example, with view3 and view5 both missing, the message
    // names view3.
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

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup, so a wrong root type surfaces only once
      // all six children have been found.
      return new PanelOrderreviewShippingaddressSkeletonBinding((ConstraintLayout) rootView, view1,
          view2, view3, view4, view5, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
