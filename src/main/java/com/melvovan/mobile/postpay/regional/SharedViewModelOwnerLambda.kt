/*
 * Supplies the ViewModelOwner that the shared view model lookup uses, built from the hosting
 * activity of the fragment held in thisSharedViewModel. The static part in ajc$tjp_0 is set when
 * the companion loads. Each invoke wraps this lambda and a new join point in a closure. When the
 * advice proceeds, the closure's run calls invoke_aroundBody0, which does the actual owner lookup.
 */
package com.melvovan.mobile.postpay.regional

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `RegionalFragment$$special$$inlined$sharedViewModel$1`(private val thisSharedViewModel: Fragment) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {

    // The owner lookup runs through CrashHandleAspect's interceptTryAndCatch advice
    override fun invoke(): ViewModelOwner? {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(`RegionalFragment$$special$$inlined$sharedViewModel$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648)) as ViewModelOwner?
    }

    companion object {
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("SharedViewModelExt.kt", `RegionalFragment$$special$$inlined$sharedViewModel$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.postpay.regional.RegionalFragment\$\$special\$\$inlined\$sharedViewModel\$1", "", "", "",
                    "org.koin.android.viewmodel.ViewModelOwner"), 35)
        }

        /**
         * requireActivity throws IllegalStateException when the fragment is not attached to an
         * activity, so this lookup only succeeds while it is attached. Using the activity, and not
         * the fragment, as owner is what lets view models resolved with it be shared across that
         * activity's fragments.
         */
        @JvmStatic
        fun invoke_aroundBody0(o: `RegionalFragment$$special$$inlined$sharedViewModel$1`, point: JoinPoint): ViewModelOwner =
            ViewModelOwner.from(o.thisSharedViewModel.requireActivity())
    }
}
