/*
 * Declares a lookup of one stored in-app message by location, or null.
 */
package com.melvovan.mobile.product.newhome

import com.melvovan.mobile.basicservice.iterable.models.InAppMessage

interface IIterableService {
    fun getInAppMessage(location: String): InAppMessage?
}
