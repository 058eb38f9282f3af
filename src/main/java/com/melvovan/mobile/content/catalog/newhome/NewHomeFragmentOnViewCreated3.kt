/*
 * Sends a bound one-argument function reference to a fragment's error handler through the crash
 * aspect, both for calls and for the reflective members. Each public member builds a JoinPoint
 * from a static part cached in the companion. It packs itself, any argument and that point into an
 * array and passes a closure over that array to interceptTryAndCatch. When the closure runs, it
 * forwards those values to the matching AroundBody function. That function does the real work: it
 * calls the fragment or returns fixed metadata.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/** Reference to [NewHomeFragment.onError]; every member runs through [CrashHandleAspect]. */
internal class NewHomeFragmentOnViewCreated3(fragment: NewHomeFragment) : FunctionReference(1, fragment), Function1<Throwable?, Unit> {
    companion object {
        /**
         * One static part per intercepted member. They start null, only initStaticParts writes
         * them, and every instance reads them when it builds a join point.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null
        private var getOwnerStaticPart: JoinPoint.StaticPart? = null
        private var getNameStaticPart: JoinPoint.StaticPart? = null
        private var getSignatureStaticPart: JoinPoint.StaticPart? = null

        @JvmStatic
        private fun initStaticParts() {
            // Each signature lists modifiers, method name, declaring type, parameter types,
            // parameter names, exception types and return type. Empty strings mean none, so only
            // invoke declares a Throwable parameter named p1.
            val factory = Factory("NewHomeFragment.kt", NewHomeFragmentOnViewCreated3::class.java)
            invokeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\u0024onViewCreated\u00243", "java.lang.Throwable", "p1", "", "void"), 0)
            getOwnerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getOwner", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\u0024onViewCreated\u00243", "", "", "", "kotlin.reflect.KDeclarationContainer"), 0)
            getNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getName", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\u0024onViewCreated\u00243", "", "", "", "java.lang.String"), 0)
            getSignatureStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getSignature", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\u0024onViewCreated\u00243", "", "", "", "java.lang.String"), 0)
        }

        /**
         * Runs once when the class is initialized, so all four fields are set before any instance
         * member passes them to Factory.makeJP.
         */
        init {
            initStaticParts()
        }

        /**
         * Reports the fragment's class as the reference's owner, looked up through Kotlin
         * reflection rather than taken from this wrapper's own class.
         */
        @JvmStatic
        internal fun getOwnerAroundBody(o: NewHomeFragmentOnViewCreated3, point: JoinPoint): KDeclarationContainer {
            return Reflection.getOrCreateKotlinClass(NewHomeFragment::class.java)
        }

        /**
         * The receiver is the fragment handed to the constructor and kept by FunctionReference. It
         * is cast back here, and its onError receives the error.
         */
        @JvmStatic
        internal fun invokeAroundBody(o: NewHomeFragmentOnViewCreated3, error: Throwable, point: JoinPoint) {
            (o.receiver as NewHomeFragment).onError(error)
        }

        @JvmStatic
        internal fun getNameAroundBody(o: NewHomeFragmentOnViewCreated3, point: JoinPoint): String {
            return "onError"
        }

        /**
         * JVM method descriptor of the target: one Throwable parameter and a void return, matching
         * the name returned above.
         */
        @JvmStatic
        internal fun getSignatureAroundBody(o: NewHomeFragmentOnViewCreated3, point: JoinPoint): String {
            return "onError(Ljava/lang/Throwable;)V"
        }
    }

    /**
     * The state slots are fixed: 0 is this, 1 the error, 2 the join point. The invoke closure
     * casts them in that order, so changing one side means changing the other. The error also goes
     * into the join point as its argument.
     */
    override fun invoke(e: Throwable?) {
        val point = Factory.makeJP(invokeStaticPart, this, this, e)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, e, point)
        // All four members give the same constant to linkClosureAndJoinPoint. Nothing is returned
        // because the target returns Unit.
        aspect.interceptTryAndCatch(NewHomeFragmentOnViewCreated3InvokeClosure(os).linkClosureAndJoinPoint(69648))
    }

    /**
     * With no argument, the state holds only this and the join point. The aspect's result is cast
     * to KDeclarationContainer, so it has to be the value getOwnerAroundBody produced.
     */
    override fun getOwner(): KDeclarationContainer {
        val point = Factory.makeJP(getOwnerStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(NewHomeFragmentOnViewCreated3OwnerClosure(os).linkClosureAndJoinPoint(69648)) as KDeclarationContainer
    }

    /**
     * Follows the getOwner pattern, and the string comes from getNameAroundBody.
     */
    override val name: String
        get() {
            val point = Factory.makeJP(getNameStaticPart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(this, point)
            return aspect.interceptTryAndCatch(NewHomeFragmentOnViewCreated3NameClosure(os).linkClosureAndJoinPoint(69648)) as String
        }

    /**
     * Follows the same two-slot pattern, casting the aspect's result to String.
     */
    override fun getSignature(): String {
        val point = Factory.makeJP(getSignatureStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(NewHomeFragmentOnViewCreated3SignatureClosure(os).linkClosureAndJoinPoint(69648)) as String
    }
}
