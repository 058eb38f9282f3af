/*
 * Binds a ProductsRefundReshipDialogFragment on top of the base dialog binding: the tab layout and
 * view pager are looked up as required views, and three labels are read from resources. Unbinding
 * clears the two views, then hands off to the base unbind.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2_ViewBinding;

public final class ProductsRefundReshipDialogFragment_ViewBinding extends CustomDialogFragment2_ViewBinding {
    /**
     * Held here so unbind can reach the subclass fields, and nulled on unbind so a second call can
     * be detected.
     */
    private ProductsRefundReshipDialogFragment target;

    public ProductsRefundReshipDialogFragment_ViewBinding(ProductsRefundReshipDialogFragment target, View source) {
        // Java requires the base binding first, so its views are bound before these.
        super(target, source);
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.productsrefundreshipdialog_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.productsrefundreshipdialog_viewpager, "field 'mViewPager'", ViewPager.class);
        Resources res = source.getContext().getResources();

        target.stringProductsReshipRefundMessage = res.getString(R.string.products_reship_refund_message);
        target.stringCancel = res.getString(R.string.cancel);
        target.stringConfirm = res.getString(R.string.confirm);
    }

    @Override
    public void unbind() {
        ProductsRefundReshipDialogFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        // The base unbind runs last, after this class has released its own views.
        super.unbind();
    }
}
