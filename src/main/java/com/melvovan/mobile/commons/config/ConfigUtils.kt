package com.melvovan.mobile.commons.config

import org.koin.core.annotation.KoinInternal
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin component so config objects can read flags without holding a ConfigSource themselves.
 */
object ConfigUtils : KoinComponent {

  /**
   * Resolved lazily on first use, so Koin must have a ConfigSource bound before any getter runs.
   */
  private val remoteConfig: ConfigSource by inject()

  // Adds the default values of every registered flag set to this map
  @OptIn(KoinInternal::class)
  fun Map<String, Any>.mergeModulesConfigs(): Map<String, Any> =
    getKoin()
      .scopeRegistry
      .rootScope
      .getAll<Set<*>>(Set::class)
      .flatten()
      .associate { (it as Flag).name to it.defaultValue }.let { this + it }

  /**
   * Scoped to MelvoVanConfig receivers so only config objects pick up these helpers.
   */
  fun MelvoVanConfig.getString(key: String): String? =
    remoteConfig.getString(key)

  fun MelvoVanConfig.getBoolean(key: String): Boolean =
    remoteConfig.getBoolean(key)

  fun MelvoVanConfig.getStrBoolMap(key: String): Map<String, Boolean>? =
    remoteConfig.getStrBoolMap(key)

  fun <T> MelvoVanConfig.getStrAnyMap(key: String): Map<String, T>? =
      remoteConfig.getStrAnyMap(key)

}
