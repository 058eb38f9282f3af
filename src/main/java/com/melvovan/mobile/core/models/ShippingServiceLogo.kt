/*
 * Maps shipping service identifiers to logo image URLs: each enum entry pairs a string service ID
 * with a URL, and the companion lookup resolves an ID to its URL.
 */
package com.melvovan.mobile.core.models

enum class ShippingServiceLogo(val serviceId: String, val logoUrl: String) {
    Expedited(
        "80",
        "https://cdn.example/static/i/ss/ccl/ups-grd.png"
    ),
    USPSPri("7", "https://cdn.example/static/i/ss/ccl/usps-pri.png"),
    UPS2DaySave(
        "67",
        "https://cdn.example/static/i/ss/ccl/ups-int.png"
    ),
    UPSNext(
        "15",
        "https://cdn.example/static/i/ss/ccl/ups-int.png"
    );

    companion object {
        /**
         * Compares serviceId by exact string equality, so "7" gives the USPSPri URL while "07" or
         * " 7" gives null, as does any unknown ID.
         */
        fun getLogoUrl(serviceId: String): String? {
            return when (serviceId) {
                Expedited.serviceId -> {
                    Expedited.logoUrl
                }
                USPSPri.serviceId -> {
                    USPSPri.logoUrl
                }
                UPS2DaySave.serviceId -> {
                    UPS2DaySave.logoUrl
                }
                UPSNext.serviceId -> {
                    UPSNext.logoUrl
                }
                else -> {
                    null
                }
            }
        }
    }
}
