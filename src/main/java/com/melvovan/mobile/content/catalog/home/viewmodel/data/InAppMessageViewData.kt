/*
 * Bundles a load status, an optional in-app message and optional error text, defaulting to an
 * empty state.
 */
package com.melvovan.mobile.content.catalog.home.viewmodel.data

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage

data class InAppMessageViewData(
        val status: STATUS = STATUS.EMPTY,
        val message: InAppMessage? = null,
        val errorMessage: String? = null)
