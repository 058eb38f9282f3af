/*
 * Dagger factory that supplies the isRTL Boolean: each get() takes a Context from its provider and
 * returns RTLModule.isRTL for it, without caching.
 */
package com.garvatro.components.rememberme.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider

public class RTLModule_IsRTLFactory(
  private val module: RTLModule,
  private val provider: Provider<Context>,
) : Factory<Boolean> {
  override fun `get`(): Boolean = isRTL(module, provider.get())

  public companion object {
    @JvmStatic
    public fun create(module: RTLModule, provider: Provider<Context>): RTLModule_IsRTLFactory =
        RTLModule_IsRTLFactory(module, provider)

    // This static form lets callers compute the flag without a factory instance.
    @JvmStatic
    public fun isRTL(module: RTLModule, context: Context): Boolean {
      return module.isRTL(context)
    }
  }
}
