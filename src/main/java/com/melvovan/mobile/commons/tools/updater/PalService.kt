/*
 * Implements IPalService by forwarding getApkLink to the injected ApiService's pALApi and
 * returning that Observable unchanged.
 */
package com.melvovan.mobile.commons.tools.updater

import com.melvovan.mobile.base.communication.network.ApiService
import io.reactivex.Observable

class PalService(val apiService: ApiService) : IPalService {

    override fun getApkLink(): Observable<ApkLinkModel> {
        return apiService.pALApi.getApkLink()
    }
}
