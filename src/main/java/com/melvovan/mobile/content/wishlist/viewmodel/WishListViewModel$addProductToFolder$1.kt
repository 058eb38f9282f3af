package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `WishListViewModel$addProductToFolder$1`<T : Any?>(private val viewModel: WishListViewModel,
		private val folderId: String) : Consumer<ResponseBody> {
  override fun accept(it: ResponseBody) {
    // The body runs inside the crash-handling aspect's around advice.
    val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, it)
    val aspect = CrashHandleAspect.aspectOf()
    val os = arrayOf<Any>(this, it, joinPoint)
    aspect.interceptTryAndCatch(`WishListViewModel$addProductToFolder$1$AjcClosure1`(os)
        .linkClosureAndJoinPoint(69648))
  }
  
  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
      `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("WishListViewModel.kt", `WishListViewModel$addProductToFolder$1`::class.java)
      // ajc$tjp_0 describes accept as a method-execution join point that takes one ResponseBody
      // named it and returns void.
      `ajc$tjp_0` = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "accept",
              "com.melvovan.mobile.content.wishlist.viewmodel.WishListViewModel\$addProductToFolder\$1",
              "okhttp3.ResponseBody", "it", "", "void"), 113)
    }

    @JvmStatic
    fun accept_aroundBody0(consumer: `WishListViewModel$addProductToFolder$1`<*>, it: ResponseBody,
        joinPoint: JoinPoint) {
      consumer.viewModel.adddResultLiveData.postValue(ViewData(ViewData.Status.SUCCESS, consumer.folderId))
    }
  }
}
