/*
 * Converts product models into add-to-cart entries and sends them to the product service for
 * adding to the cart. Each ProductModelInterface is mapped by toAddToCartProduct. Any item whose
 * conversion fails is dropped by mapNotNull, so the request can hold fewer products than the input
 * list. The converted items are wrapped in a CatalogAddToCartModel together with the source module
 * and the optional location detail.
 */
package com.melvovan.mobile.myaccount.util

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.AddToCartProduct
import com.melvovan.mobile.service.prepay.model.CatalogAddToCartModel
import com.melvovan.mobile.service.prepay.model.Module

import org.koin.core.context.GlobalContext

object CatalogAddToCartHelper {

    class ProductModel2(
        pid: String?,
        imgUrl: String?,
        displayName: String?,
        qty: String?,
        index: Int?
    ) : ProductModel(pid, imgUrl, displayName, qty) {
        val index: Int? = index
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIndex", e, "MyAccount")
                    return null
                }
            }
    }

    /**
     * A quantity that is not a whole-number string, such as "2.5", makes toInt throw, so this
     * returns null. Only ProductModel2 supplies an index; every other type passes null.
     */
    fun ProductModelInterface.toAddToCartProduct(): AddToCartProduct? {
        try {
            return AddToCartProduct(
                this.pid,
                this.quantity?.toInt(),
                imgUrl = this.imgUrl,
                displayName = this.prodName,
                index = (this as? ProductModel2)?.index
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toAddToCartProduct", e, "MyAccount")
            return null
        }
    }

    fun addToCartWithIntermediaryPage(
        activity: FragmentActivity,
        productList: List<ProductModelInterface>,
        source: Module,
        callback: (() -> Unit)? = null,
        locationDetail: String? = null
    ) {
        try {
            val data = CatalogAddToCartModel(
                productList.mapNotNull { it.toAddToCartProduct() },
                source,
                locationDetail = locationDetail
            )
            println(data)
            // ProductService is looked up in the Koin root scope on every call. If Koin is not
            // started, GlobalContext.get() throws, and the exception is handled below.
            GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().addToCart(
                activity, CatalogAddToCartModel(
                    productList.mapNotNull { it.toAddToCartProduct() },
                    source, locationDetail = locationDetail
                ), callback
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "addToCartWithIntermediaryPage",
                e,
                "MyAccount"
            )
        }
    }
}
