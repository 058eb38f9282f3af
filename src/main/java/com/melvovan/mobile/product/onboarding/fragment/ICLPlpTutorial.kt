/*
 * Shows a tutorial dialog that points at one target view on screen. A caller builds it with
 * newInstance, passing the target's position and size. onCreateView reads those values back,
 * stores the target's center in dstP, and inflates one of two layouts depending on how far down
 * the target's top edge is. initView wires the close button of whichever layout was inflated. When
 * the dialog is shown, initView moves the indicator, arrow and text toward dstP and fades them in.
 * Destroying the fragment sets the preference flag that isShown reads.
 */
package com.melvovan.mobile.product.onboarding.fragment

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentTutorialPlpBelowBinding
import com.melvovan.mobile.product.databinding.FragmentTutorialPlpBinding

class ICLPlpTutorial:TutorialFragment() {

    companion object {
        /**
         * Packs the position and size into the arguments Bundle under the keys onCreateView reads
         * back; if building the fragment throws, the error is reported and null is returned, so
         * callers must handle a null fragment.
         */
        fun newInstance(x:Float,y:Float,width:Int,height:Int): ICLPlpTutorial?{
            return try{
                val args: Bundle = Bundle().apply {
                    putFloat("x",x)
                    putFloat("y",y)
                    putInt("width",width)
                    putInt("height",height)
                }
                ICLPlpTutorial().apply {
                    arguments = args
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance",e, "Product")
                null
            }
        }

        /**
         * Reads the same "ICLPlpTutorial" flag that onDestroy sets, returning false when the flag
         * is unset or the lookup throws.
         */
        fun isShown():Boolean{
            try{
                return PreferenceManager.getInstance().getBooleanValue("ICLPlpTutorial",false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isShown",e, "Product")
            }
            return false
        }
    }
    /**
     * Per instance at most one of these two bindings is set, chosen in onCreateView; initView acts
     * on whichever one is non-null.
     */
    private var binding: FragmentTutorialPlpBinding? = null
    private var binding2: FragmentTutorialPlpBelowBinding? = null

    /**
     * Target position and size from the arguments; they stay zero when no arguments were set, and
     * dstP is then not assigned here.
     */
    private var x = 0f
    private var y = 0f
    private var w = 0
    private var h = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // The expressions w/2 and h/2 use integer division, so x=100 with w=41 gives a center
            // x of 100+20=120, not 120.5.
            arguments?.let {
                x = it.getFloat("x")
                y = it.getFloat("y")
                w = it.getInt("width")
                h = it.getInt("height")
                // Center of the highlighted view
                dstP = PointF(x + w/2,y + h/2)
            }
            // A target whose top y is greater than 250.px gets the plain layout; any other,
            // including y exactly equal to 250.px, gets the Below layout.
            if(y > 250.px) {
                binding = FragmentTutorialPlpBinding.inflate(inflater, container, false)
                binding?.apply {
                    // indicator2 is nullable in this binding, so it is only made visible when the
                    // layout contains it.
                    indicator2?.visibility = View.VISIBLE
                }
                return binding?.root
            }else{
                binding2 = FragmentTutorialPlpBelowBinding.inflate(inflater, container, false)
                binding2?.apply {
                    indicator2?.visibility = View.VISIBLE
                }
                return binding2?.root
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView",e, "Product")
        }
        // Reached only when reading the arguments or inflating throws, leaving the fragment
        // without a view.
        return null
    }

    override fun initView() {
        try {
            binding?.apply {
                // closeBtn is nullable, so a layout without it gets no close handler here.
                closeBtn?.setOnClickListener {
                    try {
                        dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$0",e, "Product")
                    }
                }
            }
            binding2?.apply {
                closeBtn?.setOnClickListener {
                    try {
                        dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$1",e, "Product")
                    }
                }
            }
            // Positioning is deferred to the show callback. Since only one binding was inflated,
            // only one of the two blocks below has a layout to move and animate.
            dialog?.setOnShowListener {
                try {
                    binding.ifAllNotNull(dstP
                    ){
                        binding,dstP ->
                        try {
                            move(binding.llIndicator,binding.arrow,binding.textContainer,
                                dstP)
                            loadView(binding.arrow,
                                R.anim.tutorial_indicator_fade_in_from_top)
                            loadView(binding.textContainer,
                                R.anim.tutorial_indicator_fade_in_from_top)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initView\$lambda\$2\$0",e, "Product")
                        }
                    }
                    binding2.ifAllNotNull(dstP){
                        binding,dstP ->
                        try {
                            move(binding.llIndicator,binding.arrow,binding.textContainer,
                                dstP)
                            loadView(binding.arrow,
                                R.anim.tutorial_indicator_fade_in_from_top)
                            loadView(binding.textContainer,
                                R.anim.tutorial_indicator_fade_in_from_top)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initView\$lambda\$2\$1",e, "Product")
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initView\$lambda\$2",e, "Product")
                }
            }
            // Logs a display event under the "filter_sort" tutorial each time initView runs,
            // passing an empty screen name when screenName is null.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
                    .withBundle(
                        AnalyticsBundleFactory.getTutorialEvent(
                            screenName ?: "",
                            "filter_sort"
                        )
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView",e, "Product")
        }
    }

    /**
     * The shown flag is written only here, so isShown stays false until this fragment is
     * destroyed, whether it is closed by the button or any other way.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            PreferenceManager.getInstance().setBooleanValue("ICLPlpTutorial",true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy",e, "Product")
        }
    }

}
