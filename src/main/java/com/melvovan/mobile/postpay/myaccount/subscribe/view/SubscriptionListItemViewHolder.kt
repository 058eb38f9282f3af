/*
 * Row view holder for a subscription item. At construction it takes the arriving-date text view
 * and the container layout from the binding. The getters do not return these fields directly. Each
 * one builds a join point from a static part prepared in the companion and has CrashHandleAspect
 * run a closure. The closure calls the matching aroundBody function, which reads the field.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.databinding.SubscriptionListItemBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class SubscriptionListItemViewHolder(binding: SubscriptionListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This is read once from the binding, so the holder keeps the two views but not the binding
     * itself.
     */
    private val tvArrivingDateView: TextView = binding.tvArrivingDate
    private val llContainerView: LinearLayout = binding.llContainer

    // The getters run through CrashHandleAspect, which catches what they throw
    fun getTvArrivingDate(): TextView? {
        var ajc_tjp_0 = Factory.makeJP(SubscriptionListItemViewHolder.`ajc$tjp_0`, this, this)
        val args = CrashHandleAspect.aspectOf()
        val array = arrayOf(this, ajc_tjp_0)
        // The aspect's result is cast with as TextView?. A null result passes, but a result of any
        // other type throws ClassCastException.
        return args!!.interceptTryAndCatch(`SubscriptionListItemViewHolder$AjcClosure1`(array).linkClosureAndJoinPoint(0x11010)) as TextView?
    }

    fun getLlContainer(): LinearLayout? {
        var ajc_tjp_1 = Factory.makeJP(SubscriptionListItemViewHolder.`ajc$tjp_1`, this, this)
        val args = CrashHandleAspect.aspectOf()
        val array = arrayOf(this, ajc_tjp_1)
        // The same nullable cast applies here. A null aspect result passes, but a result that is
        // not a LinearLayout throws ClassCastException.
        return args!!.interceptTryAndCatch(`SubscriptionListItemViewHolder$AjcClosure3`(array).linkClosureAndJoinPoint(0x11010)) as LinearLayout?
    }

    companion object {
        /**
         * This is set by ajc$preClinit when the companion is initialised, before either getter can
         * build a join point.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        private var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("SubscriptionListItemViewHolder.kt", SubscriptionListItemViewHolder::class.java)
            // These signatures describe getters with no parameters, returning TextView and
            // LinearLayout.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getTvArrivingDate", "com.melvovan.mobile.postpay.myaccount.subscribe.view.SubscriptionListItemViewHolder", "", "", "", "android.widget.TextView"), 9)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getLlContainer", "com.melvovan.mobile.postpay.myaccount.subscribe.view.SubscriptionListItemViewHolder", "", "", "", "android.widget.LinearLayout"), 10)
        }

        @JvmStatic fun getTvArrivingDate_aroundBody0(holder: SubscriptionListItemViewHolder, point: JoinPoint): TextView? {
            // This reads the private field through the holder passed in, so the closure must
            // supply the holder in slot 0.
            return holder.tvArrivingDateView
        }

        @JvmStatic fun getLlContainer_aroundBody2(holder: SubscriptionListItemViewHolder, point: JoinPoint): LinearLayout? {
            return holder.llContainerView
        }
    }


}
