/*
 * Pairs each dropdown kind with a fixed key string, for instance REGION with "regionName".
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

enum class DropdownType(val key:String){
    COUNTRY("countryCode"),
    CITY("city"),
    REGION("regionName")
}
