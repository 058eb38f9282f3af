package com.melvovan.mobile.commons.utils.optimizely

import com.optimizely.ab.optimizelydecision.OptimizelyDecision

/**
 * Read access to flag decisions and their variables, with getters taking optional decide options.
 */
interface IConfigSource {
    /**
     * Get the individual flag variation for specific Flag
     * @param flagKey Represents the Flag Key on the Optimizely dashboard.
     * @return Represents the individual flag variation for specific Flag
     */
    fun decide(flagKey: String): OptimizelyDecision?

    /**
     * Force specific flag variation of optimizely config.
     * @param flagKey Represents the Flag Key on the Optimizely dashboard.
     * @param variationKey Represents the variation flag on the Optimizely dashboard.
     */
    fun forceSelectFlagVariation(flagKey: String, variationKey: String) {

    }

    /**
     * Getters return plain types, so each implementation picks its own value when the flag or
     * variable is missing.
     */
    fun getBoolean(
        flagKey: String,
        variableKey: String,
        options: List<CustomDecideOption>? = null
    ): Boolean

    fun getString(
        flagKey: String,
        variableKey: String,
        options: List<CustomDecideOption>? = null
    ): String

    fun getInteger(
        flagKey: String,
        variableKey: String,
        options: List<CustomDecideOption>? = null
    ): Int

    fun getDouble(
        flagKey: String,
        variableKey: String,
        options: List<CustomDecideOption>? = null
    ): Double

    //Get feature object from optimizely variable editor
    fun <T> getStrAnyMap(
        flagKey: String,
        variableKey: String,
        options: List<CustomDecideOption>? = null
    ): Map<String, T>?

    /**
     * flagKey defaults to null, so implementations must handle a call with no flag key.
     */
    fun isFeatureEnabled(
        flagKey: String? = null,
        options: List<CustomDecideOption>? = null
    ): Boolean
}
