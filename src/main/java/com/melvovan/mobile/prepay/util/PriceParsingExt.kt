package com.melvovan.mobile.prepay.util

/** This formatted price as a number, read with [PriceParser]; unreadable text gives 0.0. */
fun String.parseToDoublePrice(): Double = PriceParser.parseToDouble(this)
