/*
 * Supplies a Koin ViewModelOwner backed by the fragment's hosting activity, so view models
 * resolved with it live in that activity's store. The invoke method does not compute the owner
 * itself. It builds a join point from the shared static part, packs itself and that join point
 * into MyListFragmentSharedViewModel1AjcClosure1, and hands the closure to
 * CrashHandleAspect.interceptTryAndCatch. The closure then calls invokeAroundBody0, which does the
 * real work.
 */
package com.melvovan.mobile.content.mylist.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

/**
 * Supplies the hosting activity as the [ViewModelOwner] for a shared view model.
 */
class MyListFragmentSharedViewModel1(
        val fragment: Fragment
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    // The body runs through CrashHandleAspect.
    override fun invoke(): ViewModelOwner {
        // The static part is shared by every call; only the this and target objects, both this
        // lambda, are supplied fresh for each invocation.
        val joinPoint = Factory.makeJP(staticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // Slot order matters: the closure reads this lambda at index 0 and the join point at index
        // 1.
        val args = arrayOf<Any?>(this, joinPoint)
        // Whatever the aspect returns is cast to a non-null ViewModelOwner.
        return aspect.interceptTryAndCatch(
                MyListFragmentSharedViewModel1AjcClosure1(args).linkClosureAndJoinPoint(69648)
        ) as ViewModelOwner
    }

    companion object {
        /**
         * This is built once per class in the companion and reused by every invoke call.
         */
        private val staticPart: JoinPoint.StaticPart =
                Factory("SharedViewModelExt.kt", MyListFragmentSharedViewModel1::class.java).let { factory ->
                    factory.makeSJP(
                            "method-execution",
                            factory.makeMethodSig(
                                    "11", "invoke",
                                    "com.melvovan.mobile.content.mylist.view.MyListFragment\$\$special\$\$inlined\$sharedViewModel\$1",
                                    "", "", "",
                                    "org.koin.android.viewmodel.ViewModelOwner"
                            ),
                            35
                    )
                }

        @JvmStatic
        fun invokeAroundBody0(lambda: MyListFragmentSharedViewModel1, joinPoint: JoinPoint): ViewModelOwner {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            val activity: FragmentActivity = lambda.fragment.requireActivity()
            return ViewModelOwner.from(activity)
        }
    }
}
