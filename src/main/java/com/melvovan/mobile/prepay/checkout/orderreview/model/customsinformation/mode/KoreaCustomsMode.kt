/*
 * Supplies the Korea customs view for checkout order review; it inherits everything else from
 * DefaultCustomsMode unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode

import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view.ICustomsView
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view.KoreaCustomsView

class KoreaCustomsMode : DefaultCustomsMode() {
    override fun getCustomsView(): ICustomsView = KoreaCustomsView()
}
