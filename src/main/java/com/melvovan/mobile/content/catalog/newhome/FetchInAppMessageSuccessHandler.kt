/*
 * Lets NewHomeViewModel.onFetchInAppMessageSuccess be passed as a one-argument (InAppMessage?) ->
 * Unit callback, acting as a function reference bound to the view model. Each override makes an
 * AspectJ join point from a static part held in the companion, packs itself, any argument and that
 * join point into a state array, and gives CrashHandleAspect a closure that unpacks the array and
 * calls the matching aroundBody function. Only those companion functions carry logic: three return
 * fixed reflection data about the target method, and invoke_aroundBody0 forwards the message to
 * the bound view model.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Arity 1 matches the single InAppMessage parameter; the view model passed here becomes
 * boundReceiver, which invoke_aroundBody0 casts back to NewHomeViewModel.
 */
internal class FetchInAppMessageSuccessHandler(model: NewHomeViewModel) : FunctionReference(1, model), Function1<InAppMessage?, Unit> {
    // Every member runs through CrashHandleAspect, which wraps the body closure in its try/catch.
    override fun getOwner(): KDeclarationContainer? {
        val point = Factory.makeJP(ownerStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // Closure3 reads the handler at index 0 and the join point at index 1, so this order must
        // stay in step with it.
        val state = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(FetchInAppMessageSuccessHandlerAjcClosure3(state)
                .linkClosureAndJoinPoint(69648)) as KDeclarationContainer?
    }
    override val name: String
        get() {
            val point = Factory.makeJP(nameStaticPart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            val state = arrayOf<Any?>(this, point)
            return aspect.interceptTryAndCatch(FetchInAppMessageSuccessHandlerAjcClosure5(state)
                    .linkClosureAndJoinPoint(69648)) as String
        }
    override fun getSignature(): String? {
        val point = Factory.makeJP(signatureStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(FetchInAppMessageSuccessHandlerAjcClosure7(state)
                .linkClosureAndJoinPoint(69648)) as String?
    }
    override fun invoke(p1: InAppMessage?) {
        val point = Factory.makeJP(invokeStaticPart, this, this, p1)
        val aspect = CrashHandleAspect.aspectOf()
        // The message sits at index 1 and the join point at index 2, matching the positions
        // Closure1 reads.
        val state = arrayOf<Any?>(this, p1, point)
        aspect.interceptTryAndCatch(FetchInAppMessageSuccessHandlerAjcClosure1(state)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * These fields are set once, when the companion initialises, and are read by every makeJP
         * call in the overrides.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null
        private var ownerStaticPart: JoinPoint.StaticPart? = null
        private var nameStaticPart: JoinPoint.StaticPart? = null
        private var signatureStaticPart: JoinPoint.StaticPart? = null
        private fun initStaticParts() {
            // All four signatures share one declaring type and differ only in method name,
            // parameter and return type, which is how the aspect tells the join points apart.
            val factory = Factory("NewHomeViewModel.kt", FetchInAppMessageSuccessHandler::class.java)
            invokeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel\$fetchInAppMessage\$1", "com.melvovan.mobile.basicservice.iterable.models.InAppMessage", "p1", "", "void"), 0)
            ownerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getOwner", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel\$fetchInAppMessage\$1", "", "", "", "kotlin.reflect.KDeclarationContainer"), 0)
            nameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getName", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel\$fetchInAppMessage\$1", "", "", "", "java.lang.String"), 0)
            signatureStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getSignature", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel\$fetchInAppMessage\$1", "", "", "", "java.lang.String"), 0)
        }

        @JvmStatic
        @JvmName(name = "getOwner_aroundBody2")
        internal fun getOwner_aroundBody2(handler: FetchInAppMessageSuccessHandler, joinPoint: JoinPoint): KDeclarationContainer {
            // The owner reported is the declaring view model's KClass rather than this handler's
            // class.
            return Reflection.getOrCreateKotlinClass(NewHomeViewModel::class.java)
        }

        @JvmStatic
        @JvmName(name = "getName_aroundBody4")
        internal fun getName_aroundBody4(handler: FetchInAppMessageSuccessHandler, joinPoint: JoinPoint): String {
            // This name has to match the view model method that invoke_aroundBody0 actually calls.
            return "onFetchInAppMessageSuccess"
        }

        @JvmStatic
        @JvmName(name = "getSignature_aroundBody6")
        internal fun getSignature_aroundBody6(handler: FetchInAppMessageSuccessHandler, joinPoint: JoinPoint): String {
            // JVM descriptor of the target; the com_melvovan_app suffix is part of the method's
            // mangled name and must match it exactly.
            return "onFetchInAppMessageSuccess\$com_melvovan_app(Lcom/melvovan/mobile/basicservice/iterable/models/InAppMessage;)V"
        }

        /**
         * The message is non-null here; the closure's cast of its state slot is what keeps a null
         * from invoke from reaching the view model.
         */
        @JvmName("invoke_aroundBody0")
        @JvmStatic
        internal fun invoke_aroundBody0(handler: FetchInAppMessageSuccessHandler, p1: InAppMessage, joinPoint: JoinPoint) {
            (handler.boundReceiver as NewHomeViewModel).onFetchInAppMessageSuccess(p1)
        }

        init {
            initStaticParts()
        }
    }
}
