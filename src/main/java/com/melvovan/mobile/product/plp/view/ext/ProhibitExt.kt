/*
 * A stateless variant of DisplayDiscontinuedModel's flow for showing similar products.
 * loadSimilarItems requests the similar list on an IO thread and handles the result on the main
 * thread. On success, it passes the response straight to the drawer, with no caching and no lookup
 * in displayDiscontinuedModelMap. On failure, it shows a server-unavailable toast. Because nothing
 * keyed by context is stored, the drawer opens whenever a non-null response arrives and the
 * context is non-null.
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

fun loadSimilarItems(productModel: ProductModelInterface, context: Context?) {
    try {
        // The Koin root-scope lookup runs on every call. If it fails, the outer catch reports the
        // error and no request is made.
        val productDetailService: IProductDetailService =
            ProductKoinContext.get().scopeRegistry.rootScope.get(
                IProductDetailService::class,
                null,
                null
            )
        // The request is subscribed on the IO scheduler and observed on the main thread, so both
        // callbacks can update the UI.
        productDetailService.getReplacementProduct(
            productModel.pid,
            6,
            "SimilarProductsPLP"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // A null response or a null context skips the drawer without reporting
                    // anything.
                    it?.let { response ->
                        context?.let { context ->
                            showSimilarItems(context, productModel, response)
                        }
                    }
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("${"invoke"}", ex)
                }
            }, {
                try {
                    context?.let {
                        // Only a FragmentActivity supplies a decor view. Any other context passes
                        // null as the toast's parent.
                        val decorView = (context as? FragmentActivity)?.window?.decorView
                        showGreenHouseToast(context, 
                            decorView as? ViewGroup,
                            context.getString(R.string.ids_global_app_server_unavailable),
                            ToastError
                        )
                    }
                }catch (ex: Exception){
                    HandleExceptionUtils.handleException("${"invoke"}", ex)
                }
            })
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("${::loadSimilarItems.name}", ex)
    }
}

/**
 * Errors thrown while opening the drawer are reported here, so they do not reach the subscribe
 * callback.
 */
private fun showSimilarItems(context: Context, productModel: ProductModelInterface, similarItemList: List<SimilarProductJsonModel>) {
    try {
        context.showSimilarProductsDrawer(productModel, similarItemList = similarItemList)
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("showSimilarItems", ex)
    }
}
