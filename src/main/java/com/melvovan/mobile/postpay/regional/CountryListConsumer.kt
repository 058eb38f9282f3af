/*
 * Rx consumer that pushes a filtered country list into the fragment's adapter.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalListItem
import io.reactivex.functions.Consumer

internal class CountryListConsumer(private val fragment: RegionalSelectionFragment) : Consumer<List<RegionalListItem>?> {
    /**
     * A null list or a missing adapter leaves the displayed items unchanged.
     */
    override fun accept(regionalListItems: List<RegionalListItem>?) {
        regionalListItems
                    ?.let { fragment.mAdapter?.updateItems(it) }
    }
}
