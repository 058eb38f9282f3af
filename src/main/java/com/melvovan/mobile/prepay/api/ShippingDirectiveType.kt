/*
 * Lists the home-delivery and pickup directive types that a ShippingDirective can carry.
 */
package com.melvovan.mobile.prepay.api

enum class ShippingDirectiveType {
  HOME_DELIVERY_RESOLVED,
  HOME_DELIVERY_NO_SERVICES,
  HOME_DELIVERY_ADD_ADDRESS,
  HOME_DELIVERY_SELECT_ADDRESS,
  PICKUP_RESOLVED,
  PICKUP_NEARBY_DRAWER,
  PICKUP_MAP,
  PICKUP_SERVICE_SELECTION
}
