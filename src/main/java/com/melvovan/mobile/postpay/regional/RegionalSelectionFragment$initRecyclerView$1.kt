/*
 * Makes RegionalSelectionFragment.setResult callable as a Function0 and describes it to Kotlin
 * reflection. invoke, name, getOwner and getSignature all work the same way. Each builds a join
 * point from a static part made once in the companion, packs itself into its own numbered closure,
 * and lets CrashHandleAspect run the matching aroundBody method. The getters receive the result as
 * Any? and cast it back to String or KDeclarationContainer. The bodies report owner
 * RegionalSelectionFragment, name setResult and signature setResult()V.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

// Bound reference to RegionalSelectionFragment.setResult; every member runs through the crash-handling aspect.
internal class `RegionalSelectionFragment$initRecyclerView$1` internal constructor(fragment: RegionalSelectionFragment) : FunctionReference(0, fragment), Function0<Unit> {

    /**
     * The arity passed to FunctionReference is 0, matching Function0. invoke takes no arguments,
     * so only the callback and the join point go into the closure.
     */
    override fun invoke() {
        val point = Factory.makeJP(invokePart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(`RegionalSelectionFragment$initRecyclerView$1$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648))
    }


    override val name: String
        get() {
            val point = Factory.makeJP(getNamePart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            val args = arrayOf<Any?>(this, point)
            // The cast to String relies on interceptTryAndCatch handing back the closure's return
            // value. getOwner and getSignature rely on the same thing.
            return aspect.interceptTryAndCatch(`RegionalSelectionFragment$initRecyclerView$1$AjcClosure5`(args)
                    .linkClosureAndJoinPoint(69648)) as String
        }


    override fun getOwner(): KDeclarationContainer {
        val point = Factory.makeJP(getOwnerPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(`RegionalSelectionFragment$initRecyclerView$1$AjcClosure3`(args)
                .linkClosureAndJoinPoint(69648)) as KDeclarationContainer
    }


    override fun getSignature(): String {
        val point = Factory.makeJP(getSignaturePart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(`RegionalSelectionFragment$initRecyclerView$1$AjcClosure7`(args)
                .linkClosureAndJoinPoint(69648)) as String
    }

    companion object {
        private val invokePart: JoinPoint.StaticPart
        private val getOwnerPart: JoinPoint.StaticPart
        private val getNamePart: JoinPoint.StaticPart
        private val getSignaturePart: JoinPoint.StaticPart

        /**
         * All four static parts are built once, at class load. Each call then makes only its own
         * dynamic join point from one of them.
         */
        init {
            val factory = Factory("RegionalSelectionFragment.kt", `RegionalSelectionFragment$initRecyclerView$1`::class.java)
            invokePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.postpay.regional.RegionalSelectionFragment\$initRecyclerView\$1", "", "", "", "void"),
                    0)
            getOwnerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getOwner",
                            "com.melvovan.mobile.postpay.regional.RegionalSelectionFragment\$initRecyclerView\$1", "", "", "",
                            "kotlin.reflect.KDeclarationContainer"), 0)
            getNamePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getName",
                            "com.melvovan.mobile.postpay.regional.RegionalSelectionFragment\$initRecyclerView\$1", "", "", "",
                            "java.lang.String"), 0)
            getSignaturePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getSignature",
                            "com.melvovan.mobile.postpay.regional.RegionalSelectionFragment\$initRecyclerView\$1", "", "", "",
                            "java.lang.String"), 0)
        }

        /**
         * The receiver passed to the FunctionReference constructor comes back as boundReceiver. It
         * is cast to RegionalSelectionFragment, so the reference works only when bound to that
         * fragment.
         */
        @JvmStatic
        fun invoke_aroundBody0(callback: `RegionalSelectionFragment$initRecyclerView$1`, point: JoinPoint) {
            (callback.boundReceiver as RegionalSelectionFragment).setResult()
        }

        /**
         * The owner is the Kotlin class of RegionalSelectionFragment because setResult is a member
         * of that class.
         */
        @JvmStatic
        fun getOwner_aroundBody2(callback: `RegionalSelectionFragment$initRecyclerView$1`, point: JoinPoint): KDeclarationContainer {
            return (Reflection.getOrCreateKotlinClass(RegionalSelectionFragment::class.java))
        }

        /**
         * This must match the method that invoke_aroundBody0 calls.
         */
        @JvmStatic
        fun getName_aroundBody4(callback: `RegionalSelectionFragment$initRecyclerView$1`, point: JoinPoint): String {
            return "setResult"
        }

        /**
         * A JVM descriptor: empty parentheses for no parameters and V for a void return. It has to
         * change together with name if setResult's shape changes.
         */
        @JvmStatic
        fun getSignature_aroundBody6(callback: `RegionalSelectionFragment$initRecyclerView$1`, point: JoinPoint): String {
            return "setResult()V"
        }
    }
}
