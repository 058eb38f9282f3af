/*
 * Lists the three restriction kinds that a Restriction can carry.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.model

enum class RestrictionType {
    CARestricted,
    Prop65,
    None
}
