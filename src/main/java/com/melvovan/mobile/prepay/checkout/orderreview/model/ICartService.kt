/*
 * Declares the cart operations, each returning an RxJava Observable: loading the cart for a
 * country selection, changing one product's quantity, deleting one product, and deleting several
 * at once.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.prepay.cart.Module
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.CartResponse
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.CountrySelectionRequest

import io.reactivex.Observable

/**
 * 购物车业务
 */
interface ICartService {

    fun getCart(countrySelectionRequest: CountrySelectionRequest): Observable<CartResponse>

    fun updateQuantity(pid: Int, qty: Int, source: Module): Observable<CartResponse>

    /**
     * The two deletions yield a Cart, whereas loading and quantity changes yield a CartResponse.
     */
    fun deleteProductCart(pid: Int, source: Module): Observable<Cart>

    fun deleteItems(pIds: List<Int>, source: Module): Observable<Cart>

}
