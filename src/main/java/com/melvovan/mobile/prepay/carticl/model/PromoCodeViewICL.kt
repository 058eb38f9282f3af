/*
 * Defines the relative site path of the promo rules and exclusions page.
 */
package com.melvovan.mobile.prepay.carticl.model

const val RulesAndExclusionsLink = "/info/promo-rules-and-exclusions"
