/*
 * Wraps a received Cart in a SUCCESS ViewData and posts it to the view model's
 * deleteProductResult. Its failure twin fills the same holder with ERROR results, so observers
 * read one holder for both outcomes. accept builds a join point, bundles itself, the cart and the
 * point into a closure, and passes it to the crash handling aspect, which must proceed for the
 * post to happen. The companion initializer prepares the static part once.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.cart.model.Cart
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `OrderReviewViewModel$deleteProductCart$1`<T>(private val `model`: OrderReviewViewModel) :
        Consumer<Cart> {
  override fun accept(it: Cart?) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, it)
    try {
      CrashHandleAspect.aspectOf().interceptTryAndCatch(`OrderReviewViewModel$deleteProductCart$1$AjcClosure1`(arrayOf(this, it, point)).linkClosureAndJoinPoint(69648))
    } catch(ex: Throwable) {
      throw ex
    }
  }

  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
      `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("OrderReviewViewModel.kt", `OrderReviewViewModel$deleteProductCart$1`::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel\$deleteProductCart\$1", "com.melvovan.mobile.prepay.cart.model.Cart", "it", "", "void"), 242)
    }

    @JvmStatic
    fun accept_aroundBody0(`model`: `OrderReviewViewModel$deleteProductCart$1`<*>, it: Cart?, point: JoinPoint) {
      `model`.model.deleteProductResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
    }
  }
}
