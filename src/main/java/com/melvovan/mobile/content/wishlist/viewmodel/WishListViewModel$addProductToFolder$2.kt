package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Failure callback for adding products. It posts ERROR with no folder id and carries the
 * throwable.
 */
internal class `WishListViewModel$addProductToFolder$2`<T : Any?>(private val viewModel: WishListViewModel) :
    Consumer<Throwable> {
  override fun accept(it: Throwable) {
    // The body runs inside the crash-handling aspect's around advice.
    val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, it)
    // The aspect wraps the body, so a failure while reporting an error does not propagate.
    val aspect = CrashHandleAspect.aspectOf()
    // The array order has to stay in step with the indices used by the matching closure.
    val os = arrayOf<Any>(this, it, joinPoint)
    aspect.interceptTryAndCatch(`WishListViewModel$addProductToFolder$2$AjcClosure1`(os)
        .linkClosureAndJoinPoint(69648))
  }
  
  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    /**
     * The static part is set at class init, before the first accept uses it.
     */
    init {
      `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("WishListViewModel.kt", `WishListViewModel$addProductToFolder$2`::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "accept",
              "com.melvovan.mobile.content.wishlist.viewmodel.WishListViewModel\$addProductToFolder\$2",
              "java.lang.Throwable", "it", "", "void"), 116)
    }

    @JvmStatic
    fun accept_aroundBody0(consumer: `WishListViewModel$addProductToFolder$2`<*>, it: Throwable,
        joinPoint: JoinPoint) {
      // postValue is safe off the main thread. Quick successive posts keep only the last one.
      consumer.viewModel.adddResultLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it))
    }
  }
}
