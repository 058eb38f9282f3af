package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.api.PALApi
import com.melvovan.mobile.prepay.carticl.view.emptycart.SubscriptionDiscountPAL

// The repository's PALApi is private, so it is handed in by the caller.
suspend internal fun CartBaseRepository.fetchSubscriptionPercentage(palApi: PALApi): SubscriptionDiscountPAL? =
    palApi.getSubscriptionPercentage(viewState.shippingRegionalInfo.countryCode)
