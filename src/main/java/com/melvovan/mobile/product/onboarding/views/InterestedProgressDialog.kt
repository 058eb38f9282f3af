/*
 * Shows a progress bar that fills from zero to its maximum over 1.5 seconds, then closes the
 * dialog itself. The layout id supplies the view, bindView wraps it in the generated binding, and
 * onStart runs the animation only when that binding and its progress view exist.
 */
package com.melvovan.mobile.product.onboarding.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.DialogInterestedProgressBinding

class InterestedProgressDialog : CustomDialogFragment2() {

    /**
     * Stays null unless bindView gets a non-null view, in which case onStart skips the animation.
     */
    private var binding: DialogInterestedProgressBinding? = null

    override fun getLayout(): Int {
        return R.layout.dialog_interested_progress
    }

    override fun bindView(view: View?) {
        super.bindView(view)
        view?.run {
            binding = DialogInterestedProgressBinding.bind(this)
        }
    }

    override fun init() {

    }

    override fun onStart() {
        super.onStart()
        // Lets the user close the dialog before the animation finishes.
        isCancelable = true
        binding?.progressFake?.run {
            // The range ends at the bar's own max, so with max 100 the progress climbs from 0 to
            // 100 across 1500 ms.
            val valueAnimator = ValueAnimator.ofInt(0, max)
            val duration = 1500L
            valueAnimator.setDuration(duration).addUpdateListener {
                // Falls back to 0 if the animated value is not an Int.
                progress = (it.animatedValue as? Int) ?: 0
            }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Runs once the bar has reached max, so the dialog closes on its own.
                    dismiss()
                }
            })
            valueAnimator.start()
        }
    }


}
