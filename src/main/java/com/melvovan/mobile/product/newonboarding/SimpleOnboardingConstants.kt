package com.melvovan.mobile.product.newonboarding

/**
 * Constants for Simple Onboarding feature
 *
 * Contains keys and values used across the simple onboarding flow components.
 */
object SimpleOnboardingConstants {

    /**
     * Intent extra key identifying Simple Onboarding flow.
     */
    const val PROPERTY_SIMPLE_ONBOARDING_FLOW = "property_simple_onboarding_flow"

    /**
     * Intent extra key for preventing duplicate onboarding engagement logging.
     */
    const val PROPERTY_ONBOARDING_ENGAGEMENT_RECORDED = "property_onboarding_engagement_recorded"

    /**
     * Intent extra key marking onboarding engagement.
     */
    const val PROPERTY_ONBOARDING_ENGAGEMENT = "property_onboarding_engagement"

    /**
     * Intent extra key for discovery onboarding flow promo application.
     */
    const val PROPERTY_DISCOVERY_ONBOARDING_APPLY_PROMO =
        "property_discovery_onboarding_apply_promo"

    /**
     * Intent extra key for promo dialog display for ATC in simple onboarding flow.
     */
    const val PROPERTY_PROMO_DIALOG_DISPLAYED = "property_promo_dialog_displayed"

    /**
     * Intent extra key for tracking deferred deep link consumption.
     */
    const val PROPERTY_DEFERRED_DEEPLINK_CONSUMED = "property_deferred_deeplink_consumed"

    /**
     * Intent extra key for tracking if flow originated from onboarding.
     */
    const val PROPERTY_FROM_ONBOARDING = "property_from_onboarding"

    /**
     * Optimizely event name for simple onboarding promo toast logging
     */
    const val SIMPLE_ONBOARDING_PROMO_TOAST = "simple_onboarding_promo_toast"

    /**
     * Deep link data processing duration in millis
     */
    const val DEEPLINK_PROCESS_DURATION: Long = 3000L
}
