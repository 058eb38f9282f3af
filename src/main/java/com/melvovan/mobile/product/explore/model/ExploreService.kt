/*
 * Fetches the explore page payload through the API client and turns it into ExploreData, emitting
 * an error when the response fails or carries no data.
 */
package com.melvovan.mobile.product.explore.model

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.product.explore.viewmodel.ExploreData
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.applySchedulers
import io.reactivex.Single

class ExploreService(private val apiService: ApiService) : IExploreService {

    override fun getExploreData(): Single<ExploreData> =
        getExplorePageData().flatMap {
            // Both checks are needed: a successful response with null data still becomes an error,
            // so convertFrom only ever receives non-null data.
            if (it.isSuccessful() && it.data != null) {
                Single.just(ExploreData.convertFrom(it.data!!))
            } else {
                Single.error(it.toException())
            }
        }

    /**
     * getPalApi() is force-unwrapped, so a null client throws here.
     */
    private fun getExplorePageData() =
        apiService.getPalApi()!!.getExplorePageData(
            MelvoVanAccountManager.isLoggedIn(),
            ClientPresetting.clientInfo?.applicationId ?: ""
        ).applySchedulers()
}
