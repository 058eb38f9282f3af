/*
 * Makes implementing classes resolve dependencies through MyAccountKoinContext's Koin instance
 * instead of Koin's global context.
 */
package com.melvovan.mobile.myaccount.di.context

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface MyAccountComponent : KoinComponent {
    override fun getKoin(): Koin {
        return MyAccountKoinContext.get()
    }
}
