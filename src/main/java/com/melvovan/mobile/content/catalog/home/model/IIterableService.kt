/*
 * Declares the lookup contract for one in-app message by location string.
 */
package com.melvovan.mobile.content.catalog.home.model

import com.melvovan.mobile.basicservice.iterable.models.InAppMessage

interface IIterableService {
    fun getInAppMessage(location: String): InAppMessage?
}
