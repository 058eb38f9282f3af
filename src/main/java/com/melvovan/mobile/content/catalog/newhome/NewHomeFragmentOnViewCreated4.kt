/*
 * Wraps a bound reference to a fragment method that shows a location confirmation dialog for a
 * nullable locales-and-country model. Every call and every reflective member goes through the
 * crash aspect. A member creates a JoinPoint from a static part held in the companion, then stores
 * this, the optional model and the point in an array. It wraps that array in a linked closure and
 * hands it to interceptTryAndCatch. The closure's run method later unpacks the array and calls the
 * companion's AroundBody function, which invokes the fragment or returns fixed metadata.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.catalog.newhome.model.CustomerLocalesAndCountryCodeModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/** Reference to [NewHomeFragment.showLocationConfirmationDialog]; every member runs through [CrashHandleAspect]. */
internal class NewHomeFragmentOnViewCreated4(fragment: NewHomeFragment) : FunctionReference(1, fragment), Function1<CustomerLocalesAndCountryCodeModel?, Unit> {
    /**
     * Shared by all instances. The four static parts below are filled once and then reused by
     * every join point built here.
     */
    companion object {
        /**
         * Null until initStaticParts runs; after that, each field describes one member: invoke,
         * getOwner, getName or getSignature.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null
        private var getOwnerStaticPart: JoinPoint.StaticPart? = null
        private var getNameStaticPart: JoinPoint.StaticPart? = null
        private var getSignatureStaticPart: JoinPoint.StaticPart? = null

        @JvmStatic
        private fun initStaticParts() {
            // Only invoke declares a parameter, the model type named p1. The other three
            // signatures take nothing and return either KDeclarationContainer or String.
            val factory = Factory("NewHomeFragment.kt", NewHomeFragmentOnViewCreated4::class.java)
            invokeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\u0024onViewCreated\u00244", "com.melvovan.mobile.content.catalog.newhome.model.CustomerLocalesAndCountryCodeModel", "p1", "", "void"), 0)
            getOwnerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getOwner", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\u0024onViewCreated\u00244", "", "", "", "kotlin.reflect.KDeclarationContainer"), 0)
            getNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getName", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\u0024onViewCreated\u00244", "", "", "", "java.lang.String"), 0)
            getSignatureStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getSignature", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\u0024onViewCreated\u00244", "", "", "", "java.lang.String"), 0)
        }

        /**
         * Runs during class initialization, so every static part is set before an instance can
         * call Factory.makeJP with it.
         */
        init {
            initStaticParts()
        }

        /**
         * Names NewHomeFragment's Kotlin class as the owner, because the referenced function is
         * declared there, not in this wrapper.
         */
        @JvmStatic
        internal fun getOwnerAroundBody(o: NewHomeFragmentOnViewCreated4, point: JoinPoint): KDeclarationContainer {
            return Reflection.getOrCreateKotlinClass(NewHomeFragment::class.java)
        }

        /**
         * Casts the bound receiver given to the constructor back to NewHomeFragment. It then
         * passes the model through unchanged, null included, since the target accepts a nullable
         * model.
         */
        @JvmStatic
        internal fun invokeAroundBody(o: NewHomeFragmentOnViewCreated4, model: CustomerLocalesAndCountryCodeModel?, point: JoinPoint) {
            (o.receiver as NewHomeFragment).showLocationConfirmationDialog(model)
        }

        @JvmStatic
        internal fun getNameAroundBody(o: NewHomeFragmentOnViewCreated4, point: JoinPoint): String {
            return "showLocationConfirmationDialog"
        }

        /**
         * JVM descriptor: one parameter of the model class, written with slashes and an L…;
         * wrapper, and a V meaning void return.
         */
        @JvmStatic
        internal fun getSignatureAroundBody(o: NewHomeFragmentOnViewCreated4, point: JoinPoint): String {
            return "showLocationConfirmationDialog(Lcom/melvovan/mobile/content/catalog/newhome/model/CustomerLocalesAndCountryCodeModel;)V"
        }
    }

    /**
     * A null model is allowed. It is stored both as the join point's argument and in slot 1 of the
     * state, between this at slot 0 and the point at slot 2.
     */
    override fun invoke(model: CustomerLocalesAndCountryCodeModel?) {
        val point = Factory.makeJP(invokeStaticPart, this, this, model)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, model, point)
        // The invoke closure reads the slots in exactly this order. The call returns nothing
        // because the target returns Unit.
        aspect.interceptTryAndCatch(NewHomeFragmentOnViewCreated4InvokeClosure(os).linkClosureAndJoinPoint(69648))
    }

    /**
     * State is this plus the join point. The aspect's return value is cast to
     * KDeclarationContainer and must therefore be the owner produced by getOwnerAroundBody.
     */
    override fun getOwner(): KDeclarationContainer {
        val point = Factory.makeJP(getOwnerStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(NewHomeFragmentOnViewCreated4OwnerClosure(os).linkClosureAndJoinPoint(69648)) as KDeclarationContainer
    }

    /**
     * Same shape as getOwner, with the string coming from getNameAroundBody.
     */
    override val name: String
        get() {
            val point = Factory.makeJP(getNameStaticPart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(this, point)
            return aspect.interceptTryAndCatch(NewHomeFragmentOnViewCreated4NameClosure(os).linkClosureAndJoinPoint(69648)) as String
        }

    /**
     * Same shape again; the descriptor string from getSignatureAroundBody is returned after a cast
     * to String.
     */
    override fun getSignature(): String {
        val point = Factory.makeJP(getSignatureStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(NewHomeFragmentOnViewCreated4SignatureClosure(os).linkClosureAndJoinPoint(69648)) as String
    }
}
