/*
 * Exposes the view model's onSignOutSuccess as a bound one-argument function reference taking a
 * nullable okhttp3 ResponseBody. Each of invoke, name, owner and signature creates a join point
 * from a static part built once in the companion. It packs its inputs into a closure and passes
 * the linked closure to CrashHandleAspect.interceptTryAndCatch; when the aspect proceeds, the
 * closure calls the matching companion body. Invoke, the closure's cast and invokeBody all accept
 * ResponseBody?, so a null body reaches onSignOutSuccess unchanged.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

// Function reference to the view model's onSignOutSuccess; each member runs through CrashHandleAspect.
internal class SignOutSuccessReference(model: com.melvovan.mobile.postpay.myaccount.MyAccountViewModel) : kotlin.jvm.internal.FunctionReference(1, model), kotlin.jvm.functions.Function1<okhttp3.ResponseBody?, kotlin.Unit> {
    /**
     * Forwards p1 to onSignOutSuccess through the aspect; invoke returns Unit, so whatever
     * interceptTryAndCatch returns is discarded.
     */
    @kotlin.jvm.Throws(kotlin.Throwable::class)
    public override fun invoke(p1: okhttp3.ResponseBody?) {
        // This reference is both executing object and target; p1, possibly null, is the single
        // recorded argument, matching the ResponseBody parameter in the invoke static part.
        val joinPoint = Factory.makeJP(
            SignOutSuccessReference.Companion.invokeStaticPart,
            this,
            this,
            p1
        )
        // SignOutSuccessReferenceClosure1.run reads index 0 as the reference, 1 as the body and 2
        // as the join point, so this array order must stay in step with those casts.
        com.melvovan.aop.CrashHandleAspect.aspectOf().interceptTryAndCatch(
            SignOutSuccessReferenceClosure1(
                arrayOf(
                    this,
                    p1,
                    joinPoint
                )
            ).linkClosureAndJoinPoint(0x11010)
        )
    }

    public override val name: kotlin.String
        /**
         * Name getter: SignOutSuccessReferenceClosure5 calls nameBody, and the aspect's result is
         * cast back to String.
         */
        @kotlin.jvm.Throws(kotlin.Throwable::class)
        get() {
            val joinPoint = Factory.makeJP(
                SignOutSuccessReference.Companion.nameStaticPart,
                this,
                this
            )
            return com.melvovan.aop.CrashHandleAspect.aspectOf()
                .interceptTryAndCatch(
                    SignOutSuccessReferenceClosure5(
                        arrayOf(
                            this,
                            joinPoint
                        )
                    ).linkClosureAndJoinPoint(0x11010)
                ) as kotlin.String
        }

    public override val owner: kotlin.reflect.KDeclarationContainer
        /**
         * Owner getter: SignOutSuccessReferenceClosure3 calls ownerBody, returning the KClass of
         * MyAccountViewModel, cast here to KDeclarationContainer.
         */
        @kotlin.jvm.Throws(kotlin.Throwable::class)
        get() {
            val joinPoint = Factory.makeJP(
                SignOutSuccessReference.Companion.ownerStaticPart,
                this,
                this
            )
            return com.melvovan.aop.CrashHandleAspect.aspectOf()
                .interceptTryAndCatch(
                    SignOutSuccessReferenceClosure3(
                        arrayOf(
                            this,
                            joinPoint
                        )
                    ).linkClosureAndJoinPoint(0x11010)
                ) as kotlin.reflect.KDeclarationContainer
        }

    public override val signature: kotlin.String
        /**
         * Signature getter: SignOutSuccessReferenceClosure7 calls signatureBody for the JVM
         * descriptor, and the result is cast back to String.
         */
        @kotlin.jvm.Throws(kotlin.Throwable::class)
        get() {
            val joinPoint = Factory.makeJP(
                SignOutSuccessReference.Companion.signatureStaticPart,
                this,
                this
            )
            return com.melvovan.aop.CrashHandleAspect.aspectOf()
                .interceptTryAndCatch(
                    SignOutSuccessReferenceClosure7(
                        arrayOf(
                            this,
                            joinPoint
                        )
                    ).linkClosureAndJoinPoint(0x11010)
                ) as kotlin.String
        }

    companion object {
        /**
         * Static part for invoke; null until preClinit runs, then reused by every invoke call.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null

        /**
         * Static parts for the owner, name and signature getters, also assigned by preClinit.
         */
        private var ownerStaticPart: JoinPoint.StaticPart? = null

        private var nameStaticPart: JoinPoint.StaticPart? = null

        private var signatureStaticPart: JoinPoint.StaticPart? = null

        // Builds the static join points used by the woven members.
        private fun preClinit() {
            // The factory stamps MyAccountViewModel.kt as source file and this class as lexical
            // type on each static part below.
            val factory = Factory(
                "MyAccountViewModel.kt",
                SignOutSuccessReference::class.java
            )
            // Declared on MyAccountViewModel$signOut$2, so join points report that type; the
            // parameter entries name one okhttp3.ResponseBody argument called p1 with a void
            // return, matching invoke.
            SignOutSuccessReference.Companion.invokeStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "invoke",
                        "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$2",
                        "okhttp3.ResponseBody",
                        "p1",
                        "",
                        "void"
                    ), 0
                )
            // The getters take no parameters, so their parameter type, parameter name and
            // exception strings are empty; only method name and return type differ.
            SignOutSuccessReference.Companion.ownerStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "getOwner",
                        "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$2",
                        "",
                        "",
                        "",
                        "kotlin.reflect.KDeclarationContainer"
                    ), 0
                )
            SignOutSuccessReference.Companion.nameStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "getName",
                        "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$2",
                        "",
                        "",
                        "",
                        "java.lang.String"
                    ), 0
                )
            SignOutSuccessReference.Companion.signatureStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "getSignature",
                        "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$2",
                        "",
                        "",
                        "",
                        "java.lang.String"
                    ), 0
                )
        }

        /**
         * Assigns all four static parts at class initialization, before any instance member can
         * call makeJP with them.
         */
        init {
            SignOutSuccessReference.Companion.preClinit()
        }

        /**
         * Always the Kotlin class of MyAccountViewModel, via Reflection.getOrCreateKotlinClass;
         * both parameters are unused.
         */
        internal fun ownerBody(reference: SignOutSuccessReference, joinPoint: JoinPoint): kotlin.reflect.KDeclarationContainer {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.melvovan.mobile.postpay.myaccount.MyAccountViewModel::class.java)
        }

        /**
         * Fixed name of the referenced function; both parameters are unused.
         */
        internal fun nameBody(reference: SignOutSuccessReference, joinPoint: JoinPoint): kotlin.String {
            return "onSignOutSuccess"
        }

        /**
         * JVM descriptor of the target: one okhttp3.ResponseBody parameter and a void return.
         */
        internal fun signatureBody(reference: SignOutSuccessReference, joinPoint: JoinPoint): kotlin.String {
            return "onSignOutSuccess(Lokhttp3/ResponseBody;)V"
        }

        /**
         * Performs the callback on the view model bound at construction; the receiver cast holds
         * for every instance built through the constructor, and the join point is unused.
         */
        internal fun invokeBody(reference: SignOutSuccessReference, p1: okhttp3.ResponseBody?, joinPoint: JoinPoint) {
            (reference.receiver as com.melvovan.mobile.postpay.myaccount.MyAccountViewModel).onSignOutSuccess(
                p1
            )
        }
    }
}
