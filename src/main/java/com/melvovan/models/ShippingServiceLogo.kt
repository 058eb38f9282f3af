/*
 * Maps shipping service ids to logo image URLs, and getLogoUrl looks a logo up by its id.
 */
package com.melvovan.models

enum class ShippingServiceLogo(val serviceId: String, val logoUrl: String) {
    Expedited("80", "https://cdn.example/static/i/ss/ccl/ups-grd.png"),
    USPSPri("7", "https://cdn.example/static/i/ss/ccl/usps-pri.png"),
    UPS2DaySave("67", "https://cdn.example/static/i/ss/ccl/ups-int.png"),
    UPSNext("15", "https://cdn.example/static/i/ss/ccl/ups-int.png");

    companion object {
        /**
         * Matches the id by exact string equality, so "7" gives USPSPri's URL, while "07" or an
         * unknown id gives null; UPS2DaySave and UPSNext return the same URL.
         */
        fun getLogoUrl(serviceId: String): String? {
            return when (serviceId) {
                Expedited.serviceId -> Expedited.logoUrl
                USPSPri.serviceId -> USPSPri.logoUrl
                UPS2DaySave.serviceId -> UPS2DaySave.logoUrl
                UPSNext.serviceId -> UPSNext.logoUrl
                else -> null
            }
        }
    }
}
