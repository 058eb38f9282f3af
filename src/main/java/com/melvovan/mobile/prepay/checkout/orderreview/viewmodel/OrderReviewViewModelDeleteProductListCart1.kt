/*
 * Chains deletions over a list of Long ids: each time this Action runs, it calls
 * deleteProductListCart again with pidList minus its first element, so the list shrinks by one per
 * step. run goes through a join point, a closure and the crash handling aspect, like the consumers
 * here. The recursive call happens only if the aspect proceeds. The companion sets up the static
 * part once.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.CrashHandleAspect
import io.reactivex.functions.Action
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `OrderReviewViewModel$deleteProductListCart$1`(private val `model`: OrderReviewViewModel,
    private val pidList: List<Long>) : Action {
  override fun run() {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this)
    try {
      CrashHandleAspect.aspectOf().interceptTryAndCatch(`OrderReviewViewModel$deleteProductListCart$1$AjcClosure1`(arrayOf(this, point)).linkClosureAndJoinPoint(69648))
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
      val factory = Factory("OrderReviewViewModel.kt", `OrderReviewViewModel$deleteProductListCart$1`::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "run", "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel\$deleteProductListCart\$1", "", "", "", "void"), 264)
    }

    @JvmStatic
    fun run_aroundBody0(action: `OrderReviewViewModel$deleteProductListCart$1`, point: JoinPoint) {
      val viewModel = action.model
      // pidList must hold at least one id, because subList(1, size) throws on an empty list. For
      // [10, 20, 30] the next call gets [20, 30], and for [10] it gets an empty list.
      val list = action.pidList
      // continue with the remaining ids, skipping the first one
      viewModel.deleteProductListCart(list.subList(1, list.size))
    }
  }
}
