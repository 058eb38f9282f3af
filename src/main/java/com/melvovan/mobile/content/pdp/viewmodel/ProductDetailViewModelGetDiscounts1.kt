/*
 * Consumes a PdpDiscounts value by wrapping it in a SUCCESS ViewData and posting it to the view
 * model's productDiscountsLiveData, with the posting routed through
 * CrashHandleAspect.interceptTryAndCatch. accept builds a join point from the static part the
 * companion prepares at class initialization. It then packs receiver, value and join point into an
 * array for its closure, and the closure calls accept_aroundBody0.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.pdp.model.PdpDiscounts

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `ProductDetailViewModel$getDiscounts$1`<T>(
  private val viewModel: ProductDetailViewModel
) : Consumer<PdpDiscounts> {
  /** {@inheritDoc} */
  override fun accept(it: PdpDiscounts) {
    // The body is run through CrashHandleAspect.interceptTryAndCatch.
    val jp: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, it)
    val aspect: CrashHandleAspect = CrashHandleAspect.aspectOf()
    // Order matters here: the closure casts slot 0 to this consumer, slot 1 to the PdpDiscounts
    // value and slot 2 to the join point.
    val data: Array<Any> = arrayOf(this, it, jp)
    aspect.interceptTryAndCatch(`ProductDetailViewModel$getDiscounts$1$AjcClosure1`(data)
        .linkClosureAndJoinPoint(69648))
  }

  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
      // Fills ajc$tjp_0 when the class initializes, before any accept call can hand it to
      // Factory.makeJP.
      `ajc$preClinit`()
    }

    @JvmStatic
    internal fun accept_aroundBody0(
      consumer: `ProductDetailViewModel$getDiscounts$1`<*>,
      it: PdpDiscounts,
      jp: JoinPoint
    ) {
      consumer.viewModel.productDiscountsLiveData.postValue(ViewData<PdpDiscounts, Throwable>(ViewData.Status.SUCCESS,
          it))
    }

    private fun `ajc$preClinit`() {
      val factory: Factory = Factory("ProductDetailViewModel.kt",
          `ProductDetailViewModel$getDiscounts$1`::class.java)
      val sjp: JoinPoint.StaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "accept",
          "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getDiscounts\$1",
          "com.melvovan.mobile.content.pdp.model.PdpDiscounts", "it", "", "void"), 215)
      `ajc$tjp_0` = sjp
    }
  }
}
