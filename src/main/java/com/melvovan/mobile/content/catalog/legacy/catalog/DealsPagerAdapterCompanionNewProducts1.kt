/*
 * Builds the new-products list fragment, with every invoke routed through CrashHandleAspect's
 * interceptTryAndCatch. invoke captures a join point, packs itself, the context and that point
 * into a closure, and the aspect runs the closure, which calls invoke_aroundBody0. Unlike the
 * other deal lambdas, the body never reads the context and sets no title. The init block precedes
 * INSTANCE, so ajc$tjp_0 is set before any invoke.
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

internal class `DealsPagerAdapter$Companion$newProducts$1` internal constructor() : Lambda<Fragment?>(1), Function1<Context?, Fragment?>
{

  // Runs the body through the crash handling aspect
  override fun invoke(it: Context?): Fragment? {
    // The join point records this lambda as both this and target, the context as its argument, and
    // the static part from ajc$preClinit.
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, it)
    val aspect = CrashHandleAspect.aspectOf()
    // Slot order must match what the closure's run reads: lambda, context, join point.
    val os = arrayOf<Any?>(this, it, point)
    return aspect.interceptTryAndCatch(`DealsPagerAdapter$Companion$newProducts$1$AjcClosure1`(os)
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
    val INSTANCE = `DealsPagerAdapter$Companion$newProducts$1`()

    private fun `ajc$preClinit`() {
      val factory = Factory("DealsPagerAdapter.kt", `DealsPagerAdapter$Companion$newProducts$1`::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "invoke",
          "com.melvovan.mobile.content.catalog.legacy.catalog.DealsPagerAdapter\$Companion\$newProducts\$1",
          "android.content.Context", "it", "", "androidx.fragment.app.Fragment"), 0)
    }

    @JvmStatic
    fun invoke_aroundBody0(o: `DealsPagerAdapter$Companion$newProducts$1`?, it: Context, point: JoinPoint?): Fragment? {
      val dealsIntent = Intent()
      dealsIntent.putExtra("specialPageType", "gnp")
      // pageType is put as a String, so a reader must fetch it with getStringExtra, not
      // getIntExtra.
      dealsIntent.putExtra("pageType", "5")
      // Sends the ordinal of NEW, so reordering Constants.Deals changes the value sent.
      dealsIntent.putExtra("dealsPageIndex", Constants.Deals.NEW.ordinal)
      // Uses the Deal list type rather than a dedicated one; the factory's result is returned as
      // is.
      return ProductListFragmentFactory.getFragment(dealsIntent, ProductListFragmentFactory.ProductListType.Deal.typeName)
    }
  }
}
