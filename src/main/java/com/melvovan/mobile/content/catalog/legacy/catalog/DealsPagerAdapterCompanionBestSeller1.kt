/*
 * Builds the best-seller product list fragment for a Context, with every invoke routed through
 * CrashHandleAspect's interceptTryAndCatch. invoke captures a join point, packs itself, the
 * context and that point into a closure, and the aspect runs the closure, which calls
 * invoke_aroundBody0 to fill an Intent and ask ProductListFragmentFactory for the fragment. The
 * companion's init block is declared before INSTANCE, so ajc$tjp_0 is filled before the shared
 * instance exists and before any invoke.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.content.plp.model.helper.ProductListFragmentFactory

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `DealsPagerAdapter$Companion$bestSeller$1` internal constructor() : Lambda<Fragment?>(1), Function1<Context?, Fragment?>
{

    // Runs the body through the crash handling aspect
    override fun invoke(context: Context?): Fragment? {
        // The join point records this lambda as both this and target, the context as its argument,
        // and the static part built in ajc$preClinit.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, context)
        val aspect = CrashHandleAspect.aspectOf()
        // Slot order must match what the closure's run reads: lambda, context, join point.
        val os = arrayOf<Any?>(this, context, point)
        return aspect.interceptTryAndCatch(`DealsPagerAdapter$Companion$bestSeller$1$AjcClosure1`(os)
            .linkClosureAndJoinPoint(69648)) as Fragment?
    }

    companion object {
        /**
         * Static part describing invoke's execution; null until ajc$preClinit runs from the init
         * block.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmField
        val INSTANCE = `DealsPagerAdapter$Companion$bestSeller$1`()

        private fun `ajc$preClinit`() {
            val factory = Factory("DealsPagerAdapter.kt", `DealsPagerAdapter$Companion$bestSeller$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.content.catalog.legacy.catalog.DealsPagerAdapter\$Companion\$bestSeller\$1",
                    "android.content.Context", "context", "", "androidx.fragment.app.Fragment"), 0)
        }

        @JvmStatic
        fun invoke_aroundBody0(o: `DealsPagerAdapter$Companion$bestSeller$1`?, context: Context, point: JoinPoint?): Fragment? {
            val dealsIntent = Intent()
            // The title comes from the best_sellers string resource, so it follows the context's
            // locale.
            dealsIntent.putExtra("title", context.getString(com.melvovan.R.string.best_sellers))
            // Sends the ordinal of BEST_SELLER, so reordering Constants.Deals changes the value
            // sent.
            dealsIntent.putExtra("dealsPageIndex", Constants.Deals.BEST_SELLER.ordinal)
            // The product set is passed by its urlName, not by its enum name.
            dealsIntent.putExtra("products_set_name", Constants.ProductSetsName.BEST_SELLING.urlName)
            // The BestSeller type name selects the fragment kind; the factory's result is returned
            // as is.
            return ProductListFragmentFactory.getFragment(dealsIntent, ProductListFragmentFactory.ProductListType.BestSeller.typeName)
        }
    }
}
