/*
 * Contract for fetching an ApkLinkModel as an RxJava Observable.
 */
package com.melvovan.mobile.commons.tools.updater

import io.reactivex.Observable

interface IPalService {
    fun getApkLink(): Observable<ApkLinkModel>
}
