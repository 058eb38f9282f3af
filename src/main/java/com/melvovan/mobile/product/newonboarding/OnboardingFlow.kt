/*
 * Defines three string constants naming onboarding flow variants.
 */
package com.melvovan.mobile.product.newonboarding

object OnboardingFlow {
    const val FLOW_NO_POPUP = "nopopup"
    const val FLOW_LEGACY = "legacy"
    const val FLOW_NEW_POPUP = "newpopup"
}
