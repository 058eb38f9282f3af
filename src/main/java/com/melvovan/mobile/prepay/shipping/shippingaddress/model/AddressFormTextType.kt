/*
 * Pairs each form text kind with a fixed string in type, for instance MULTILINETEXT with
 * "multilineText".
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

enum class AddressFormTextType(val type:String){
    DROPDOWN("dropdown"),
    MULTILINETEXT("multilineText"),
    TEXT("text")
}
