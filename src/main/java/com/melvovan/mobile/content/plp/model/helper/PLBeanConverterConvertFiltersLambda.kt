/*
 * Builds a SortFilterWeightListJsonModel from an optional Option when called as a no-argument
 * function, and routes that work through CrashHandleAspect. invoke() makes a JoinPoint from the
 * static part tjp0 and packs it with this object into
 * PLBeanConverterConvertFiltersLambdaAjcClosure1. It hands the linked closure to
 * interceptTryAndCatch, and the closure calls invokeAroundBody0, which does the mapping.
 */
package com.melvovan.mobile.content.plp.model.helper

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.plp.model.filter.Option
import com.melvovan.mobile.core.models.legacy.SortFilterWeightListJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PLBeanConverterConvertFiltersLambda(val option: Option?) : Function0<SortFilterWeightListJsonModel> {
    override operator fun invoke(): SortFilterWeightListJsonModel {
        val makeJP = Factory.makeJP(tjp0, this, this)
        val aspectOf = CrashHandleAspect.aspectOf()
        // Order matters: the closure reads index 0 as this lambda and index 1 as the JoinPoint.
        val os = arrayOf<Any?>(this, makeJP)
        val interceptTryAndCatch = aspectOf.interceptTryAndCatch(
            PLBeanConverterConvertFiltersLambdaAjcClosure1(os).linkClosureAndJoinPoint(69648)
        )
        // A null result from the aspect makes this non-null cast throw.
        return interceptTryAndCatch as SortFilterWeightListJsonModel
    }

    companion object {
        private val tjp0: JoinPoint.StaticPart

        // Body of invoke(), run by CrashHandleAspect through the closure
        internal fun invokeAroundBody0(o: PLBeanConverterConvertFiltersLambda, joinPoint: JoinPoint): SortFilterWeightListJsonModel {
            // A null option gives a model whose three fields are all null.
            return SortFilterWeightListJsonModel(
                o.option?.displayName,
                o.option?.value?.toInt(),
                o.option?.count
            )
        }

        /**
         * Runs once when the class loads, so tjp0 is set before any invoke(); the signature it
         * records names PLBeanConverter.kt and a PLBeanConverter type rather than this class.
         */
        init {
            val factory = Factory("PLBeanConverter.kt", PLBeanConverterConvertFiltersLambda::class.java)
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.content.plp.model.helper.PLBeanConverter\$Companion\$convertFilters$3\$1\$1\$1", "", "", "", "com.melvovan.mobile.core.models.legacy.SortFilterWeightListJsonModel"), 141)
        }
    }
}
