/*
 * Models selection state for a product option sheet: the sheet state holds its host and the prior
 * selections, each group state links back to its sheet with one ProdGrpAtt, and each item state
 * links back to its group.
 */
package com.melvovan.mobile.product.pdp.helper

import com.melvovan.mobile.content.pdp.model.ProdGrpAttValue
import com.melvovan.mobile.content.pdp.model.data.ProdGrpAtt

class ProductOptionSheetState(
    val stateHost: ProductOptionsSheetStateHost,
    var previousSelections: Map<String, String> = emptyMap(),
    var previousSelectedGroupName: String? = null,
    var ignoreDisplayType: Boolean = false
){

    data class ProductOptionsGroupState(
        val parentSheet: ProductOptionSheetState,
        val grpAtt: ProdGrpAtt,
        val showPrice: Boolean,
    ) {

        /**
         * A null showThumbnail counts as false.
         */
        val showImage: Boolean
            get() = grpAtt.showThumbnail ?: false
    }

    data class ProductOptionsItemState(
        val parentGroup: ProductOptionsGroupState,
        val option: ProdGrpAttValue,
    ) {

    }
}
