/*
 * Holds direct references into the product_detail_viewpager_tab_skeleton layout: a
 * ConstraintLayout root and eleven plain View bars. The inflate overloads build the view tree and
 * pass its root to bind. bind finds each bar by id and either returns a filled instance or throws
 * a NullPointerException naming the first id it could not find.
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

public final class ProductDetailViewpagerTabSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bar1;

  @NonNull
  public final View bar10;

  @NonNull
  public final View bar11;

  @NonNull
  public final View bar2;

  @NonNull
  public final View bar3;

  @NonNull
  public final View bar4;

  @NonNull
  public final View bar5;

  @NonNull
  public final View bar6;

  @NonNull
  public final View bar7;

  @NonNull
  public final View bar8;

  @NonNull
  public final View bar9;

  /**
   * All eleven bar arguments share the type View, so swapping two of them still compiles but binds
   * the wrong views; the order here is bar1, bar10, bar11, bar2 and on, and it matches the call in
   * bind.
   */
  private ProductDetailViewpagerTabSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar1, @NonNull View bar10, @NonNull View bar11, @NonNull View bar2,
      @NonNull View bar3, @NonNull View bar4, @NonNull View bar5, @NonNull View bar6,
      @NonNull View bar7, @NonNull View bar8, @NonNull View bar9) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar10 = bar10;
    this.bar11 = bar11;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.bar6 = bar6;
    this.bar7 = bar7;
    this.bar8 = bar8;
    this.bar9 = bar9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailViewpagerTabSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailViewpagerTabSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.product_detail_viewpager_tab_skeleton, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailViewpagerTabSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id,
    // which skips the return and reaches the throw below.
    missingId: {
      id = R.id.bar1;
      View bar1 = rootView.findViewById(id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar10;
      View bar10 = rootView.findViewById(id);
      if (bar10 == null) {
        break missingId;
      }

      id = R.id.bar11;
      View bar11 = rootView.findViewById(id);
      if (bar11 == null) {
        break missingId;
      }

      id = R.id.bar2;
      View bar2 = rootView.findViewById(id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar3;
      View bar3 = rootView.findViewById(id);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.bar4;
      View bar4 = rootView.findViewById(id);
      if (bar4 == null) {
        break missingId;
      }

      id = R.id.bar5;
      View bar5 = rootView.findViewById(id);
      if (bar5 == null) {
        break missingId;
      }

      id = R.id.bar6;
      View bar6 = rootView.findViewById(id);
      if (bar6 == null) {
        break missingId;
      }

      id = R.id.bar7;
      View bar7 = rootView.findViewById(id);
      if (bar7 == null) {
        break missingId;
      }

      id = R.id.bar8;
      View bar8 = rootView.findViewById(id);
      if (bar8 == null) {
        break missingId;
      }

      id = R.id.bar9;
      View bar9 = rootView.findViewById(id);
      if (bar9 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ProductDetailViewpagerTabSkeletonBinding((ConstraintLayout) rootView, bar1, bar10,
          bar11, bar2, bar3, bar4, bar5, bar6, bar7, bar8, bar9);
    }
    // If bar1 and bar10 are found but bar11 is not, id equals R.id.bar11 and the message ends with
    // its resource name in package:id/bar11 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
