/*
 * Starts RmaActivity for the current order when invoked, wrapped by CrashHandleAspect. invoke
 * packs itself, its Int? argument and a join point into a ReturnOrderCallbackClosure, whose run
 * calls invoke_aroundBody0. That body reads the order number, region and detail model from the
 * owning fragment and logs an analytics event. It then fills a Bundle and starts the activity for
 * a result on the fragment's BaseActivity.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Intent
import android.os.Bundle
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.RegionUtil
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.ShipAddress
import com.melvovan.mobile.postpay.rma.RmaActivity
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ReturnOrderCallback(val owner: OrderDetailFragmentKT) : Lambda<Unit>(1), (Int?) -> Unit {
    companion object {
        @JvmStatic
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        private fun `ajc$preClinit`() {
            var tmp: Factory = Factory("OrderDetailFragmentKT.kt", ReturnOrderCallback::class.java)
            `ajc$tjp_0` = tmp.makeSJP("method-execution", tmp.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$returnOrderCallback\$1", "java.lang.Integer", "it", "", "void"), 1298)
        }

        @JvmStatic
        fun invoke_aroundBody0(`$this`: ReturnOrderCallback, it: Int?, `ajc$thisJoinPoint`: JoinPoint) {
            // The Int? argument is ignored. If the fragment is detached or its activity is not a
            // BaseActivity, the cast yields null and the callback does nothing, not even the
            // analytics event.
            var activity0: BaseActivity? = (`$this`.owner.activity as? BaseActivity)
            if (activity0 != null) {
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_RETURN).build())
                var intent: Intent = Intent(activity0, RmaActivity::class.java)
                var extras: Bundle = Bundle()
                extras.putString("orderNumber", `$this`.owner.orderNumber)
                extras.putInt("region", `$this`.owner.region)
                // This is a local var set inside a lambda, so it cannot be smart-cast and the
                // reads below use !!. Those reads hold because the null check comes right before
                // them and nothing reassigns the var.
                var shipAddr0: ShipAddress? = null
                `$this`.owner.orderDetailModel?.let {
                    shipAddr0 = it.od?.shipAddr
                }
                // With no detail model, no od or no shipping address, none of the address keys are
                // put. RmaActivity then gets only the order number, the region and possibly
                // canRmaWholeOrder.
                if (shipAddr0 != null) {
                    extras.putString("firstName", shipAddr0!!.firstName)
                    extras.putString("lastName", shipAddr0!!.lastName)
                    extras.putString("addr1", shipAddr0!!.addr1)
                    extras.putString("addr2", shipAddr0!!.addr2)
                    extras.putString("addr3", shipAddr0!!.addr3)
                    extras.putString("city", shipAddr0!!.city)
                    extras.putString("regionName", shipAddr0!!.region)
                    extras.putString("postalCode", shipAddr0!!.postalCode)
                    // The countryCode key receives what RegionUtil.getCountryNameWithCountryCode
                    // returns for the address's code, not the raw code.
                    extras.putString("countryCode", RegionUtil.getCountryNameWithCountryCode(activity0, shipAddr0!!.countryCode))
                }

                `$this`.owner.orderDetailModel?.let {
                    it.od?.let {
                        // canRmaWholeOrder is put only when canCreateWholeOrderRMA is non-null; a
                        // null leaves the key absent rather than false.
                        it.canCreateWholeOrderRMA?.let {
                            extras.putBoolean("canRmaWholeOrder", it)
                        }
                    }
                }

                intent.putExtras(extras)
                activity0.startActivityForResult(intent, 69)
                activity0.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    override fun invoke(it: Int?) {
        CrashHandleAspect.aspectOf().interceptTryAndCatch(ReturnOrderCallbackClosure(arrayOf(this, it, Factory.makeJP(`ajc$tjp_0`, this as Any, this, it))).linkClosureAndJoinPoint(69648))
    }
}
