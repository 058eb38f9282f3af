/*
 * Resolves a UserPreferencesManager from the Koin root scope on behalf of a KoinComponent, in the
 * form of a no-argument lambda. The static part in ajc$tjp_0 is prepared when the companion loads.
 * Each invoke packs this lambda and a fresh join point into a closure for the advice. The closure
 * calls invoke_aroundBody0, which performs the lookup with the stored qualifier and parameters.
 * The result is typed Any?, so callers cast it themselves.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.preferences.UserPreferencesManager
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `RegionalFragment$$special$$inlined$inject$1`(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?)
  : Lambda<Any?>(0), Function0<Any?> {

  // The lookup runs through CrashHandleAspect's interceptTryAndCatch advice
  override fun invoke(): Any? {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this)
    val aspect = CrashHandleAspect.aspectOf()
    val os = arrayOf<Any?>(this, point)
    return aspect.interceptTryAndCatch(`RegionalFragment$$special$$inlined$inject$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
  }

  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
      `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("KoinComponent.kt", `RegionalFragment$$special$$inlined$inject$1`::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "invoke",
          "com.melvovan.mobile.postpay.regional.RegionalFragment\$\$special\$\$inlined\$inject\$1", "", "", "",
          "java.lang.Object"), 66)
    }

    /**
     * The lookup always goes to the root scope, so it ignores any narrower scope the component may
     * have; an empty qualifier and parameters select Koin's default definition.
     */
    @JvmStatic
    fun invoke_aroundBody0(o: `RegionalFragment$$special$$inlined$inject$1`, point: JoinPoint): Any? =
      o.component.getKoin().scopeRegistry.rootScope.get(UserPreferencesManager::class, o.qualifier, o.parameters)
  }
}
