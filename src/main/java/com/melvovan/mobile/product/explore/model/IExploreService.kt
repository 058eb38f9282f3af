/*
 * Contract for loading explore data as one asynchronous ExploreData result.
 */
package com.melvovan.mobile.product.explore.model

import com.melvovan.mobile.product.explore.viewmodel.ExploreData
import io.reactivex.Single

interface IExploreService {
    fun getExploreData(): Single<ExploreData>
}
