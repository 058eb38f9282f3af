/*
 * Key function that returns null for every filter, whatever its contents.
 */
package com.melvovan.mobile.product.home.views.sections

import com.melvovan.mobile.product.home.models.data.WellnessFilter

private object SelectablePillNullKey : (WellnessFilter) -> Void? {
    override fun invoke(filter: WellnessFilter): Void? = null
}
