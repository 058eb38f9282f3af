/*
 * Builds the brands-of-the-week product list fragment for a Context, with every invoke routed
 * through CrashHandleAspect's interceptTryAndCatch. invoke captures a join point, packs itself,
 * the context and that point into a closure, and the aspect runs the closure, which calls
 * invoke_aroundBody0 to fill an Intent with fixed extras and ask ProductListFragmentFactory for
 * the fragment. The init block precedes INSTANCE, so ajc$tjp_0 is set before any invoke.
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

internal class `DealsPagerAdapter$Companion$brandsOfTheWeek$1` internal constructor() : Lambda<Fragment?>(1), Function1<Context?, Fragment?>
{

    // Runs the body through the crash handling aspect
    override fun invoke(context: Context?): Fragment? {
        // The join point records this lambda as both this and target, the context as its argument,
        // and the static part from ajc$preClinit.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, context)
        val aspect = CrashHandleAspect.aspectOf()
        // Slot order must match what the closure's run reads: lambda, context, join point.
        val os = arrayOf<Any?>(this, context, point)
        return aspect.interceptTryAndCatch(`DealsPagerAdapter$Companion$brandsOfTheWeek$1$AjcClosure1`(os)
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
        val INSTANCE = `DealsPagerAdapter$Companion$brandsOfTheWeek$1`()

        private fun `ajc$preClinit`() {
            val factory = Factory("DealsPagerAdapter.kt", `DealsPagerAdapter$Companion$brandsOfTheWeek$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.content.catalog.legacy.catalog.DealsPagerAdapter\$Companion\$brandsOfTheWeek\$1",
                    "android.content.Context", "context", "", "androidx.fragment.app.Fragment"), 0)
        }

        @JvmStatic
        fun invoke_aroundBody0(o: `DealsPagerAdapter$Companion$brandsOfTheWeek$1`?, context: Context, point: JoinPoint?): Fragment? {
            val dealsIntent = Intent()
            // The title comes from the brands_of_the_week string resource, so it follows the
            // context's locale.
            dealsIntent.putExtra("title", context.getString(com.melvovan.R.string.brands_of_the_week))
            // specialPageType, catID and catBrandCategoryName are fixed string literals; keys are
            // plain strings, so a misspelled key leaves the extra missing instead of failing.
            dealsIntent.putExtra("specialPageType", "gbw")
            dealsIntent.putExtra("catID", "9084")
            // Sends the ordinal of BRANDS_OF_THE_WEEK, so reordering Constants.Deals changes the
            // value sent.
            dealsIntent.putExtra("dealsPageIndex", Constants.Deals.BRANDS_OF_THE_WEEK.ordinal)
            dealsIntent.putExtra("catBrandCategoryName", "brands-of-the-week")
            // The BrandsOfTheWeek type name selects the fragment kind; the factory's result is
            // returned as is.
            return ProductListFragmentFactory.getFragment(dealsIntent, ProductListFragmentFactory.ProductListType.BrandsOfTheWeek.typeName)
        }
    }
}
