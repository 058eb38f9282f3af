package com.melvovan.mobile.commons.config

/**
 * Config source abstraction. Should give you a feature flag client
 */
interface ConfigSource {

    /**
     * Values come from a feature flag client; keys are flag names such as those in CommonsConfigs.
     * String and map getters return null when the flag has no value of that type.
     */
    fun getString(key: String): String?

    fun getBoolean(key: String): Boolean

    fun getStrBoolMap(key: String): Map<String, Boolean>?

    fun <T> getStrAnyMap(key: String): Map<String, T>?
}
