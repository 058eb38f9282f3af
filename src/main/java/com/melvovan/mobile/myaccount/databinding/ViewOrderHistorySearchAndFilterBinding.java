package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Binding for view_order_history_search_and_filter.
 */
public final class ViewOrderHistorySearchAndFilterBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Despite the cl prefix this is a FrameLayout and is the root view itself.
   */
  public final FrameLayout clRoot;

  public final ConstraintLayout clSearch;

  public final AppCompatEditText etSearch;

  public final FrameLayout flFilterContainer;

  public final ImageView ivClear;

  public final ImageView ivRefine;

  public final ImageView ivRefine2;

  public final ImageView ivSearch;

  public final LinearLayout llFilter;

  public final LinearLayout llSearch;

  private ViewOrderHistorySearchAndFilterBinding(FrameLayout rootView,
      FrameLayout clRoot, ConstraintLayout clSearch,
      AppCompatEditText etSearch, FrameLayout flFilterContainer,
      ImageView ivClear, ImageView ivRefine, ImageView ivRefine2,
      ImageView ivSearch, LinearLayout llFilter,
      LinearLayout llSearch) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.flFilterContainer = flFilterContainer;
    this.ivClear = ivClear;
    this.ivRefine = ivRefine;
    this.ivRefine2 = ivRefine2;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
  }

  @Override
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param inflater The LayoutInflater object to use to inflate the XML layout.
   * @return the new binding instance, or null if inflation fails.
   */
  public static ViewOrderHistorySearchAndFilterBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param inflater The LayoutInflater object to use to inflate the XML layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if <var>attachToParent</var>
   *               is true), or else simply an object that provides a set of LayoutParams values for
   *               the root of the returned hierarchy (if <var>attachToParent</var> is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *                       <var>parent</var> parameter.
   * @return the new binding instance, or null if inflation fails.
   */
  public static ViewOrderHistorySearchAndFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated detached; attachment to parent is handled below only when requested.
      View root = inflater.inflate(R.layout.view_order_history_search_and_filter, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  /**
   * Bind an existing view to create a new instance of this layout.
   *
   * @param rootView the root view corresponding to this layout.
   * @return the new binding instance, or null if required views are missing.
   */
  public static ViewOrderHistorySearchAndFilterBinding bind(View rootView) {
    try {
      int id;
      missingId: {
        // The root is used as clRoot without a lookup; a root that is not a FrameLayout throws and
        // bind returns null.
        FrameLayout clRoot = (FrameLayout) rootView;

        // Nine required lookups follow in field order; the first one missing is the ID named in
        // the error.
        id = R.id.cl_search;
        ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
        if (clSearch == null) {
          break missingId;
        }

        id = R.id.et_search;
        AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
        if (etSearch == null) {
          break missingId;
        }

        id = R.id.fl_filter_container;
        FrameLayout flFilterContainer = ViewBindings.findChildViewById(rootView, id);
        if (flFilterContainer == null) {
          break missingId;
        }

        id = R.id.iv_clear;
        ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
        if (ivClear == null) {
          break missingId;
        }

        id = R.id.iv_refine;
        ImageView ivRefine = ViewBindings.findChildViewById(rootView, id);
        if (ivRefine == null) {
          break missingId;
        }

        // ivRefine2 is looked up separately from ivRefine; both must be present or bind returns
        // null.
        id = R.id.iv_refine2;
        ImageView ivRefine2 = ViewBindings.findChildViewById(rootView, id);
        if (ivRefine2 == null) {
          break missingId;
        }

        id = R.id.iv_search;
        ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
        if (ivSearch == null) {
          break missingId;
        }

        id = R.id.ll_filter;
        LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
        if (llFilter == null) {
          break missingId;
        }

        id = R.id.ll_search;
        LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
        if (llSearch == null) {
          break missingId;
        }

        // The root appears twice, as rootView and clRoot.
        return new ViewOrderHistorySearchAndFilterBinding((FrameLayout) rootView, clRoot, clSearch,
            etSearch, flFilterContainer, ivClear, ivRefine, ivRefine2, ivSearch, llFilter,
            llSearch);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Cast and lookup failures alike end here, are reported under the bind tag and turn into
      // null.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
