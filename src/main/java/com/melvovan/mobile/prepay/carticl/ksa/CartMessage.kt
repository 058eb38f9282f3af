/*
 * Closed set of events posted through CartMessageCenter. Being sealed lets a when over them be
 * exhaustive.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

internal sealed interface CartMessage {
    /**
     * isManualTrigger defaults to false when the sender does not set it.
     */
    data class UpdateShippingCountry(
        val shippingCountry: ShippingRegionalInfo,
        val isManualTrigger: Boolean = false,
    ) : CartMessage

    data object DisableRefreshCartOnResume : CartMessage

    data object EnableRefreshOnResume : CartMessage

    data object ScrollToTop : CartMessage

    data object ShowLoading : CartMessage

    data object HideLoading : CartMessage

    data object RefreshMyListOfCart : CartMessage

    data object Idle : CartMessage
}
