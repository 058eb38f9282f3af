/*
 * Turns a failure into an ERROR ViewData on deleteProductResult, carrying the throwable's
 * localized message and, for HTTP failures, the status code. accept follows the same join point,
 * closure and crash handling aspect path as the success consumer. The error result is therefore
 * posted only if the aspect proceeds.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.core.models.ViewData
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import retrofit2.HttpException

internal class `OrderReviewViewModel$deleteProductCart$2`<T>(private val `model`: OrderReviewViewModel) :
        Consumer<Throwable> {
  override fun accept(it: Throwable?) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, it)
    try {
      CrashHandleAspect.aspectOf().interceptTryAndCatch(`OrderReviewViewModel$deleteProductCart$2$AjcClosure1`(arrayOf(this, it, point)).linkClosureAndJoinPoint(69648))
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
      val factory = Factory("OrderReviewViewModel.kt", `OrderReviewViewModel$deleteProductCart$2`::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel\$deleteProductCart\$2", "java.lang.Throwable", "it", "", "void"), 245)
    }

    @JvmStatic
    fun accept_aroundBody0(`model`: `OrderReviewViewModel$deleteProductCart$2`<*>, it: Throwable?, point: JoinPoint) {
      // Only a retrofit HttpException carries a status: a 404 response gives code 404, and any
      // other throwable, such as a timeout, leaves the code null.
      val code = if (it is HttpException) it.code() else null
      // The !! requires a non-null throwable, or a NullPointerException is thrown here. The
      // message itself may still be null and is passed on as is.
      `model`.model.deleteProductResult.postValue(ViewData(ViewData.Status.ERROR, null, it!!.localizedMessage, code))
    }
  }
}
