/*
 * Resolves the registered ApiService from Koin's root scope as a no-argument function, using the
 * qualifier and parameter provider it was built with. The static join-point part is prepared once
 * when the companion initializes. Each invoke builds a join point from it, packs this instance and
 * that join point into an AjcClosure1, and hands the closure to
 * CrashHandleAspect.interceptTryAndCatch, whose result it returns. The closure calls back into
 * invoke_aroundBody0, which does the actual lookup.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.communication.network.ApiService
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Lookup(=get) ApiService from Koin
 * 등록된 ApiService 클레스를 가져온다.
 */
class `MyPageViewModel$$special$$inlined$inject$1`(
  private val thisInject:KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
): Lambda<Any?>(0), Function0<Any?> {
  companion object {
    /**
     * Set only by preClinit during companion initialization, and read by every invoke to build its
     * join point.
     */
    private var joinPointStaticPart: JoinPoint.StaticPart? = null

    init {
      preClinit()
    }

    private fun preClinit() {
      val factory = Factory("KoinComponent.kt", `MyPageViewModel$$special$$inlined$inject$1`::class.java)
      joinPointStaticPart =factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel.MyPageViewModel\$\$special\$\$inlined\$inject\$1", "", "", "", "java.lang.Object"), 66)

    }

    @JvmStatic
    fun invoke_aroundBody0(
      o: `MyPageViewModel$$special$$inlined$inject$1`,
      point: JoinPoint): Any? {
      with( o.thisInject.getKoin() ) {
        // Looks only in the root scope; the qualifier and parameter provider are passed through as
        // given, either may be null.
        return scopeRegistry.rootScope.get(Reflection.getOrCreateKotlinClass(ApiService::class.java), o.qualifier, o.parameters )
      }
    }
  }

  // The lookup runs through CrashHandleAspect.
  override fun invoke(): Any? {
    val point = Factory.makeJP(joinPointStaticPart, this, this)
    val aspect = CrashHandleAspect.aspectOf()
    // The order is fixed: AjcClosure1 reads index 0 as this lookup instance and index 1 as the
    // join point.
    val os = arrayOf<Any?>(this, point)
    return aspect.interceptTryAndCatch(
        `MyPageViewModel$$special$$inlined$inject$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
  }
}
