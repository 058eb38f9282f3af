/*
 * Registers four address interceptors with Koin under string qualifiers and combines them into one
 * qualified list, whose resolution yields new instances in a fixed order.
 */
package com.melvovan.mobile.prepay.di

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor.AddressInterceptor
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor.AutoShipAvailabilityInterceptor
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor.CclMatchInterceptor
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor.LoqateVerificationInterceptor
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor.SyncAutoShipAddressInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module

val addressPipelineModule = module {
    // The qualifier strings must match those used by get below, or Koin fails when the list is
    // resolved.
    factory<AddressInterceptor>(named("CclMatchInterceptor")) { CclMatchInterceptor() }
    factory<AddressInterceptor>(named("AutoShipAvailabilityInterceptor")) { AutoShipAvailabilityInterceptor() }
    factory<AddressInterceptor>(named("LoqateVerificationInterceptor")) { LoqateVerificationInterceptor() }
    factory<AddressInterceptor>(named("SyncAutoShipAddressInterceptor")) { SyncAutoShipAddressInterceptor() }

    // This is a factory, so each resolution of the list builds four new interceptor objects.
    factory<List<AddressInterceptor>>(named("address_submit_interceptors")) {
        // The list keeps this declaration order, CclMatchInterceptor first and
        // SyncAutoShipAddressInterceptor last.
        listOf(
            get<AddressInterceptor>(named("CclMatchInterceptor")),
            get<AddressInterceptor>(named("AutoShipAvailabilityInterceptor")),
            get<AddressInterceptor>(named("LoqateVerificationInterceptor")),
            get<AddressInterceptor>(named("SyncAutoShipAddressInterceptor")),
        )
    }
}
