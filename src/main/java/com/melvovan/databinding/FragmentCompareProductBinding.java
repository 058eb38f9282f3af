/*
 * Inflates or binds the fragment_compare_product layout and resolves a RecyclerView and a
 * CustomNestedScrollView by id under a LinearLayout root. If either is absent it throws
 * NullPointerException naming the first missing id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomNestedScrollView;

public final class FragmentCompareProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView compareProductRecyclerview;

  /**
   * Typed as CustomNestedScrollView, so the view declared with this id must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomNestedScrollView nestedScrollview;

  private FragmentCompareProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView compareProductRecyclerview,
      @NonNull CustomNestedScrollView nestedScrollview) {
    this.rootView = rootView;
    this.compareProductRecyclerview = compareProductRecyclerview;
    this.nestedScrollview = nestedScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view the LinearLayout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.fragment_compare_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compare_product_recyclerview;
      RecyclerView compareProductRecyclerview = rootView.findViewById(id);
      if (compareProductRecyclerview == null) {
        break missingId;
      }

      // Looked up only after the RecyclerView was found, so if both are missing the error names
      // compare_product_recyclerview.
      id = R.id.nested_scrollview;
      CustomNestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      return new FragmentCompareProductBinding((LinearLayout) rootView, compareProductRecyclerview,
          nestedScrollview);
    }
    // id still holds the id whose lookup failed, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
