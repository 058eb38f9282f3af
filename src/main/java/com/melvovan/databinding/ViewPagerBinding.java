/*
 * Wraps a layout whose root is itself a ViewPager, so binding needs no child lookup. bind only
 * checks the root for null and casts it, and rootView and viewpager then hold the same object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  private final androidx.viewpager.widget.ViewPager rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  private ViewPagerBinding(@NonNull androidx.viewpager.widget.ViewPager rootView,
      @NonNull androidx.viewpager.widget.ViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public androidx.viewpager.widget.ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is the parameter name,
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. No id lookup is involved.
    androidx.viewpager.widget.ViewPager viewpager = (androidx.viewpager.widget.ViewPager) rootView;

    return new ViewPagerBinding((androidx.viewpager.widget.ViewPager) rootView, viewpager);
  }
}
