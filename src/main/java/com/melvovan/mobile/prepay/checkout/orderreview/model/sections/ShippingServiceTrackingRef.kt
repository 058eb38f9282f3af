/*
 * Two mutable flags, volatile so writes are visible across threads.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

class ShippingServiceTrackingRef {
  @Volatile 
  var isSwitchToPickup: Boolean = false
  @Volatile 
  var isDifferentShippingService: Boolean = false
}
