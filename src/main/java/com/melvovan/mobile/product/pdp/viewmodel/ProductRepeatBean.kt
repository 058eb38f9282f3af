package com.melvovan.mobile.product.pdp.viewmodel

/** The shopper's repeat-purchase record for the product, kept in the PDP state as given. */
class ProductRepeatBean
