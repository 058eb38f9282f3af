/*
 * Takes each String this RxJava consumer receives and posts it to the view model's
 * ponyExpressLockerId holder. Each accept call builds a join point, then wraps itself, the value
 * and that point in a closure and hands the closure to the crash handling aspect. The storing body
 * in accept_aroundBody0 runs only if that aspect proceeds through the closure. The static join
 * point part is prepared once, when the companion initializes, so it is ready before the first
 * accept.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.CrashHandleAspect
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `OrderReviewViewModel$createPonyExpressInfo$1`<T>(private val `model`: OrderReviewViewModel) :
        Consumer<String> {
  override fun accept(it: String?) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, it)
    try {
      CrashHandleAspect.aspectOf().interceptTryAndCatch(`OrderReviewViewModel$createPonyExpressInfo$1$AjcClosure1`(arrayOf(this, it, point)).linkClosureAndJoinPoint(69648))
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
      val factory = Factory("OrderReviewViewModel.kt", `OrderReviewViewModel$createPonyExpressInfo$1`::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel\$createPonyExpressInfo\$1", "java.lang.String", "it", "", "void"), 386)
    }

    @JvmStatic
    fun accept_aroundBody0(`model`: `OrderReviewViewModel$createPonyExpressInfo$1`<*>, it: String?, point: JoinPoint) {
      // A null value is posted as is, so it replaces any earlier locker id.
      `model`.model.ponyExpressLockerId.postValue(it)
    }
  }
}
