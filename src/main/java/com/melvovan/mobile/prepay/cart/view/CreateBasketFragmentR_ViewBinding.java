/*
 * Sets the fragment's m_lvProdList to the ListView with id product_info_list found in the given
 * view, and sets it back to null in unbind.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class CreateBasketFragmentR_ViewBinding implements Unbinder {

    private CreateBasketFragmentR target;

    public CreateBasketFragmentR_ViewBinding(final CreateBasketFragmentR target, View source) {
        this.target = target;
        target.m_lvProdList = Utils.findRequiredViewAsType(source, R.id.product_info_list, "field 'm_lvProdList'", ListView.class);
    }

    @Override
    public void unbind() {
        CreateBasketFragmentR target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the field, so a second unbind fails the null check and
        // throws instead of running again.
        this.target = null;

        target.m_lvProdList = null;
    }
}
