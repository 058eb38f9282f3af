package com.melvovan.mobile.prepay.shipping.shippingaddress.model

/**
 * Answer of the default-shipping-address request (AddressApi.getDefaultShippingAddress). No caller
 * reads its content yet, so it declares no fields; Gson skips the JSON keys.
 */
class DefaultShippingAddress
