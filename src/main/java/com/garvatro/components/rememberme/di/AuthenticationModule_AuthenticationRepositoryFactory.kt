/*
 * Dagger factory that produces an AuthenticationRepository by taking an AuthenticationApi from its
 * provider and passing it to AuthenticationModule.authenticationRepository.
 */
package com.garvatro.components.rememberme.di

import com.garvatro.components.rememberme.data.AuthenticationApi
import com.garvatro.components.rememberme.data.AuthenticationRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class AuthenticationModule_AuthenticationRepositoryFactory(
  private val module: AuthenticationModule,
  private val provider: Provider<AuthenticationApi>,
) : Factory<AuthenticationRepository> {
  /**
   * Each call fetches the API from the provider and builds a new repository, because no instance
   * is cached here.
   */
  override fun `get`(): AuthenticationRepository = authenticationRepository(module, provider.get())

  public companion object {
    @JvmStatic
    public fun create(module: AuthenticationModule, provider: Provider<AuthenticationApi>):
        AuthenticationModule_AuthenticationRepositoryFactory =
        AuthenticationModule_AuthenticationRepositoryFactory(module, provider)

    @JvmStatic
    public fun authenticationRepository(module: AuthenticationModule, api: AuthenticationApi):
        AuthenticationRepository =
        Preconditions.checkNotNullFromProvides(module.authenticationRepository(api))
  }
}
