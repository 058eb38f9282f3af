/*
 * Reacts to the best-selling region switcher. It saves whether the global area is chosen, sets the
 * view model to the matching area's code and fetches best sellers again. onSwitch packs its
 * arguments and an AspectJ join point into BestSellingRegionSwitchListenerAjcClosure1 and passes
 * the closure to CrashHandleAspect. The closure then calls onSwitchAroundBody0 to do the work.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.catalog.newhome.view.AreaSwitcher
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BestSellingRegionSwitchListener(private val view: BestSellingView) : AreaSwitcher.SwitchingListener {

    override fun onSwitch(globalArea: AreaSwitcher.Area, localArea: AreaSwitcher.Area, isGlobal: Boolean)
    {
        // The body runs through CrashHandleAspect, which intercepts any failure.
        val point = Factory.makeJP(onSwitchStaticPart, this, this, arrayOf<Any>(globalArea, localArea, isGlobal))
        // The state array order is this, globalArea, localArea, isGlobal, point, and the closure
        // casts the slots at exactly these indexes.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            BestSellingRegionSwitchListenerAjcClosure1(arrayOf<Any>(this, globalArea, localArea, isGlobal, point))
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * It is created once in the companion init and shared by the join points of every
         * instance.
         */
        private val onSwitchStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("BestSellingView.kt", BestSellingRegionSwitchListener::class.java)
            onSwitchStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSwitch",
                    "com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingView\$initRegionSwitch\$1",
                    "com.melvovan.mobile.content.catalog.newhome.view.AreaSwitcher\$Area:com.melvovan.mobile.content.catalog.newhome.view.AreaSwitcher\$Area:boolean",
                    "globalArea:localArea:isGlobal", "", "void"), 0)
        }

        fun onSwitchAroundBody0(listener: BestSellingRegionSwitchListener, globalArea: AreaSwitcher.Area,
                                localArea: AreaSwitcher.Area, isGlobal: Boolean, point: JoinPoint) {
            listener.view.configPrefs.setGlobalBestSelling(isGlobal)
            // Both areas arrive on each switch, and isGlobal picks which code is used: true takes
            // globalArea.code and false takes localArea.code.
            listener.view.viewModel.countryCode = if (isGlobal) globalArea.code else localArea.code
            listener.view.viewModel.fetchBestSellers()
        }
    }

}
