/*
 * Declares a suspending source that returns one AdSettings value.
 */
package com.zendevia.ads

import com.zendevia.common.ad.AdSettings

internal interface AdSettingsRepository {
    suspend fun getEffectiveAdSettings(): AdSettings
}
