/*
 * Shows a bottom sheet that breaks lifetime rewards into earned, referral, review, promotional and
 * bonus amounts, read from a LifetimeRewards parcelable under the "data" argument. onCreateView
 * inflates the binding into a nullable field, and onViewCreated fills it and wires the close and
 * view-reports actions. Every binding access uses safe calls, so a failed inflate turns the later
 * steps into no-ops. Exceptions are logged under "MyAccount" rather than rethrown.
 */
package com.melvovan.mobile.myaccount.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.myaccount.databinding.LayoutLfieTimeRewardsDialogBinding
import com.melvovan.mobile.myaccount.rewards.model.LifetimeRewards
import com.newrelic.agent.android.instrumentation.Trace

class LifeTimeRewardsDialog:BottomSheetDialogFragment() {
    /**
     * Null until onCreateView succeeds. Nothing in this class clears it again.
     */
    var binding: LayoutLfieTimeRewardsDialogBinding?=null

    companion object{
        /**
         * Unlike the other dialog factories, this one takes no callback, and the bundle must carry
         * a LifetimeRewards under "data" for anything to be shown.
         */
        fun newInstance(bundle: Bundle): LifeTimeRewardsDialog? = try{
            LifeTimeRewardsDialog().apply {
                arguments = bundle
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            null
        }
    }

    @Trace
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = try {
        binding = LayoutLfieTimeRewardsDialogBinding.inflate(inflater)
        binding?.root
    }catch (e:Exception){
        HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
        // On failure no view is returned, so the sheet has no content.
        null
    }

    @Trace
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // If the arguments or the "data" entry are missing, no text is filled and no click
            // listeners are set, so even the close icon does nothing.
            arguments?.getParcelable<LifetimeRewards>("data")?.apply {
                binding?.apply {
                    tvEarned.text = lifetimeRewards
                    tvReferralRewards.text = referralRewards
                    tvReviewRewards.text = reviewsUpvotesRewards
                    tvPromotionalRewards.text = promotionalRewards
                    tvBonusRewards.text = bonusCourtesyRewards
                    ivClose.setOnClickListener{
                        try {
                            dismissAllowingStateLoss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$0",e,
                                "MyAccount")
                        }
                    }

                    tvViewReports.setOnClickListener{
                        // The reports page is built from the secure web domain plus
                        // "/rewards/reports" and opens only if the host activity implements
                        // BaseActivityInterface. Otherwise the cast gives null and the sheet
                        // simply closes.
                        try {
                            (activity as? BaseActivityInterface)?.launchWebview("",
                                "${PreferenceManager.getInstance().secureWebDomain}/rewards/reports",
                                true
                            )
                            dismissAllowingStateLoss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$1",e,
                                "MyAccount")
                        }
                    }
                }
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
        }
    }
}
