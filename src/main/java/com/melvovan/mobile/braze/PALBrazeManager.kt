/*
 * Forwards user-ID changes through one shared instance to whichever BrazeViewModel Koin supplies
 * at call time.
 */
package com.melvovan.mobile.braze

import org.koin.core.context.GlobalContext

class PALBrazeManager {

    private object SingletonHolder {
        val commonsIterableManager = PALBrazeManager()
    }

    companion object {
        val instance: PALBrazeManager = SingletonHolder.commonsIterableManager
    }

    fun changeUserId(newUserId: String) {
        GlobalContext.get().get<BrazeViewModel>().changeUserId(newUserId)
    }
}
