package com.melvovan.mobile.prepay.carticl.view.promocode

/**
 * Relative path, so it has to be joined to a host before it can be opened.
 */
internal const val RulesAndExclusionsLink = "/info/promo-rules-and-exclusions"
