/*
 * Binds the fragment_compare_product layout. inflate creates the tree under an optional parent,
 * then bind finds the comparison RecyclerView and the custom nested scroll view by id and keeps
 * them with the LinearLayout root. Both lookups must succeed for a binding to be built. A missing
 * view raises a NullPointerException naming its resource, and that exception, like any other here,
 * goes to HandleExceptionUtils.handleException and becomes a null result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomNestedScrollView;
import com.melvovan.mobile.product.R;

public final class FragmentCompareProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView compareProductRecyclerview;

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
    try { return rootView; } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product"); }
    return null;
  }

  @NonNull
  public static FragmentCompareProductBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the root gets no parent-supplied layout params and stays detached.
      return inflate(inflater, null, false);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  @NonNull
  public static FragmentCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_compare_product, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  @NonNull
  public static FragmentCompareProductBinding bind(@NonNull View rootView) {
    try {
      // Tracks the id being looked up so a missing view can be named in the exception.
      int id;
      // Lookups run in field order and stop at the first miss. The break leaves the block with id
      // set to that view's id, so the error text names exactly the view that was not found.
      missingId: {
        id = R.id.compare_product_recyclerview;
        RecyclerView compareProductRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (compareProductRecyclerview == null) {
          break missingId;
        }

        id = R.id.nested_scrollview;
        CustomNestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollview == null) {
          break missingId;
        }

        return new FragmentCompareProductBinding((LinearLayout) rootView, compareProductRecyclerview,
            nestedScrollview);
      }
      // getResourceName gives the full package:type/entry form of the stored id, which is appended
      // to the fixed prefix.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product"); return null; }
  }
}
