/*
 * A boolean callback: when the response is true, it asks the presenter's wishlist interactor to
 * share the folder whose id currentFolderId returns at that moment. invoke packs itself, the boxed
 * response and a join point into a state array, wraps the array in ShareListClosure and hands it
 * to CrashHandleAspect. The closure unpacks the array in the same order and calls aroundJoinPoint,
 * where the real work happens. The join point's static part is built once, when the companion
 * object initializes.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListPresenterImpl
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class ShareListOnResponse(
        private val presenter: WishListPresenterImpl,
        private val currentFolderId: () -> String) :
        (Boolean) -> Unit {

    // The body runs through CrashHandleAspect, which catches any failure instead of letting it crash
    override fun invoke(response: Boolean) {
        // invokeStaticPart must already be set by preClinit, which the companion's init block
        // guarantees.
        val point = Factory.makeJP(invokeStaticPart, this, this, Conversions.booleanObject(response))
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order (listener, boxed response, join point) is the contract that
        // ShareListClosure.run reads back by index.
        val state = arrayOf<Any?>(this, Conversions.booleanObject(response), point)
        aspect.interceptTryAndCatch(ShareListClosure(state).linkClosureAndJoinPoint(69648))
    }

    private class ShareListClosure(state: Array<Any?>) : AroundClosure(state) {
        override fun run(args: Array<Any?>?): Any? {
            val state = this.state
            // These casts depend on the slot order in invoke, so reordering either side fails with
            // a ClassCastException, which the aspect then swallows.
            aroundJoinPoint(
                    state[0] as ShareListOnResponse,
                    Conversions.booleanValue(state[1]),
                    state[2] as JoinPoint)
            return null
        }
    }

    companion object {
        private var invokeStaticPart: JoinPoint.StaticPart? = null

        private fun aroundJoinPoint(
                listener: ShareListOnResponse,
                response: Boolean,
                point: JoinPoint) {
            // A false response does nothing. The folder id is read only here, so the folder shared
            // is the current one when the callback fires.
            if (response) {
                listener.presenter.wishListInteractor.shareList(listener.currentFolderId())
            }
        }

        private fun preClinit() {
            val factory = Factory("WishListPresenterImpl.kt",
                    ShareListOnResponse::class.java)

            // Describes a method execution of invoke that takes a boolean named response and
            // returns void.
            invokeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl\$setCurrentListShareable\$1",
                            "boolean", "response", "", "void"), 25)
        }

        init {
            preClinit()
        }
    }
}
