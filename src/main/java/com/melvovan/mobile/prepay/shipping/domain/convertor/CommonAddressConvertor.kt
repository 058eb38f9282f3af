package com.melvovan.mobile.prepay.shipping.domain.convertor

/**
 * Uses the interface's default layout unchanged. The factory hands it out for its listed countries
 * and for any code it does not match.
 */
class CommonAddressConvertor : AddressConvertor
