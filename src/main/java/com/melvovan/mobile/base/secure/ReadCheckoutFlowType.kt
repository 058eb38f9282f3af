/*
 * Returns the checkout flow type from one store snapshot, or null.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

public suspend fun readCheckoutFlowType(): String? =
    SecurePrefMgr.store.data.first()[SecurePrefMgr.CHECKOUT_FLOW_TYPE_KEY]
