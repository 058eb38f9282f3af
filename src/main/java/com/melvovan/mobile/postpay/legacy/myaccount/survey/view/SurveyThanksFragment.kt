/*
 * Inflates a thanks layout whose one button shares a link to the mobile web URL. The click handler
 * reads a stored rewards code preference and chooses between two labels loaded in onCreateView,
 * passing the result to the host activity's sharing methods.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.StringUtil

class SurveyThanksFragment : BaseFragment() {

    companion object {
        fun newInstance(): SurveyThanksFragment = SurveyThanksFragment()
    }

    /**
     * These lateinit fields are set only in onCreateView, so reading them earlier throws.
     */
    lateinit var shareButton: View
    lateinit var shareLabelNoRewardsCode:String
    lateinit var shareLabelWithRewardsCode:String


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_survey_thanks, container, false)
        shareButton = view.findViewById<Button>(R.id.surveythanks_button_share)
        shareLabelNoRewardsCode = getString(R.string.checkout_melvovan_at)
        shareLabelWithRewardsCode = getString(R.string.share_rewards_code)
        shareButton.setOnClickListener {
            // Skips the share if the fragment is no longer attached when the click arrives.
            if(isAdded)
            {
                // Fills the "{0}" placeholder in the plain label with the mobile web URL.
                val newShareLabel = shareLabelNoRewardsCode.replace("{0}", Paths.getMobileWebUrl())
                // Users with a stored rewards code share the rewards label instead of the plain one
                if(StringUtil.isNullOrEmpty(baseActivity.getPreferenceManager().getStringValue("rewardsCode")))
                {
                    baseActivity.startSharing(newShareLabel, "")
                }
                else{
                    // The rewards label goes unchanged, with the URL plus a trailing slash passed
                    // separately.
                    baseActivity.share(shareLabelWithRewardsCode, Paths.getMobileWebUrl()+"/",true)
                }
            }
        }
        return view
    }

}
