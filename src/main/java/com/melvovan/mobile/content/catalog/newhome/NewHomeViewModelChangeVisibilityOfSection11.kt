/*
 * Builds the view-state update used when section visibility changes: invoke takes the current
 * NewHomeViewState and yields a copy whose section map is the HashMap captured at construction.
 * Each call is handed to CrashHandleAspect.interceptTryAndCatch as a closure; running that closure
 * reaches invoke_aroundBody0, where the copy is made.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `NewHomeViewModel$changeVisibilityOfSection$1$1`(private val map: HashMap<SectionSequence.Id, Boolean>) : Lambda<NewHomeViewState>(1), Function1<NewHomeViewState, NewHomeViewState> {
    companion object {
        private val factory by lazy {
            Factory("NewHomeViewModel.kt", `NewHomeViewModel$changeVisibilityOfSection$1$1`::class.java)
        }
        /**
         * Describes this invoke method's execution once per class, so each call only needs
         * Factory.makeJP to attach the current target and argument.
         */
        private val invokeStaticPart: JoinPoint.StaticPart =
            factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel\$changeVisibilityOfSection\$1\$1", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewState", "\$this\$updateViewState", "", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewState"), 299)

        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody0(lambda: `NewHomeViewModel$changeVisibilityOfSection$1$1`, viewState: NewHomeViewState, joinPoint: JoinPoint): NewHomeViewState {
            // Keeps the first property as it is and replaces only the section map
            return viewState.copy(viewState.component1(), lambda.map)
        }
    }

    override fun invoke(viewState: NewHomeViewState): NewHomeViewState {
        val point = Factory.makeJP(invokeStaticPart, this, this, viewState)
        val aspect: CrashHandleAspect = CrashHandleAspect.aspectOf()
        // The order matters: the closure reads slot 0 as this lambda, slot 1 as the view state and
        // slot 2 as the join point.
        val objs = arrayOf<Any?>(this, viewState, point)
        return aspect.interceptTryAndCatch(`NewHomeViewModel$changeVisibilityOfSection$1$1$AjcClosure1`(objs).linkClosureAndJoinPoint(69648)) as NewHomeViewState
    }
}
