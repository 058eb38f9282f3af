/*
 * Holds one Koin instance as a custom KoinContext. register stores an application's Koin, get and
 * getOrNull read it, stop closes and clears it, and loadKoinModules adds a module to it, which
 * fails through get if nothing is registered.
 */
package com.melvovan.mobile.commons.base.di

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.KoinContext
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.module.Module

// Replicate KoinContext's methods on a Koin instance held by this context

open class CustomKoinContext : KoinContext {

    private var _koin: Koin? = null

    override fun get(): Koin {
        return _koin ?: error("KoinApplication has not been started")
    }

    override fun getOrNull(): Koin? {
        return _koin
    }

    override fun register(koinApplication: KoinApplication) {
        // A second register before stop throws rather than replacing the running instance.
        if (_koin != null){
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        _koin = koinApplication.koin
    }

    override fun stop() {
        synchronized(this) {
            _koin?.close()
            _koin = null
        }
    }

    fun loadKoinModules(module: Module) {
        synchronized(this) {
            get().loadModules(listOf(module))
        }
    }
}
