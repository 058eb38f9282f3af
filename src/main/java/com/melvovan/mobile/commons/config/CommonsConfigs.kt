/*
 * Exposes boolean feature flags for common app features and a set of default values for them as
 * Flag entries. Each getter reads its key through ConfigUtils.getBoolean, which asks the injected
 * ConfigSource.
 */
package com.melvovan.mobile.commons.config

import com.melvovan.mobile.commons.config.ConfigUtils.getBoolean

object CommonsConfigs : MelvoVanConfig {

  private const val ANDROID_CONFIG_SAMPLE = "android_config_sample"
  private const val ANDROID_ENABLE_EVREREN = "android_enable_evreren"
  private const val ANDROID_JANK_STATS = "android_jank_stats"
  private const val ANDROID_PX_ENABLE_HYBRID = "android_px_enable_hybrid"

  /**
   * ANDROID_ENABLE_EVREREN has no entry here, so no default for it comes from this set.
   */
  override fun provideDefaults(): Set<Flag> = setOf(
    Flag(ANDROID_CONFIG_SAMPLE, true),
    Flag(ANDROID_PX_ENABLE_HYBRID, true),
    Flag(ANDROID_JANK_STATS, false),
  )

  /**
   * Each getter queries the config source on every call, and nothing is cached in this object.
   */
  fun getConfigSample() = getBoolean(ANDROID_CONFIG_SAMPLE)
  
  fun isPXEnableHybrid() = getBoolean(ANDROID_PX_ENABLE_HYBRID)

  fun isEvreRenEnabled() = getBoolean(ANDROID_ENABLE_EVREREN)

  fun isJankStatsEnabled() = getBoolean(ANDROID_JANK_STATS)
}
