/*
 * Holds typed references to the cart skeleton panel: a ConstraintLayout root, one plain child view
 * and four child item bindings. Both inflate overloads build the view tree from
 * panel_orderreview_cart_skeleton and hand it to bind. bind looks up each child by id and passes
 * the references to the private constructor, so bind is the only way to get an instance. A missing
 * child makes bind throw instead of returning a partly filled holder.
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

public final class PanelOrderreviewCartSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view1;

  /**
   * view2 to view5 are kept as nested item bindings rather than raw views. Each is built in bind
   * from the child view found under its id.
   */
  @NonNull
  public final OrderreviewCartproductpreviewItemSkeletonBinding view2;

  @NonNull
  public final OrderreviewCartproductpreviewItemSkeletonBinding view3;

  @NonNull
  public final OrderreviewCartproductpreviewItemSkeletonBinding view4;

  @NonNull
  public final OrderreviewCartproductpreviewItemSkeletonBinding view5;

  private PanelOrderreviewCartSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view1, @NonNull OrderreviewCartproductpreviewItemSkeletonBinding view2,
      @NonNull OrderreviewCartproductpreviewItemSkeletonBinding view3,
      @NonNull OrderreviewCartproductpreviewItemSkeletonBinding view4,
      @NonNull OrderreviewCartproductpreviewItemSkeletonBinding view5) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelOrderreviewCartSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelOrderreviewCartSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The parent is then used
    // only to build layout params, and the inflated root is returned rather than the parent. That
    // root is added by hand below.
    View root = inflater.inflate(R.layout.panel_orderreview_cart_skeleton, parent, false);
    // A true attachToParent requires a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelOrderreviewCartSkeletonBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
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
      OrderreviewCartproductpreviewItemSkeletonBinding binding_view2 = OrderreviewCartproductpreviewItemSkeletonBinding.bind(view2);

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }
      OrderreviewCartproductpreviewItemSkeletonBinding binding_view3 = OrderreviewCartproductpreviewItemSkeletonBinding.bind(view3);

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }
      OrderreviewCartproductpreviewItemSkeletonBinding binding_view4 = OrderreviewCartproductpreviewItemSkeletonBinding.bind(view4);

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }
      OrderreviewCartproductpreviewItemSkeletonBinding binding_view5 = OrderreviewCartproductpreviewItemSkeletonBinding.bind(view5);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new PanelOrderreviewCartSkeletonBinding((ConstraintLayout) rootView, view1, binding_view2,
          binding_view3, binding_view4, binding_view5);
    }
    // Reached only through a break. id still holds the last id tried, so the message names the
    // first missing child in lookup order: if view1 and view2 were found but view3 was not, it
    // names view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
