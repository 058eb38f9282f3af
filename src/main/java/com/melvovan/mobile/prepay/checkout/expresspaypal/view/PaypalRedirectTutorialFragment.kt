/*
 * Shows a full-screen tutorial overlay for the PayPal redirect. When highlight is true it cuts a
 * hollow window over rect. The tutorial panel is placed 196dp above that rect's top. Callers must
 * set highlight and rect before the view is created, because both are read during view creation.
 * Tapping the got-it button removes the fragment from its parent manager.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.view

import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.prepay.databinding.DialogPaypalRedirectEducationBinding
import com.warkiz.widget.SizeUtils

class PaypalRedirectTutorialFragment : BaseFragment() {

    private var _binding: DialogPaypalRedirectEducationBinding? = null

    /**
     * Returns the inflated binding, or null with the error reported if it hasn't been inflated.
     * The callers' !! then throws, and their own catch handles it.
     */
    private val binding: DialogPaypalRedirectEducationBinding?
        get() {
            return try {
                _binding!!
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBinding", e, "Checkout")
                null
            }
        }

    var highlight: Boolean = true
    var rect = Rect()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            _binding = DialogPaypalRedirectEducationBinding.inflate(inflater)
            // With highlight false the cutout is an empty RectF, so no area is left hollow.
            binding!!.hollowView.hollowRect = if (highlight) RectF(rect) else RectF()
            binding!!.hollowView.setOnClickListener {
                // Empty listener: the overlay consumes clicks
            }
            return binding!!.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Example: rect.top 800px at density 2 gives 800 − 392 = 408px. A rect near the top
            // gives a negative margin. If the parent isn't a LinearLayout the cast throws, and the
            // super call and button setup are skipped.
            binding!!.tutorialPanel.layoutParams.run {
                (this as LinearLayout.LayoutParams).topMargin = rect.top - SizeUtils.dp2px(context, 196f)
            }
            super.onViewCreated(view, savedInstanceState)
            val fragment: Fragment = this
            binding!!.gotItButton.setOnClickListener {
                try {
                    // Allowing state loss lets the tutorial close even after the activity has
                    // saved its state.
                    fragment.parentFragmentManager.beginTransaction()
                        .remove(fragment).commitAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "Checkout")
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }
}
