/*
 * Returns to the home page on keep-shopping clicks from the unavailable-in-region view; a null
 * base activity does nothing.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.plp.view.UnavailableInRegionView

public class UnavailableInRegionListener(private val fragment: ProductDetailFragmentV3RKt) :
    UnavailableInRegionView.OnKeepShoppingClickListener {

    public override fun onItemClick() {
        fragment.baseActivity?.goToHomePage()
    }
}
