/*
 * Pairs a message with a price, both held as nullable strings, so the price is neither parsed nor
 * formatted here.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

data class DiscountMsgPriceLst(

    var message: String? = null,
    var price: String? = null

)
