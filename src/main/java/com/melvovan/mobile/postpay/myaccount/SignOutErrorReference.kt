/*
 * Exposes the view model's onSignOutError as a bound one-argument function reference whose invoke,
 * name, owner and signature each route through CrashHandleAspect.interceptTryAndCatch. Each member
 * builds a join point from a static part prepared once in the companion. It packs the reference,
 * any argument and that join point into a numbered closure, and passes the closure, linked to the
 * join point, to the aspect. When the aspect proceeds, the closure calls the matching companion
 * body, which does the real work: forwarding to the view model or returning a fixed name, owner or
 * signature.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

// Function reference to the view model's onSignOutError; each member runs through CrashHandleAspect.
internal class SignOutErrorReference(model: com.melvovan.mobile.postpay.myaccount.MyAccountViewModel) : kotlin.jvm.internal.FunctionReference(1, model), kotlin.jvm.functions.Function1<kotlin.Throwable?, kotlin.Unit> {
    /**
     * Calls onSignOutError on the bound view model by way of the aspect; invoke returns Unit, so
     * whatever interceptTryAndCatch returns is discarded.
     */
    @kotlin.jvm.Throws(kotlin.Throwable::class)
    public override fun invoke(p1: kotlin.Throwable?) {
        // The join point records this reference as both executing object and target, with p1 as
        // its single argument, matching the one-parameter signature built in preClinit.
        val joinPoint = Factory.makeJP(
            SignOutErrorReference.Companion.invokeStaticPart,
            this,
            this,
            p1
        )
        // SignOutErrorReferenceClosure1.run reads index 0 as the reference, 1 as the throwable and
        // 2 as the join point, so this array order must stay in step with those casts or they fail
        // with ClassCastException.
        com.melvovan.aop.CrashHandleAspect.aspectOf().interceptTryAndCatch(
            SignOutErrorReferenceClosure1(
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
         * Name getter: goes through SignOutErrorReferenceClosure5, which calls nameBody, and casts
         * the aspect's result back to String.
         */
        @kotlin.jvm.Throws(kotlin.Throwable::class)
        get() {
            val joinPoint = Factory.makeJP(
                SignOutErrorReference.Companion.nameStaticPart,
                this,
                this
            )
            return com.melvovan.aop.CrashHandleAspect.aspectOf()
                .interceptTryAndCatch(
                    SignOutErrorReferenceClosure5(
                        arrayOf(
                            this,
                            joinPoint
                        )
                    ).linkClosureAndJoinPoint(0x11010)
                ) as kotlin.String
        }

    public override val owner: kotlin.reflect.KDeclarationContainer
        /**
         * Owner getter: goes through SignOutErrorReferenceClosure3, which calls ownerBody, and
         * casts the result to KDeclarationContainer.
         */
        @kotlin.jvm.Throws(kotlin.Throwable::class)
        get() {
            val joinPoint = Factory.makeJP(
                SignOutErrorReference.Companion.ownerStaticPart,
                this,
                this
            )
            return com.melvovan.aop.CrashHandleAspect.aspectOf()
                .interceptTryAndCatch(
                    SignOutErrorReferenceClosure3(
                        arrayOf(
                            this,
                            joinPoint
                        )
                    ).linkClosureAndJoinPoint(0x11010)
                ) as kotlin.reflect.KDeclarationContainer
        }

    public override val signature: kotlin.String
        /**
         * Signature getter: goes through SignOutErrorReferenceClosure7, which calls signatureBody
         * for the JVM descriptor, and casts the result to String.
         */
        @kotlin.jvm.Throws(kotlin.Throwable::class)
        get() {
            val joinPoint = Factory.makeJP(
                SignOutErrorReference.Companion.signatureStaticPart,
                this,
                this
            )
            return com.melvovan.aop.CrashHandleAspect.aspectOf()
                .interceptTryAndCatch(
                    SignOutErrorReferenceClosure7(
                        arrayOf(
                            this,
                            joinPoint
                        )
                    ).linkClosureAndJoinPoint(0x11010)
                ) as kotlin.String
        }

    companion object {
        /**
         * Static part for invoke; null until preClinit assigns it, then reused by every invoke
         * call.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null

        /**
         * Static parts for the owner, name and signature getters, assigned by preClinit alongside
         * the invoke one.
         */
        private var ownerStaticPart: JoinPoint.StaticPart? = null

        private var nameStaticPart: JoinPoint.StaticPart? = null

        private var signatureStaticPart: JoinPoint.StaticPart? = null

        // Builds the static join points used by the woven members.
        private fun preClinit() {
            // Every static part this factory makes carries MyAccountViewModel.kt as its source
            // file and this class as its lexical type.
            val factory = Factory(
                "MyAccountViewModel.kt",
                SignOutErrorReference::class.java
            )
            // Each static part describes a method execution declared on
            // MyAccountViewModel$signOut$3 rather than on this class, so join points report that
            // type name; the parameter entries here name one java.lang.Throwable argument p1 with
            // a void return, matching invoke.
            SignOutErrorReference.Companion.invokeStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "invoke",
                        "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$3",
                        "java.lang.Throwable",
                        "p1",
                        "",
                        "void"
                    ), 0
                )
            // The getters take no parameters, so their parameter type, parameter name and
            // exception strings are empty; only method name and return type differ between them.
            SignOutErrorReference.Companion.ownerStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "getOwner",
                        "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$3",
                        "",
                        "",
                        "",
                        "kotlin.reflect.KDeclarationContainer"
                    ), 0
                )
            SignOutErrorReference.Companion.nameStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "getName",
                        "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$3",
                        "",
                        "",
                        "",
                        "java.lang.String"
                    ), 0
                )
            SignOutErrorReference.Companion.signatureStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "getSignature",
                        "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$3",
                        "",
                        "",
                        "",
                        "java.lang.String"
                    ), 0
                )
        }

        /**
         * Runs preClinit once when the class is initialized, which happens before any instance
         * member can pass a static part to makeJP, so those parts are set when read.
         */
        init {
            SignOutErrorReference.Companion.preClinit()
        }

        /**
         * Neither parameter is used; the owner is always the Kotlin class of MyAccountViewModel,
         * obtained through Reflection.getOrCreateKotlinClass.
         */
        internal fun ownerBody(reference: SignOutErrorReference, joinPoint: JoinPoint): kotlin.reflect.KDeclarationContainer {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.melvovan.mobile.postpay.myaccount.MyAccountViewModel::class.java)
        }

        /**
         * Fixed name of the referenced function; both parameters are unused.
         */
        internal fun nameBody(reference: SignOutErrorReference, joinPoint: JoinPoint): kotlin.String {
            return "onSignOutError"
        }

        /**
         * JVM descriptor of the target: one Throwable parameter and a void return.
         */
        internal fun signatureBody(reference: SignOutErrorReference, joinPoint: JoinPoint): kotlin.String {
            return "onSignOutError(Ljava/lang/Throwable;)V"
        }

        /**
         * Performs the callback on the receiver bound by FunctionReference at construction; the
         * cast holds for every instance built through the constructor, and the join point is
         * unused.
         */
        internal fun invokeBody(reference: SignOutErrorReference, p1: kotlin.Throwable, joinPoint: JoinPoint) {
            (reference.receiver as com.melvovan.mobile.postpay.myaccount.MyAccountViewModel).onSignOutError(
                p1
            )
        }
    }
}
