/*
 * Binds a layout with a ConstraintLayout root holding a ViewPager2 and a TextView,
 * tvPageIndicator, both exposed as final fields. inflate builds the tree, optionally attaches it
 * and hands the root to bind. bind resolves the pager first and the TextView second. Either view
 * missing aborts the binding with a NullPointerException naming it.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevia.shopping.R;

public final class FwShoppingImagePagerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 rvImagePager;

  @NonNull
  public final TextView tvPageIndicator;

  private FwShoppingImagePagerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 rvImagePager, @NonNull TextView tvPageIndicator) {
    this.rootView = rootView;
    this.rvImagePager = rvImagePager;
    this.tvPageIndicator = tvPageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingImagePagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingImagePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_shopping__image_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingImagePagerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named rvImagePager but its ID is rv_image_pager. The ID, not the field name,
      // is what the layout must define and what an error message reports.
      id = R.id.rv_image_pager;
      ViewPager2 rvImagePager = ViewBindings.findChildViewById(rootView, id);
      if (rvImagePager == null) {
        break missingId;
      }

      id = R.id.tvPageIndicator;
      TextView tvPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndicator == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point, so a binding is never built with only one of
      // the two views.
      return new FwShoppingImagePagerViewBinding((ConstraintLayout) rootView, rvImagePager,
          tvPageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
