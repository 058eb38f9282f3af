/*
 * Binds BrandsFragment's brand list and search field from its layout, and clears both references
 * again on unbind.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class BrandsFragment_ViewBinding implements Unbinder {
    private BrandsFragment target;

    public BrandsFragment_ViewBinding(BrandsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error.
        target.brandsRecyclerView = Utils.findRequiredViewAsType(source, R.id.brands_list, "field 'brandsRecyclerView'", IndexFastScrollRecyclerView.class);
        target.brandsSearchText = Utils.findRequiredViewAsType(source, R.id.brands_search_text, "field 'brandsSearchText'", EditText.class);
    }

    @Override
    public void unbind() {
        BrandsFragment target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brandsRecyclerView = null;
        target.brandsSearchText = null;
    }
}
