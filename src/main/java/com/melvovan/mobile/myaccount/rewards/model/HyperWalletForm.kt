package com.melvovan.mobile.myaccount.rewards.model

/**
 * Body of createHyperWalletAccount. Fields left empty in the address form are sent as null;
 * profileType is "INDIVIDUAL" or "BUSINESS".
 */
data class HyperWalletForm(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val businessName: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val fullName: String? = null,
    val lastName: String? = null,
    val postCode: String? = null,
    val profileType: String? = null,
    val stateCode: String? = null
)
