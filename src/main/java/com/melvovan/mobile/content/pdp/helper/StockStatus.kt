package com.melvovan.mobile.content.pdp.helper

/**
 * Gives each stock state an integer code; the codes are not consecutive (0, 2, 9).
 */
enum class StockStatus(val status: Int) {
    IN_STOCK(0),
    COMING_SOON(2),
    COMING_SOON_ETA(9),
}
