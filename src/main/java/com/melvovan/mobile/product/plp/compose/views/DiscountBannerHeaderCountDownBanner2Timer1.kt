/*
 * Shows the time left on a promotion countdown as a decorated label on the banner. CountdownTimer
 * calls onTimerUpdate and onCountdownFinished. Each builds a join point and passes a closure to
 * the product-module interceptor. That closure's run reaches a _aroundBody method that wraps again
 * for the legacy-module interceptor, and that closure's run reaches the real body. The
 * onTimerUpdate body formats hours and minutes, has the header decorate the label, and posts the
 * text change to the timer view. The posted block goes through the same two interceptor layers
 * before setting the text.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.content.Context
import android.text.SpannableString
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.CountdownPromotionDetailsBinding
import com.melvovan.mobile.base.legacy.classes.CountdownTimer
import com.melvovan.mobile.product.R
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Countdown listener of the promotion banner; writes the remaining hours and minutes
 * into the timer text of the banner.
 * */
class `DiscountBannerHeader$CountDownBanner$2$timer$1` internal constructor(
    private val context: Context,
    private val header: DiscountBannerHeader,
    private val binding: CountdownPromotionDetailsBinding
) : CountdownTimer.CountdownListener {

    // Each call goes through the product-module crash handler, then the legacy-module one
    override fun onCountdownFinished() {
        // onCountdownFinished records no arguments. Its closure state is this listener and the
        // join point, which AjcClosure3 reads back by index.
        val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // AjcClosure3's run forwards to onCountdownFinished_aroundBody2, the legacy-module layer.
        val closure = `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure3`(arrayOf<Any>(this, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    override fun onTimerUpdate(millisUntilFinished: Long) {
        // The long is boxed with Conversions.longObject because join point arguments and closure
        // state are Object arrays. AjcClosure7 unboxes index 1 again.
        val joinPoint = Factory.makeJP(`ajc$tjp_1`, this, this, Conversions.longObject(millisUntilFinished))
        val aspect = CrashHandleAspect.aspectOf()
        // AjcClosure7's run forwards to onTimerUpdate_aroundBody6, the legacy-module layer.
        val closure = `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure7`(
            arrayOf<Any>(this, Conversions.longObject(millisUntilFinished), joinPoint)
        )
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    companion object {
        /**
         * tjp_0 and tjp_1 describe the two listener methods. tjp_2 describes the posted
         * text-setting block and is used inside onTimerUpdate_aroundBody4.
         */
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart
        private lateinit var `ajc$tjp_1`: JoinPoint.StaticPart
        private lateinit var `ajc$tjp_2`: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("DiscountBannerHeader.kt", `DiscountBannerHeader$CountDownBanner$2$timer$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onCountdownFinished",
                    "com.melvovan.mobile.product.plp.compose.views.DiscountBannerHeader\$CountDownBanner\$2\$timer\$1", "", "", "",
                    "void"
                ), 127
            )
            `ajc$tjp_1` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onTimerUpdate",
                    "com.melvovan.mobile.product.plp.compose.views.DiscountBannerHeader\$CountDownBanner\$2\$timer\$1", "long",
                    "t", "", "void"
                ), 130
            )
            // The block's signature lists the binding and the decorated SpannableString as its two
            // parameters, matching what the posted block passes to makeJP.
            `ajc$tjp_2` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1a", "onTimerUpdate\$lambda\$0",
                    "com.melvovan.mobile.product.plp.compose.views.DiscountBannerHeader\$CountDownBanner\$2\$timer\$1",
                    "com.melvovan.mobile.app.databinding.CountdownPromotionDetailsBinding:android.text.SpannableString",
                    "\$this_AndroidViewBinding:\$decorated", "", "void"
                ), 0
            )
        }

        /**
         * Legacy-module layer for the posted block. AjcClosure9 leads to
         * onTimerUpdate$lambda$0_aroundBody8, which sets the text.
         */
        @JvmStatic
        fun `onTimerUpdate$lambda$0_aroundBody10`(
            binding: CountdownPromotionDetailsBinding,
            decorated: SpannableString,
            joinPoint: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure9`(arrayOf<Any>(binding, decorated, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        /**
         * Legacy-module layer for onCountdownFinished. AjcClosure1 leads to the empty body
         * onCountdownFinished_aroundBody0.
         */
        @JvmStatic
        fun onCountdownFinished_aroundBody2(
            timer: `DiscountBannerHeader$CountDownBanner$2$timer$1`,
            joinPoint: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure1`(arrayOf<Any>(timer, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        /**
         * Legacy-module layer for onTimerUpdate. AjcClosure5 unboxes the long and calls
         * onTimerUpdate_aroundBody4.
         */
        @JvmStatic
        fun onTimerUpdate_aroundBody6(
            timer: `DiscountBannerHeader$CountDownBanner$2$timer$1`,
            millisUntilFinished: Long,
            joinPoint: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure5`(
                arrayOf<Any>(timer, Conversions.longObject(millisUntilFinished), joinPoint)
            )
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        @JvmStatic
        fun onTimerUpdate_aroundBody4(
            timer: `DiscountBannerHeader$CountDownBanner$2$timer$1`,
            millisUntilFinished: Long,
            joinPoint: JoinPoint
        ) {
            try {
                // hours counts all whole hours left with no cap, and minutes is the remainder
                // within the hour. For example, 5,400,000 ms gives 1 and 30, and 90,061,000 ms
                // gives 25 and 1.
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1)

                val timeBuilder = StringBuilder()
                // A zero part is left out and seconds are never shown. So 1 h 30 m gives "01H :
                // 30M", 45 m gives "45M", and under one minute gives an empty string. Digits
                // follow the default locale.
                if (hours > 0) timeBuilder.append(String.format(Locale.getDefault(),
                    "%02dH : ", hours))
                if (minutes > 0) timeBuilder.append(String.format(Locale.getDefault(),
                    "%02dM", minutes))

                // The header places the formatted time into the ends-in label and returns the
                // SpannableString that the posted block receives.
                val decorated = timer.header.replaceAndDecoratePlaceholder(
                    timer.context,
                    timer.context.getString(R.string.ids_lbl_ends_in_colon_arg),
                    timeBuilder.toString()
                )
                val binding = timer.binding
                // View.post queues the block on the view's UI thread, so the text is set there
                // rather than on whichever thread called onTimerUpdate.
                binding.countdownPromoTimerText.post {
                    // This join point has null this and target. Its state holds only the binding
                    // and the decorated text.
                    val lambdaJoinPoint = Factory.makeJP(`ajc$tjp_2`, null, null, binding, decorated)
                    val aspect = CrashHandleAspect.aspectOf()
                    val closure = `DiscountBannerHeader$CountDownBanner$2$timer$1$AjcClosure11`(
                        arrayOf<Any>(binding, decorated, lambdaJoinPoint)
                    )
                    val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536)
                    try {
                        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
                        closure.unlink()
                    } catch (e: Throwable) {
                        closure.unlink()
                        throw e
                    }
                }
            } catch (t: Exception) {
                // This catch covers only the formatting and the post call. An exception inside the
                // posted block occurs later and is handled by that block's own try.
                HandleExceptionUtils.handleException("onTimerUpdate", t)
            }
        }

        @JvmStatic
        fun `onTimerUpdate$lambda$0_aroundBody8`(
            binding: CountdownPromotionDetailsBinding,
            decorated: SpannableString,
            joinPoint: JoinPoint
        ) {
            try {
                // Runs after the post on the view's thread. A failure here is reported under the
                // block's own name.
                binding.countdownPromoTimerText.text = decorated
            } catch (t: Exception) {
                HandleExceptionUtils.handleException("onTimerUpdate\$lambda\$0", t)
            }
        }

        // Nothing to do when the countdown ends
        @JvmStatic
        fun onCountdownFinished_aroundBody0(
            timer: `DiscountBannerHeader$CountDownBanner$2$timer$1`,
            joinPoint: JoinPoint
        ) {}
    }
}
