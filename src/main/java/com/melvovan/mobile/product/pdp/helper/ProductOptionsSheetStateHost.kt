/*
 * Sets out what an option sheet needs from its host: product data, mode and notify flags, purchase
 * records and the current purchase or subscription choice.
 */
package com.melvovan.mobile.product.pdp.helper

import com.melvovan.mobile.content.pdp.model.data.ProdGrpAtt
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.discount.SelectedPurchaseItem
import com.melvovan.mobile.content.pdp.model.discount.SelectedSubscriptionItem

interface ProductOptionsSheetStateHost {

    val isAutoShipMode: Boolean

    val isNotifyMe: Boolean

    val productDetail: ProductDetailBeanV3?

    val selectedPid: String?

    val willNotifyMe: Boolean

    val productPurchasedRecord: Set<String>

    /**
     * This and optionsGroupsData are var, so implementers must accept writes as well as reads.
     */
    var selectedProductPurchased: Boolean

    var optionsGroupsData: List<ProdGrpAtt>

    val selectedPurchaseItem: SelectedPurchaseItem?

    val selectedSubscriptionItem: SelectedSubscriptionItem?

    fun onSelectOption(pid: String)
}
