/*
 * Butter Knife binding that sets CategoryFragment's mGridView from the inflated view when
 * constructed and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // Throws if the layout has no gridProductView or that view is not a GridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridProductView, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
