/*
 * Holds the list adapter's input: image strings, AddUpdateRequest entries, and subscriptions that
 * default to null.
 */
package com.melvovan.mobile.prepay.carticl.view.combineorder

import com.melvovan.mobile.prepay.carticl.model.UpComingDeliveries
import com.melvovan.mobile.service.prepay.AddUpdateRequest

data class ProductDetail(val imageList: List<String>, val detail: List<AddUpdateRequest>, val subscriptions: List<UpComingDeliveries.Subscription>? = null)
