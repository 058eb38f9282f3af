/*
 * Binds the compose trends landing layout, a LinearLayout root with an app bar, a custom
 * coordinator layout and four ComposeView hosts. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind, which looks up the six children in field order and fails on the
 * first absent one. getRoot and inflate hand any exception to HandleExceptionUtils.handleException
 * with the "Product" tag and return null. bind itself lets its exceptions reach the caller.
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

public final class FragmentComposeTrendsLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablPLPBar;

  @NonNull
  public final ICLCoordinatorLayout clRoot;

  @NonNull
  public final ComposeView cvProductList;

  @NonNull
  public final ComposeView cvProductListHeader;

  @NonNull
  public final ComposeView cvStickyHeader;

  @NonNull
  public final ComposeView cvTopBar;

  private FragmentComposeTrendsLandingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablPLPBar, @NonNull ICLCoordinatorLayout clRoot,
      @NonNull ComposeView cvProductList, @NonNull ComposeView cvProductListHeader,
      @NonNull ComposeView cvStickyHeader, @NonNull ComposeView cvTopBar) {
    this.rootView = rootView;
    this.ablPLPBar = ablPLPBar;
    this.clRoot = clRoot;
    this.cvProductList = cvProductList;
    this.cvProductListHeader = cvProductListHeader;
    this.cvStickyHeader = cvStickyHeader;
    this.cvTopBar = cvTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try { return rootView; } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product"); }
    return null;
  }

  @NonNull
  public static FragmentComposeTrendsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attachment, so the returned root is detached and has no
      // parent-supplied layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  @NonNull
  public static FragmentComposeTrendsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_compose_trends_landing, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  @NonNull
  public static FragmentComposeTrendsLandingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break jumps past the return with id holding the lookup that failed. For example, a layout
    // lacking cvStickyHeader stops after four successful lookups and reports R.id.cvStickyHeader.
    missingId: {
      id = R.id.ablPLPBar;
      AppBarLayout ablPLPBar = ViewBindings.findChildViewById(rootView, id);
      if (ablPLPBar == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ICLCoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cvProductList;
      ComposeView cvProductList = ViewBindings.findChildViewById(rootView, id);
      if (cvProductList == null) {
        break missingId;
      }

      id = R.id.cvProductListHeader;
      ComposeView cvProductListHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvProductListHeader == null) {
        break missingId;
      }

      id = R.id.cvStickyHeader;
      ComposeView cvStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvStickyHeader == null) {
        break missingId;
      }

      id = R.id.cvTopBar;
      ComposeView cvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise a
      // ClassCastException leaves bind, which has no handler of its own.
      return new FragmentComposeTrendsLandingBinding((LinearLayout) rootView, ablPLPBar, clRoot,
          cvProductList, cvProductListHeader, cvStickyHeader, cvTopBar);
    }
    // getResourceName resolves the id through the root's Resources, giving the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
