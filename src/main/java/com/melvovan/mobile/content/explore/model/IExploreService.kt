/*
 * Declares the single call that supplies explore data as an Observable stream.
 */
package com.melvovan.mobile.content.explore.model

import com.melvovan.mobile.content.explore.model.data.ExploreDataBean

import io.reactivex.Observable

interface IExploreService {
    fun getExploreData(): Observable<ExploreDataBean>
}
