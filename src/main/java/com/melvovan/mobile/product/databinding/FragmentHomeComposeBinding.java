/*
 * Binds the home fragment layout: a CoordinatorLayout root containing a ComposeView for the home
 * content and a RefreshLayout. inflate loads the layout detached, optionally adds it to the
 * parent, and passes it to bind, which finds both children by id. Every failure, whether a missing
 * child, a wrong root type or a null parent, is logged through HandleExceptionUtils and reported
 * as a null return. Callers must therefore handle null from all three static factory methods.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.components.refresh.RefreshLayout;

public final class FragmentHomeComposeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView cvHome;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentHomeComposeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView cvHome, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cvHome = cvHome;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static FragmentHomeComposeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and attachToParent false, so the view is returned unattached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static FragmentHomeComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_home_compose, parent, false);
      // A null parent with attachToParent true throws here, and the caller receives null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static FragmentHomeComposeBinding bind(@NonNull View rootView) {
    try {
      // On a missing child view, id holds the id that was not found.
      int id;
      missingId: {
        // Children are checked in order, and id is set before each lookup. Breaking out therefore
        // leaves id naming the first missing view, for instance R.id.refreshLayout when only the
        // refresh layout is absent.
        id = R.id.cv_home;
        ComposeView cvHome = ViewBindings.findChildViewById(rootView, id);
        if (cvHome == null) {
          break missingId;
        }

        id = R.id.refreshLayout;
        RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
          break missingId;
        }

        // The root cast happens only after both children are found, so a wrong root type surfaces
        // as ClassCastException, which is also logged and turned into null.
        return new FragmentHomeComposeBinding((CoordinatorLayout) rootView, cvHome, refreshLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The exception built from the missing id's resource name is caught just below, logged, and
      // replaced by a null return, so it never reaches the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
