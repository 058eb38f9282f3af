package com.melvovan.mobile.prepay.util

/**
 * Reads a formatted price ("$1,234.56", "1.234,56 €") as a number with [PriceParser]; null, blank
 * or unreadable text gives 0.0.
 */
fun parseToDoublePrice(price: String?): Double = PriceParser.parseToDouble(price)
