/*
 * Lets NewHomeViewModel.onFetchInAppMessageError be passed wherever a one-argument (Throwable?) ->
 * Unit callback is expected, by acting as a bound Kotlin function reference. Each override makes
 * an AspectJ join point from a prebuilt static part, packs itself, any argument and that join
 * point into a state array, and hands a numbered closure to CrashHandleAspect. The closure unpacks
 * the array by position and calls the matching aroundBody function in the companion, where the
 * real logic lives. The companion builds its static parts once, in its init block, before any
 * member can make a join point.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * FunctionReference is given arity 1 and the view model as bound receiver; invoke_aroundBody0
 * reads that receiver back to make the actual call.
 */
internal class FetchInAppMessageErrorHandler(model: NewHomeViewModel) : FunctionReference(1, model), Function1<Throwable?, Unit> {
    // Every member runs through CrashHandleAspect, which wraps the body closure in its try/catch.
    override fun getOwner(): KDeclarationContainer? {
        val point = Factory.makeJP(ownerStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // Slot order is the handler first, then the join point, which is what Closure3 reads at
        // indices 0 and 1; reordering this array breaks its casts.
        val state = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(FetchInAppMessageErrorHandlerAjcClosure3(state)
                .linkClosureAndJoinPoint(69648)) as KDeclarationContainer?
    }
    override val name: String
        get() {
            val point = Factory.makeJP(nameStaticPart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            val state = arrayOf<Any?>(this, point)
            return aspect.interceptTryAndCatch(FetchInAppMessageErrorHandlerAjcClosure5(state)
                    .linkClosureAndJoinPoint(69648)) as String
        }
    override fun getSignature(): String? {
        val point = Factory.makeJP(signatureStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(FetchInAppMessageErrorHandlerAjcClosure7(state)
                .linkClosureAndJoinPoint(69648)) as String?
    }
    override fun invoke(p1: Throwable?) {
        val point = Factory.makeJP(invokeStaticPart, this, this, p1)
        val aspect = CrashHandleAspect.aspectOf()
        // With the argument in the middle the array has three slots, and Closure1 reads the error
        // from index 1 and the join point from index 2.
        val state = arrayOf<Any?>(this, p1, point)
        aspect.interceptTryAndCatch(FetchInAppMessageErrorHandlerAjcClosure1(state)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Each static part stays null until initStaticParts runs from the companion's init block.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null
        private var ownerStaticPart: JoinPoint.StaticPart? = null
        private var nameStaticPart: JoinPoint.StaticPart? = null
        private var signatureStaticPart: JoinPoint.StaticPart? = null
        private fun initStaticParts() {
            // Each makeSJP call records a method-execution signature for one override, all under
            // the same declaring type, so the aspect sees four distinct join points.
            val factory = Factory("NewHomeViewModel.kt", FetchInAppMessageErrorHandler::class.java)
            invokeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel\$fetchInAppMessage\$2", "java.lang.Throwable", "p1", "", "void"), 0)
            ownerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getOwner", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel\$fetchInAppMessage\$2", "", "", "", "kotlin.reflect.KDeclarationContainer"), 0)
            nameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getName", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel\$fetchInAppMessage\$2", "", "", "", "java.lang.String"), 0)
            signatureStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getSignature", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel\$fetchInAppMessage\$2", "", "", "", "java.lang.String"), 0)
        }

        @JvmStatic
        @JvmName(name = "getOwner_aroundBody2")
        internal fun getOwner_aroundBody2(handler: FetchInAppMessageErrorHandler, joinPoint: JoinPoint): KDeclarationContainer {
            // The owner is NewHomeViewModel's KClass, the class that declares the referenced
            // method, not this handler.
            return Reflection.getOrCreateKotlinClass(NewHomeViewModel::class.java)
        }

        @JvmStatic
        @JvmName(name = "getName_aroundBody4")
        internal fun getName_aroundBody4(handler: FetchInAppMessageErrorHandler, joinPoint: JoinPoint): String {
            return "onFetchInAppMessageError"
        }

        @JvmStatic
        @JvmName(name = "getSignature_aroundBody6")
        internal fun getSignature_aroundBody6(handler: FetchInAppMessageErrorHandler, joinPoint: JoinPoint): String {
            // Together with name and owner, this descriptor (one Throwable argument, void return)
            // describes the referenced method to Kotlin reflection.
            return "onFetchInAppMessageError\$com_melvovan_app(Ljava/lang/Throwable;)V"
        }

        @JvmName("invoke_aroundBody0")
        @JvmStatic
        internal fun invoke_aroundBody0(handler: FetchInAppMessageErrorHandler, p1: Throwable, joinPoint: JoinPoint) {
            (handler.boundReceiver as NewHomeViewModel).onFetchInAppMessageError(p1)
        }

        init {
            initStaticParts()
        }
    }
}
