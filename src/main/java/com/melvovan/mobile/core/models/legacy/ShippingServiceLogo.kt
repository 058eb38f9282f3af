/*
 * Maps shipping service IDs to logo image URLs; UPS2DaySave and UPSNext share the same image.
 */
package com.melvovan.mobile.core.models.legacy

enum class ShippingServiceLogo(
    val serviceId: String,
    val logoUrl: String
) {
    Expedited("80", "https://cdn.example/static/i/ss/ccl/ups-grd.png"),
    USPSPri("7", "https://cdn.example/static/i/ss/ccl/usps-pri.png"),
    UPS2DaySave("67", "https://cdn.example/static/i/ss/ccl/ups-int.png"),
    UPSNext("15", "https://cdn.example/static/i/ss/ccl/ups-int.png");

    companion object {
        /**
         * Matches the string against each entry's serviceId in turn; for example "67" returns
         * UPS2DaySave's URL, while "99" falls through to null.
         */
        fun getLogoUrl(serviceId: String): String? = when (serviceId) {
            Expedited.serviceId -> Expedited.logoUrl
            USPSPri.serviceId -> USPSPri.logoUrl
            UPS2DaySave.serviceId -> UPS2DaySave.logoUrl
            UPSNext.serviceId -> UPSNext.logoUrl
            else -> null
        }
    }
}
