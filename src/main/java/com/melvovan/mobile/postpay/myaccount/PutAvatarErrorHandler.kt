/*
 * Function reference bound to a MyAccountViewModel that sends avatar upload errors to the view
 * model's onAvatarPutError. invoke and the three reflection members (getOwner, name and
 * getSignature) each build a join point from a static part prepared in the companion's init. Each
 * then passes a closure to CrashHandleAspect.interceptTryAndCatch and casts the value that comes
 * back. The matching AjcClosure1, 3, 5 and 7 classes unpack the state array and call
 * invoke_aroundBody0, getOwner_aroundBody2, getName_aroundBody4 and getSignature_aroundBody6,
 * which do the real work. Changing a member's result type means changing both the cast here and
 * the aroundBody function it reaches.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.aop.CrashHandleAspect

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * FunctionReference(1, model) records an arity of one and keeps model as boundReceiver, which
 * invoke_aroundBody0 later casts back to MyAccountViewModel.
 */
internal class `MyAccountViewModel$putAvatar$2`(model: MyAccountViewModel) : FunctionReference(1, model), (Throwable) -> Unit {
    // Each member runs its body through the crash-handling aspect.
    override fun invoke(p1: Throwable) {
        val point = Factory.makeJP(invokeStaticPart, this, this, p1)
        val aspect = CrashHandleAspect.aspectOf()
        // This array has three slots, but the other members build only two because invoke alone
        // takes an argument. Each closure indexes its own layout to match.
        val os = arrayOf<Any?>(this, p1, point)
        aspect.interceptTryAndCatch(`MyAccountViewModel$putAvatar$2$AjcClosure1`(os)
                .linkClosureAndJoinPoint(69648))
    }

    override fun getOwner(): KDeclarationContainer? {
        val point = Factory.makeJP(getOwnerStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        // The nullable cast lets a null from interceptTryAndCatch pass through to the caller.
        return aspect.interceptTryAndCatch(`MyAccountViewModel$putAvatar$2$AjcClosure3`(os)
                .linkClosureAndJoinPoint(69648)) as KDeclarationContainer?
    }

    override val name: String
        get() {
            val point = Factory.makeJP(getNameStaticPart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(this, point)
            // Unlike getOwner and getSignature, this casts to a non-null String, so a null from
            // the aspect would fail here.
            return aspect.interceptTryAndCatch(`MyAccountViewModel$putAvatar$2$AjcClosure5`(os)
                    .linkClosureAndJoinPoint(69648)) as String
        }

    override fun getSignature(): String? {
        val point = Factory.makeJP(getSignatureStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(`MyAccountViewModel$putAvatar$2$AjcClosure7`(os)
                .linkClosureAndJoinPoint(69648)) as String?
    }

    companion object {
        /**
         * Each static part describes one intercepted member. All four are set in initStaticParts
         * during class initialization, before any instance can call makeJP with them.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null
        private var getOwnerStaticPart: JoinPoint.StaticPart? = null
        private var getNameStaticPart: JoinPoint.StaticPart? = null
        private var getSignatureStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("MyAccountViewModel.kt", `MyAccountViewModel$putAvatar$2`::class.java)
            invokeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$putAvatar\$2", "java.lang.Throwable", "p1", "",
                    "void"), 0)
            getOwnerStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getOwner",
                    "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$putAvatar\$2", "", "", "",
                    "kotlin.reflect.KDeclarationContainer"), 0)
            getNameStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getName",
                    "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$putAvatar\$2", "", "", "", "java.lang.String"), 0)
            getSignatureStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getSignature",
                    "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$putAvatar\$2", "", "", "", "java.lang.String"), 0)
        }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun invoke_aroundBody0(o: `MyAccountViewModel$putAvatar$2`, p1: Throwable, point: JoinPoint) {
            // Reaches the view model's onAvatarPutError through the access$ bridge, using the
            // boundReceiver set by the constructor.
            MyAccountViewModel.`access$onAvatarPutError`(o.boundReceiver as MyAccountViewModel, p1)
        }

        /**
         * Reports the MyAccountViewModel class as owner, looked up through Reflection on each
         * call.
         */
        @JvmStatic
        internal fun getOwner_aroundBody2(o: `MyAccountViewModel$putAvatar$2`, point: JoinPoint): KDeclarationContainer =
                Reflection.getOrCreateKotlinClass(MyAccountViewModel::class.java)

        /**
         * The name and the descriptor below must describe the same method: one taking a Throwable
         * and returning void.
         */
        @JvmStatic
        internal fun getName_aroundBody4(o: `MyAccountViewModel$putAvatar$2`, point: JoinPoint): String = "onAvatarPutError"

        @JvmStatic
        internal fun getSignature_aroundBody6(o: `MyAccountViewModel$putAvatar$2`, point: JoinPoint): String =
                "onAvatarPutError(Ljava/lang/Throwable;)V"
    }
}
