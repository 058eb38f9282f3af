/*
 * Callback that takes a JSONObject and passes it to the presenter's handleGetWishList with true as
 * the second argument, routing the call through CrashHandleAspect.interceptTryAndCatch. invoke
 * builds a JoinPoint from the static part prepared once in the companion, then packs itself, the
 * JSONObject and that JoinPoint into a closure. The aspect reaches invoke_aroundBody0 through the
 * closure's run.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.json.JSONObject

internal class `WishListPresenterImpl$getMoreItems$1`(private val presenter: WishListPresenterImpl) : Lambda<Unit>(1), Function1<JSONObject, Unit> {

    override fun invoke(jsonObject: JSONObject) {
        // The body runs inside CrashHandleAspect's try-and-catch advice
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, jsonObject)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, jsonObject, point)
        aspect.interceptTryAndCatch(`WishListPresenterImpl$getMoreItems$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Assigned once when the companion initialises and read by every invoke to build its
         * JoinPoint, so ajc$preClinit must run before any call.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("WishListPresenterImpl.kt", `WishListPresenterImpl$getMoreItems$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl\$getMoreItems\$1",
                    "org.json.JSONObject", "jsonObject", "", "void"), 0)
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody0(o: `WishListPresenterImpl$getMoreItems$1`, jsonObject: JSONObject, point: JoinPoint) {
            o.presenter.handleGetWishList(jsonObject, true)
        }
    }
}
