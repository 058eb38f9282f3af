/*
 * Wraps the inflated activity_preload_native_login layout, a CoordinatorLayout root holding a
 * single CustomViewPager, and exposes the pager as a final field. Both inflate overloads end in
 * bind, which looks up the pager by id and throws a NullPointerException naming that id if it is
 * absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomViewPager;

public final class ActivityPreloadNativeLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityPreloadNativeLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreloadNativeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreloadNativeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preload_native_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreloadNativeLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, so a root of another type throws ClassCastException.
      return new ActivityPreloadNativeLoginBinding((CoordinatorLayout) rootView, viewpager);
    }
    // With a single lookup, id here is always R.id.viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
