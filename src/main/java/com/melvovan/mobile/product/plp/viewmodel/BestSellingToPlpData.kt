/*
 * Adapts a best-selling model into PLP data by passing its data field to PlpData.initBestSelling;
 * the result may be null.
 */
package com.melvovan.mobile.product.plp.viewmodel

import com.melvovan.mobile.content.plp.model.PlpData
import com.melvovan.mobile.product.plp.model.BestSellingModel

internal object BestSellingToPlpData : Function1<BestSellingModel, PlpData?> {

    override fun invoke(it: BestSellingModel): PlpData? {
        return PlpData.initBestSelling(it.data)
    }
}
