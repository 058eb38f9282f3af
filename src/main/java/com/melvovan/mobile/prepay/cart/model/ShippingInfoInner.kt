/*
 * Holds the cart's shipping choices, filling any omitted value from saved preferences or the
 * account service when the object is built.
 */
package com.melvovan.mobile.prepay.cart.model

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.ShippingInfo
import org.koin.core.context.GlobalContext

internal data class ShippingInfoInner(
    override val shippingCountry: String = PreferenceManager.getInstance().countryCode ?: "US",
    override val shippingServiceID: String? = null,
    override val shippingAddressID: String? = null,
    override val zipCode: String? = if ("US" == shippingCountry) GlobalContext.get().get<MyAccountService>().getCclZipCode() else null,
    val city: String? = if (isCityNeeded(shippingCountry)) PreferenceManager.getCclCityCode() else null
) : ShippingInfo
