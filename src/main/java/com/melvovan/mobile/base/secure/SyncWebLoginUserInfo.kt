package com.melvovan.mobile.base.secure

internal suspend fun syncWebLoginUserInfo() {
    // Mirrors every stored change of the web login user info into the in-memory state.
    runCatching {
        // Never returns normally, since DataStore data does not complete; only cancellation or
        // failure ends it.
        SecurePrefMgr.store.data.collect(::collectWebLoginUserInfo)
    }.onFailure { error ->
        SecurePrefMgr.logEvent("sync web login user info failed, $error")
    }
}
