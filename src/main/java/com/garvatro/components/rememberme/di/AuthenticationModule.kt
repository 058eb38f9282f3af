/*
 * Dagger module that binds the AuthenticationRepository interface to an
 * AuthenticationRepositoryImpl built from the injected AuthenticationApi, so consumers depend only
 * on the interface.
 */
package com.garvatro.components.rememberme.di

import com.garvatro.components.rememberme.data.AuthenticationApi
import com.garvatro.components.rememberme.data.AuthenticationRepository
import com.garvatro.components.rememberme.data.AuthenticationRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
internal class AuthenticationModule {
    @Provides
    fun authenticationRepository(authenticationApi: AuthenticationApi): AuthenticationRepository =
        AuthenticationRepositoryImpl(authenticationApi)
}
