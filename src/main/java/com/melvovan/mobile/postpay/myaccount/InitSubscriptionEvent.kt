/*
 * Reacts to preference events for MyAccountFragment. Every event refreshes the fragment's CCL
 * item, and a SyncCclEvent also tracks E_CCL_SWITCHED. invoke wraps the call in a JoinPoint and
 * AjcClosure1, so the body in invoke_aroundBody0 runs through CrashHandleAspect's
 * interceptTryAndCatch.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.postpay.preferences.PrefEvent
import com.melvovan.mobile.postpay.preferences.SyncCclEvent
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Listen to preference's change event
 */
internal class `MyAccountFragment$initSubscription$3`(private val fragment: MyAccountFragment) : Lambda<Unit>(1),
    Function1<PrefEvent?, Unit> {
  /**
   * event is expected to be non-null, because AjcClosure1 casts slot 1 to PrefEvent with no null
   * check.
   */
  override fun invoke(event: PrefEvent?) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, event)
    val args = arrayOf<Any?>(this, event, point)
    CrashHandleAspect.aspectOf().interceptTryAndCatch(
        `MyAccountFragment$initSubscription$3$AjcClosure1`(args).linkClosureAndJoinPoint(69648))
  }

  companion object {
    private val `ajc$tjp_0` : JoinPoint.StaticPart

    init {
      val factory = Factory("MyAccountFragment.kt", `MyAccountFragment$initSubscription$3`::class.java)
      `ajc$tjp_0` = factory.makeSJP(
        "method-execution", 
        factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$initSubscription\$3", "com.melvovan.mobile.postpay.preferences.PrefEvent", "it", "", "void"), 
        0)
    }

    @JvmStatic
    fun invoke_aroundBody0(self: `MyAccountFragment$initSubscription$3`, it: PrefEvent, point: JoinPoint) {
      // The refresh runs for every event type, ahead of the SyncCclEvent check.
      self.fragment.refreshCclItem()
      // Only SyncCclEvent leads to tracking; other PrefEvent types stop after the refresh.
      if (it is SyncCclEvent) {
        self.fragment.track(AnalyticsEvent.EventType.E_CCL_SWITCHED)
      }
    }
  }
}
