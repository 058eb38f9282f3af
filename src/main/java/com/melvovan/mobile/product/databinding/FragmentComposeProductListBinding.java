/*
 * Binds the compose product list layout: a LinearLayout root containing an app bar, a custom
 * coordinator layout and six ComposeView hosts. inflate creates the tree and bind resolves each of
 * the eight children by id in a fixed order, returning a holder only when all of them exist.
 * Unlike getRoot and inflate, bind has no exception handler, so a missing view or a wrong root
 * type reaches its caller. When bind is reached through inflate, that exception is handled there
 * and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.plp.compose.views.ICLCoordinatorLayout;

public final class FragmentComposeProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablPLPBar;

  @NonNull
  public final ComposeView backToTopLayout;

  @NonNull
  public final ICLCoordinatorLayout clRoot;

  @NonNull
  public final ComposeView cvMissSpellingView;

  @NonNull
  public final ComposeView cvProductListContent;

  @NonNull
  public final ComposeView cvProductListHeader;

  @NonNull
  public final ComposeView cvProductListStickyHeader;

  @NonNull
  public final ComposeView cvTopBar;

  /**
   * Fields are assigned in the same order bind resolves them. bind is the only caller, so each
   * field refers to a child of rootView.
   */
  private FragmentComposeProductListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablPLPBar, @NonNull ComposeView backToTopLayout,
      @NonNull ICLCoordinatorLayout clRoot, @NonNull ComposeView cvMissSpellingView,
      @NonNull ComposeView cvProductListContent, @NonNull ComposeView cvProductListHeader,
      @NonNull ComposeView cvProductListStickyHeader, @NonNull ComposeView cvTopBar) {
    this.rootView = rootView;
    this.ablPLPBar = ablPLPBar;
    this.backToTopLayout = backToTopLayout;
    this.clRoot = clRoot;
    this.cvMissSpellingView = cvMissSpellingView;
    this.cvProductListContent = cvProductListContent;
    this.cvProductListHeader = cvProductListHeader;
    this.cvProductListStickyHeader = cvProductListStickyHeader;
    this.cvTopBar = cvTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try { return rootView; } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product"); }
    return null;
  }

  @NonNull
  public static FragmentComposeProductListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  @NonNull
  public static FragmentComposeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_compose_product_list, parent, false);
      // When attachToParent is true, parent must be non-null. The view is added only after
      // inflation, with layout params taken from parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  /**
   * Because this method has no catch block, a direct caller sees the NullPointerException for a
   * missing view, or a ClassCastException for a root that is not a LinearLayout, rather than null.
   */
  @NonNull
  public static FragmentComposeProductListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order matters for the error: the first absent id stops the search. For instance, if
    // ablPLPBar, back_to_top_layout and clRoot are found but cvMissSpellingView is not, the break
    // leaves id equal to R.id.cvMissSpellingView and the later views are never searched.
    missingId: {
      id = R.id.ablPLPBar;
      AppBarLayout ablPLPBar = ViewBindings.findChildViewById(rootView, id);
      if (ablPLPBar == null) {
        break missingId;
      }

      id = R.id.back_to_top_layout;
      ComposeView backToTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToTopLayout == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ICLCoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cvMissSpellingView;
      ComposeView cvMissSpellingView = ViewBindings.findChildViewById(rootView, id);
      if (cvMissSpellingView == null) {
        break missingId;
      }

      id = R.id.cvProductListContent;
      ComposeView cvProductListContent = ViewBindings.findChildViewById(rootView, id);
      if (cvProductListContent == null) {
        break missingId;
      }

      id = R.id.cvProductListHeader;
      ComposeView cvProductListHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvProductListHeader == null) {
        break missingId;
      }

      id = R.id.cvProductListStickyHeader;
      ComposeView cvProductListStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvProductListStickyHeader == null) {
        break missingId;
      }

      id = R.id.cvTopBar;
      ComposeView cvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBar == null) {
        break missingId;
      }

      return new FragmentComposeProductListBinding((LinearLayout) rootView, ablPLPBar,
          backToTopLayout, clRoot, cvMissSpellingView, cvProductListContent, cvProductListHeader,
          cvProductListStickyHeader, cvTopBar);
    }
    // This is reached only through a break. getResourceName turns the stored int into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
