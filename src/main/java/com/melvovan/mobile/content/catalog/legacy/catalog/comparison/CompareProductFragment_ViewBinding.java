/*
 * Binds the fragment's comparison list field to a RecyclerView found in the given root view, and
 * clears that reference on unbind.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class CompareProductFragment_ViewBinding implements Unbinder {
  private CompareProductFragment target;

  public CompareProductFragment_ViewBinding(CompareProductFragment target, View source) {
    this.target = target;

    // This is an optional lookup: if the layout has no view with this id, the field is set to null
    // instead of throwing.
    target.compareProductRecyclerView = Utils.findOptionalViewAsType(source, R.id.compare_product_recyclerview, "field 'compareProductRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompareProductFragment target = this.target;
    // A second unbind call throws here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compareProductRecyclerView = null;
  }
}
