/*
 * Finds the ListView with id product_info_list in the given view and stores it in the fragment's
 * m_lvProdList. unbind nulls that field, and a second unbind throws.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class CreateBasketFragment_ViewBinding implements Unbinder {

    private CreateBasketFragment target;

    public CreateBasketFragment_ViewBinding(final CreateBasketFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not a ListView, so
        // binding fails at once rather than leaving a null list.
        target.m_lvProdList = Utils.findRequiredViewAsType(source, R.id.product_info_list, "field 'm_lvProdList'", ListView.class);
    }

    @Override
    public void unbind() {
        CreateBasketFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.m_lvProdList = null;
    }
}
