/*
 * Exposes javaClass on the view model as a bound zero-argument property reference. Get, name,
 * owner and signature each build a join point from a companion static part and pass a closure,
 * linked to that join point, to CrashHandleAspect.interceptTryAndCatch. When the aspect proceeds,
 * the closure calls the companion body holding the real logic, such as reading the receiver's Java
 * class. The receiver comes from the constructor, the join point from makeJP, and each result
 * travels back through the aspect to the caller. The companion's init fills the static parts
 * before any member runs.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

// Property reference to the view model's javaClass; each member runs through CrashHandleAspect.
internal class SignOutJavaClassReference(model: com.melvovan.mobile.postpay.myaccount.MyAccountViewModel) : kotlin.jvm.internal.PropertyReference0(model) {
    /**
     * Returns the Java class of the bound view model through SignOutJavaClassReferenceClosure7 and
     * getBody; unlike the other getters, the aspect's result is returned uncast as Any?.
     */
    @kotlin.jvm.Throws(kotlin.Throwable::class)
    public override fun get(): Any? {
        // No argument is recorded, matching the empty parameter list of the get signature built in
        // preClinit.
        val joinPoint = Factory.makeJP(SignOutJavaClassReference.Companion.getStaticPart, this, this)
        // Index 0 is the reference and index 1 the join point;
        // SignOutJavaClassReferenceClosure7.run casts them in that order.
        return com.melvovan.aop.CrashHandleAspect.aspectOf().interceptTryAndCatch(
            SignOutJavaClassReferenceClosure7(
                arrayOf(
                    this,
                    joinPoint
                )
            ).linkClosureAndJoinPoint(0x11010)
        )
    }

    public override val name: kotlin.String
        /**
         * Name getter: hands the reference and join point to SignOutJavaClassReferenceClosure1 and
         * casts the aspect's result to String.
         */
        @kotlin.jvm.Throws(kotlin.Throwable::class)
        get() {
            val joinPoint = Factory.makeJP(
                SignOutJavaClassReference.Companion.nameStaticPart,
                this,
                this
            )
            return com.melvovan.aop.CrashHandleAspect.aspectOf()
                .interceptTryAndCatch(
                    SignOutJavaClassReferenceClosure1(
                        arrayOf(
                            this,
                            joinPoint
                        )
                    ).linkClosureAndJoinPoint(0x11010)
                ) as kotlin.String
        }

    public override val owner: kotlin.reflect.KDeclarationContainer
        /**
         * Owner getter: goes through SignOutJavaClassReferenceClosure5, which calls ownerBody, and
         * casts the result to KDeclarationContainer.
         */
        @kotlin.jvm.Throws(kotlin.Throwable::class)
        get() {
            val joinPoint = Factory.makeJP(
                SignOutJavaClassReference.Companion.ownerStaticPart,
                this,
                this
            )
            return com.melvovan.aop.CrashHandleAspect.aspectOf()
                .interceptTryAndCatch(
                    SignOutJavaClassReferenceClosure5(
                        arrayOf(
                            this,
                            joinPoint
                        )
                    ).linkClosureAndJoinPoint(0x11010)
                ) as kotlin.reflect.KDeclarationContainer
        }

    public override val signature: kotlin.String
        /**
         * Signature getter: hands the reference and join point to
         * SignOutJavaClassReferenceClosure3 and casts the aspect's result to String.
         */
        @kotlin.jvm.Throws(kotlin.Throwable::class)
        get() {
            val joinPoint = Factory.makeJP(
                SignOutJavaClassReference.Companion.signatureStaticPart,
                this,
                this
            )
            return com.melvovan.aop.CrashHandleAspect.aspectOf()
                .interceptTryAndCatch(
                    SignOutJavaClassReferenceClosure3(
                        arrayOf(
                            this,
                            joinPoint
                        )
                    ).linkClosureAndJoinPoint(0x11010)
                ) as kotlin.String
        }

    companion object {
        /**
         * Static parts, one per member; each is null until preClinit assigns it during class
         * initialization.
         */
        private var nameStaticPart: JoinPoint.StaticPart? = null

        private var signatureStaticPart: JoinPoint.StaticPart? = null

        private var ownerStaticPart: JoinPoint.StaticPart? = null

        private var getStaticPart: JoinPoint.StaticPart? = null

        // Builds the static join points used by the woven members.
        private fun preClinit() {
            // Every static part from this factory carries MyAccountViewModel.kt as its source file
            // and this class as its lexical type.
            val factory = Factory(
                "MyAccountViewModel.kt",
                SignOutJavaClassReference::class.java
            )
            // The declaring type is MyAccountViewModel$signOut$1, so join points for this
            // reference report that name rather than SignOutJavaClassReference; all four static
            // parts share it and differ only in method name and return type.
            SignOutJavaClassReference.Companion.nameStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "getName",
                        "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$1",
                        "",
                        "",
                        "",
                        "java.lang.String"
                    ), 0
                )
            SignOutJavaClassReference.Companion.signatureStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "getSignature",
                        "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$1",
                        "",
                        "",
                        "",
                        "java.lang.String"
                    ), 0
                )
            SignOutJavaClassReference.Companion.ownerStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "getOwner",
                        "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$1",
                        "",
                        "",
                        "",
                        "kotlin.reflect.KDeclarationContainer"
                    ), 0
                )
            // The return type is java.lang.Object because PropertyReference0.get is typed Any?,
            // matching the override above.
            SignOutJavaClassReference.Companion.getStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "get",
                    "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$signOut\$1",
                    "",
                    "",
                    "",
                    "java.lang.Object"
                ), 0
            )
        }

        /**
         * Fills the static parts once, at class initialization, before any instance member can
         * pass them to makeJP.
         */
        init {
            SignOutJavaClassReference.Companion.preClinit()
        }

        /**
         * Both parameters go unused; the container is the package of JvmClassMappingKt under the
         * module name "com.melvovan.app".
         */
        internal fun ownerBody(reference: SignOutJavaClassReference, joinPoint: JoinPoint): kotlin.reflect.KDeclarationContainer {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(
                Class.forName("kotlin.jvm.JvmClassMappingKt"),
                "com.melvovan.app"
            )
        }

        /**
         * Reads javaClass of the receiver bound by the constructor; the cast holds for any
         * instance built through that constructor, and the join point is unused.
         */
        internal fun getBody(reference: SignOutJavaClassReference, joinPoint: JoinPoint): Any {
            return (reference.receiver as com.melvovan.mobile.postpay.myaccount.MyAccountViewModel).javaClass
        }

        /**
         * Fixed property name; both parameters are unused.
         */
        internal fun nameBody(reference: SignOutJavaClassReference, joinPoint: JoinPoint): kotlin.String {
            return "javaClass"
        }

        /**
         * Descriptor of the javaClass extension getter: the receiver is passed in as an Object
         * parameter and a Class is returned.
         */
        internal fun signatureBody(reference: SignOutJavaClassReference, joinPoint: JoinPoint): kotlin.String {
            return "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;"
        }
    }
}
