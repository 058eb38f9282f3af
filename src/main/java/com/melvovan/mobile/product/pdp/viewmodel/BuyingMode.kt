/*
 * Lists four buying modes as plain constants that carry no data of their own.
 */
package com.melvovan.mobile.product.pdp.viewmodel

enum class BuyingMode {
    ONE_TIME_PURCHASE,
    AUTO_SHIP_AND_SAVE,
    NO_AUTO_SHIP_AND_SAVE,
    OUT_OF_STOCK
}
