/*
 * Exposes boolean feature flags by name, a set of all toggles, and a suspending init.
 */
package com.zendevia.featuretoggle

interface ToggleHub {

    suspend fun init()
    fun getFlag(toggleName: String): Boolean

    fun getAllFlags(): Set<Toggle>
}
