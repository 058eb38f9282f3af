/*
 * Marks config objects, which list flag defaults and gain ConfigUtils getters.
 */
package com.melvovan.mobile.commons.config

interface MelvoVanConfig {
  fun provideDefaults(): Set<Flag>
}
