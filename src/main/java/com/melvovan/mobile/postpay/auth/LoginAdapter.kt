/*
 * Pages through a fixed list of fragments and remembers which one was last made the primary item.
 * Every public member builds a JoinPoint from a static part, packs this, its arguments and the
 * point into an array, and passes a closure over that array to
 * CrashHandleAspect.interceptTryAndCatch. The closure unpacks the array by index and calls the
 * matching companion body or setPrimaryItemBody, so the packing order and the closure's indices
 * must stay in step. The static parts are filled once by the companion's init before any instance
 * method can read them.
 */
package com.melvovan.mobile.postpay.auth

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class LoginAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {
    /**
     * Null until setPrimaryItem first runs, then the fragment last passed in; currentFragmentBody
     * reads it back.
     */
    private var mCurrentFragment: Fragment? = null

    @get:Throws(Throwable::class)
    val currentFragment: Fragment?
        get() {
            // The adapter is passed as both this and target; os holds [this, point], matching
            // AjcClosure1's indices 0 and 1.
            val point = Factory.makeJP(currentFragmentPart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(this, point)
            return aspect.interceptTryAndCatch(AjcClosure1(os).linkClosureAndJoinPoint(69648)) as Fragment?
        }

    override fun getCount(): Int {
        val point = Factory.makeJP(countPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        // The closure boxes fragments.size with intObject and intValue unboxes it here, so three
        // fragments give 3.
        return Conversions.intValue(aspect.interceptTryAndCatch(AjcClosure3(os).linkClosureAndJoinPoint(69648)))
    }

    override fun getItem(position: Int): Fragment {
        val point = Factory.makeJP(itemPart, this, this, Conversions.intObject(position))
        val aspect = CrashHandleAspect.aspectOf()
        // Position is boxed at index 1, where AjcClosure5 unboxes it before calling itemBody.
        val os = arrayOf<Any?>(this, Conversions.intObject(position), point)
        return aspect.interceptTryAndCatch(AjcClosure5(os).linkClosureAndJoinPoint(69648)) as Fragment
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val point = Factory.makeJP(setPrimaryItemPart, this, this, arrayOf<Any?>(container, Conversions.intObject(position), `object`))
        val aspect = CrashHandleAspect.aspectOf()
        // State order [this, container, position, object, point] matches AjcClosure7's indices 0
        // to 4.
        val os = arrayOf<Any?>(this, container, Conversions.intObject(position), `object`, point)
        aspect.interceptTryAndCatch(AjcClosure7(os).linkClosureAndJoinPoint(69648))
    }

    private fun setPrimaryItemBody(container: ViewGroup, position: Int, `object`: Any, thisJoinPoint: JoinPoint) {
        // The comparison reads currentFragment, so it also runs through the aspect; the field
        // changes only when a different object arrives.
        if (currentFragment != `object`) {
            // The cast throws ClassCastException if the pager hands over a non-Fragment.
            mCurrentFragment = `object` as Fragment
        }
        // Runs whether or not the field changed, so the base adapter's primary-item handling is
        // kept.
        super.setPrimaryItem(container, position, `object`)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(Throwable::class)
    fun getFragments(): List<Fragment> {
        val point = Factory.makeJP(fragmentsPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        // The cast is unchecked; the value is the constructor's list, not a copy.
        return aspect.interceptTryAndCatch(AjcClosure9(os).linkClosureAndJoinPoint(69648)) as List<Fragment>
    }

    // Closures run the original method bodies when CrashHandleAspect proceeds.
    class AjcClosure1(args: Array<Any?>) : AroundClosure(args) {
        /**
         * The args parameter is ignored; everything comes from the state array captured at
         * construction.
         */
        override fun run(args: Array<Any?>): Any? {
            val state = state
            return LoginAdapter.currentFragmentBody(state[0] as LoginAdapter, state[1] as JoinPoint)
        }
    }

    class AjcClosure3(args: Array<Any?>) : AroundClosure(args) {
        override fun run(args: Array<Any?>): Any? {
            val state = state
            // run returns Any?, so the int count is boxed here and unboxed in getCount.
            return Conversions.intObject(LoginAdapter.countBody(state[0] as LoginAdapter, state[1] as JoinPoint))
        }
    }

    class AjcClosure5(args: Array<Any?>) : AroundClosure(args) {
        override fun run(args: Array<Any?>): Any? {
            val state = state
            return LoginAdapter.itemBody(state[0] as LoginAdapter, Conversions.intValue(state[1]), state[2] as JoinPoint)
        }
    }

    class AjcClosure7(args: Array<Any?>) : AroundClosure(args) {
        @Throws(Throwable::class)
        override fun run(args: Array<Any?>): Any? {
            val state = state
            (state[0] as LoginAdapter).setPrimaryItemBody(state[1] as ViewGroup,
                    Conversions.intValue(state[2]), state[3]!!, state[4] as JoinPoint)
            // setPrimaryItem has no result, so null is returned.
            return null
        }
    }

    class AjcClosure9(args: Array<Any?>) : AroundClosure(args) {
        override fun run(args: Array<Any?>): Any? {
            val state = state
            return LoginAdapter.fragmentsBody(state[0] as LoginAdapter, state[1] as JoinPoint)
        }
    }

    companion object {
        /**
         * lateinit fields set by preClinit in init; reading one before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var currentFragmentPart: JoinPoint.StaticPart
        private lateinit var countPart: JoinPoint.StaticPart
        private lateinit var itemPart: JoinPoint.StaticPart
        private lateinit var setPrimaryItemPart: JoinPoint.StaticPart
        private lateinit var fragmentsPart: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("LoginAdapter.kt", LoginAdapter::class.java)
            currentFragmentPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getCurrentFragment", "com.melvovan.mobile.postpay.auth.LoginAdapter", "", "", "", "androidx.fragment.app.Fragment"), 18)
            countPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "com.melvovan.mobile.postpay.auth.LoginAdapter", "", "", "", "int"), 22)
            itemPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.melvovan.mobile.postpay.auth.LoginAdapter", "int", "position", "", "androidx.fragment.app.Fragment"), 26)
            // Parameter types and names are colon-separated lists in the same order as the
            // method's parameters.
            setPrimaryItemPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrimaryItem", "com.melvovan.mobile.postpay.auth.LoginAdapter", "android.view.ViewGroup:int:java.lang.Object", "container:position:object", "", "void"), 0)
            fragmentsPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getFragments", "com.melvovan.mobile.postpay.auth.LoginAdapter", "", "", "", "java.util.List"), 14)
        }

        private fun fragmentsBody(adapter: LoginAdapter, thisJoinPoint: JoinPoint): List<Fragment> {
            return adapter.fragments
        }

        private fun currentFragmentBody(adapter: LoginAdapter, thisJoinPoint: JoinPoint): Fragment? {
            return adapter.mCurrentFragment
        }

        private fun countBody(adapter: LoginAdapter, thisJoinPoint: JoinPoint): Int {
            return adapter.fragments.size
        }

        private fun itemBody(adapter: LoginAdapter, position: Int, thisJoinPoint: JoinPoint): Fragment {
            // A position at or beyond the list size falls back to the first fragment, so with two
            // fragments position 5 returns fragments[0]; with an empty list both branches index
            // into it and throw.
            return if (position < adapter.fragments.size) adapter.fragments[position] else adapter.fragments[0]
        }
    }
}
