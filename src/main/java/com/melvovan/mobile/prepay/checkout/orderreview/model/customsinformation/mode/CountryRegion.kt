/*
 * Maps two-letter country codes to the regions that have customs handling, with lookups that
 * return null or false instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode

import com.melvovan.aop.plugin.HandleExceptionUtils

enum class CountryRegion(val code: String, name: String) {
    Korea("KR", "Korea"), Qatar("QA", "Qatar"), Brazil("BR", "Brazil"), Indonesia("ID","Indonesia"),
    SouthAfrica("ZA", "South Africa"), Taiwan("TW", "Taiwan"), China("CN", "China"), Russia("RU", "Russia"),
    Israel("IL", "Israel"), Ukraine("UA", "Ukraine"), Kazakhstan("KZ", "Kazakhstan"),
    Belarus("BY", "Belarus"), HongKong("HK", "HongKong"), SaudiArabia("SA", "Saudi Arabia"), Singapore("SG", "Singapore");

    companion object {
        /**
         * Exact, case-sensitive match on code: "CN" gives China, while "cn" or "US" gives null.
         */
        fun getCountryRegion(countryCode: String): CountryRegion? {
            return try {
                CountryRegion.values().find { it.code == countryCode }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCountryRegion", e, "Checkout")
                null
            }
        }

        /**
         * Goes through getCountryRegion, so an unknown code yields null, which is not in the set:
         * "KZ" gives true, "BY" or "XX" gives false.
         */
        fun isRUOrUAOrKZ(countryCode: String): Boolean {
            return try {
                setOf(Ukraine, Kazakhstan, Russia).contains(getCountryRegion(countryCode))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isRUOrUAOrKZ", e, "Checkout")
                false
            }
        }
    }
}
