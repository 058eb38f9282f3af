/*
 * Holds a product list and, given a NewArrivalViewState, yields a copy of that state carrying the
 * list. invoke packs itself, the state and a join point into an object array, wraps the array in
 * the matching AjcClosure1 and passes it to CrashHandleAspect.interceptTryAndCatch. That closure's
 * run then calls invoke_aroundBody0, which does the copy. The companion's static join-point part
 * has to exist before invoke runs, and the companion init block makes sure it does.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `NewArrivalViewModel$convertProducts$1`(@JvmField internal val productList: List<Product>) :
    Lambda<NewArrivalViewState?>(1), (NewArrivalViewState) -> NewArrivalViewState? {

    // Runs the state update through the crash-handling aspect.
    override fun invoke(state: NewArrivalViewState): NewArrivalViewState? {
        // ajc$tjp_0 is set at this point because the companion init has already run ajc$preClinit.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, state)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, state, point)
        return aspect.interceptTryAndCatch(
            `NewArrivalViewModel$convertProducts$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648)
        ) as NewArrivalViewState?
    }

    companion object {
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("NewArrivalViewModel.kt", `NewArrivalViewModel$convertProducts$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.content.catalog.newhome.sections.newarrival.NewArrivalViewModel\$convertProducts\$1",
                    "com.melvovan.mobile.content.catalog.newhome.sections.newarrival.NewArrivalViewState", "\$this\$update", "",
                    "com.melvovan.mobile.content.catalog.newhome.sections.newarrival.NewArrivalViewState"
                ), 0
            )
        }

        /**
         * Passes true, false and the held productList as copy's first three arguments, so every
         * other field keeps the receiver's value.
         */
        @JvmStatic
        fun invoke_aroundBody0(
            update: `NewArrivalViewModel$convertProducts$1`,
            receiver: NewArrivalViewState,
            point: JoinPoint
        ): NewArrivalViewState =
            receiver.copy(true, false, update.productList)
    }
}
