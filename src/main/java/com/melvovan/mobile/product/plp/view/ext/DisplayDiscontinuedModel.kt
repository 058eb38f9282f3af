/*
 * Fetches similar products for a discontinued item and shows them in a drawer. Results are cached
 * per product id inside each instance. loadSimilarItems requests the list on an IO thread and
 * handles the result on the main thread. On success, it stores the list and then shows the drawer
 * through whichever model displayDiscontinuedModelMap holds for the context. On failure, it shows
 * a server-unavailable toast.
 */
package com.melvovan.mobile.product.plp.view.ext

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.ext.showGreenHouseToast
import com.melvovan.mobile.product.ext.showSimilarProductsDrawer
import com.melvovan.mobile.product.pdp.viewmodel.IProductDetailService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DisplayDiscontinuedModel {
    /**
     * Maps a product pid to its latest fetched similar list. A successful load overwrites the
     * entry, and this class never removes one.
     */
    private val similarProductsMap: MutableMap<String, List<SimilarProductJsonModel>> =
        mutableMapOf()

    fun loadSimilarItems(productModel: ProductModelInterface, context: Context?) {
        try {
            // The service is resolved from the Koin root scope on every call, with no qualifier
            // and no parameters.
            val productDetailService: IProductDetailService =
                ProductKoinContext.get().scopeRegistry.rootScope.get(
                    IProductDetailService::class,
                    null,
                    null
                )
            // The work is subscribed on the IO scheduler and observed on the main thread, so both
            // callbacks below can touch views.
            productDetailService.getReplacementProduct(
                productModel.pid,
                6,
                "SimilarProductsPLP"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        // A null response is ignored: nothing is cached and no drawer is shown.
                        it?.let { response ->
                            similarProductsMap[productModel.pid] = response
                            context?.let {
                                // The drawer is opened through the map's entry for this context,
                                // not through this instance. If that entry was removed in
                                // onDestroy, nothing is shown. If a different model is stored
                                // there, it reads the list from its own cache.
                                displayDiscontinuedModelMap?.get(context.toString())
                                    ?.showSimilarItems(context, productModel)
                            }
                        }
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("${"invoke"}", ex)
                    }
                }, {
                    try {
                        context?.let {
                            // The decor view is passed only for a FragmentActivity. For other
                            // contexts, the toast receives null as its parent.
                            val decorView = (context as? FragmentActivity)?.window?.decorView
                            showGreenHouseToast(context, 
                                decorView as? ViewGroup,
                                context.getString(R.string.ids_global_app_server_unavailable),
                                ToastError
                            )
                        }
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("${"invoke"}", ex)
                    }
                })
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("${::loadSimilarItems.name}", ex)
        }
    }

    private fun showSimilarItems(context: Context?, productModel: ProductModelInterface) {
        try {
            // The list is read from the cache by pid, so the drawer gets null if this instance has
            // not cached that product.
            context.showSimilarProductsDrawer(
                productModel,
                similarItemList = similarProductsMap[productModel.pid]
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showSimilarItems", ex)
        }
    }
}
