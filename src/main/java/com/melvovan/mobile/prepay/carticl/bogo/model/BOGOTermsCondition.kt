/*
 * Holds BOGO terms text as an optional list of description strings.
 */
package com.melvovan.mobile.prepay.carticl.bogo.model

/**
 * Descriptions default to null, which is distinct from an empty list.
 */
data class BOGOTermsCondition(
    val descriptions: List<String>? = null
)
