/*
 * Binds the search and filter layout's root FrameLayout and nine views found under it to public
 * final fields. The inflate overloads create the layout and defer to bind. bind looks the views up
 * in a fixed order and stops at the first absent one, throwing a NullPointerException that carries
 * its resource name. After it succeeds, the binding is complete and never changes, and callers
 * reach each view through its field instead of calling findViewById themselves.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ViewOrderHistorySearchAndFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself under a second name: bind assigns it from the cast root, not from a
   * lookup.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flFilterContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRefine;

  @NonNull
  public final ImageView ivRefine2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Private, so instances come only from bind, which has already checked every lookup for null.
   */
  private ViewOrderHistorySearchAndFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clRoot, @NonNull ConstraintLayout clSearch,
      @NonNull AppCompatEditText etSearch, @NonNull FrameLayout flFilterContainer,
      @NonNull ImageView ivClear, @NonNull ImageView ivRefine, @NonNull ImageView ivRefine2,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llSearch) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderHistorySearchAndFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderHistorySearchAndFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Adding is done by hand below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_history_search_and_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderHistorySearchAndFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result from any lookup breaks here, past the return, to the throw at the end, which
    // reports the id assigned last.
    missingId: {
      // Throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.cl_search;
      // findViewById searches the root and all its descendants, so each view may sit at any depth,
      // not only as a direct child.
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The generic findViewById casts on assignment, so a view under this id that is not an
      // AppCompatEditText raises ClassCastException instead of the missing-view error.
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_filter_container;
      FrameLayout flFilterContainer = rootView.findViewById(id);
      if (flFilterContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_refine;
      ImageView ivRefine = rootView.findViewById(id);
      if (ivRefine == null) {
        break missingId;
      }

      id = R.id.iv_refine2;
      ImageView ivRefine2 = rootView.findViewById(id);
      if (ivRefine2 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // When several views are absent, only the first in the order above is reported, because the
      // block is left at the first null.
      return new ViewOrderHistorySearchAndFilterBinding((FrameLayout) rootView, clRoot, clSearch,
          etSearch, flFilterContainer, ivClear, ivRefine, ivRefine2, ivSearch, llFilter, llSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
