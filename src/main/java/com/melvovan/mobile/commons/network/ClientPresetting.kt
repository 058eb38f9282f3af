/*
 * Global holder for the setup that HttpClientUtils reads. initSetting must run before any preset
 * client is built. Replacing a field here affects only clients built afterward.
 */
package com.melvovan.mobile.commons.network

import com.melvovan.mobile.service.network.models.ClientInfo
import okhttp3.Authenticator

object ClientPresetting {
    var clientInfo: ClientInfo? = null
    var clientPrefs: ClientPrefs? = null
    var authenticator: Authenticator? = null

    fun initSetting(
        clientInfo: ClientInfo,
        clientPrefs: ClientPrefs,
        authenticator: Authenticator,
    ) {
        this.clientInfo = clientInfo
        this.clientPrefs = clientPrefs
        this.authenticator = authenticator
    }
}
