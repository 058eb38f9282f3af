/*
 * Fills a countdown promotion banner from a DiscountBannerInfoModel with a title, a discount
 * label, a promo code label and a countdown timer started from the end time. invoke builds a join
 * point and a closure holding this lambda, the binding and the join point, and hands the closure
 * to the crash aspect's product-module interceptor. invoke_aroundBody2 repeats that wrapping for
 * the legacy-module interceptor, and invoke_aroundBody0 holds the banner work. The static part
 * used for every join point is built once, when the companion initialises.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.content.Context
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.CountdownPromotionDetailsBinding
import com.melvovan.mobile.base.legacy.classes.CountdownTimer
import com.melvovan.mobile.core.models.legacy.DiscountBannerInfoModel
import com.melvovan.mobile.product.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Configure the banner using the relevant binding properties and start the timer
 * */
internal class `DiscountBannerHeader$CountDownBanner$2`(
    private val bannerInfo: DiscountBannerInfoModel,
    private val context: Context,
    private val header: DiscountBannerHeader
) : Lambda<Unit>(1), Function1<CountdownPromotionDetailsBinding, Unit> {

    // Goes through the product-module crash handler, then the legacy-module one
    override fun invoke(binding: CountdownPromotionDetailsBinding) {
        // The join point records this lambda as both this and target, and the binding as its only
        // argument, against the shared static part.
        val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, binding)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure state order is this lambda, then the binding, then the join point.
        val closure = `DiscountBannerHeader$CountDownBanner$2$AjcClosure3`(arrayOf<Any>(this, binding, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
            // unlink pairs with the link call above on both the normal and the throwing path, and
            // the throwable is rethrown unchanged.
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    companion object {
        /**
         * Assigned once by ajc$preClinit when the companion initialises, before any invoke can
         * read it.
         */
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            // The signature below describes invoke as taking one CountdownPromotionDetailsBinding
            // and returning void.
            val factory = Factory("DiscountBannerHeader.kt", `DiscountBannerHeader$CountDownBanner$2`::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.plp.compose.views.DiscountBannerHeader\$CountDownBanner\$2",
                    "com.melvovan.mobile.app.databinding.CountdownPromotionDetailsBinding", "\$this\$AndroidViewBinding", "",
                    "void"
                ), 0
            )
        }

        /**
         * Same wrapping as invoke, but for the legacy-module interceptor, and it reuses the join
         * point passed in instead of making a new one.
         */
        @JvmStatic
        fun invoke_aroundBody2(
            banner: `DiscountBannerHeader$CountDownBanner$2`,
            binding: CountdownPromotionDetailsBinding,
            joinPoint: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = `DiscountBannerHeader$CountDownBanner$2$AjcClosure1`(arrayOf<Any>(banner, binding, joinPoint))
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
        fun invoke_aroundBody0(
            banner: `DiscountBannerHeader$CountDownBanner$2`,
            binding: CountdownPromotionDetailsBinding,
            joinPoint: JoinPoint
        ) {
            // Each of name, percentage, endDateUnix and promoCode is optional, and a null one
            // leaves its view untouched.
            try {
                val bannerInfo = banner.bannerInfo
                val context = banner.context
                val header = banner.header

                val name = bannerInfo.name
                val percentage = bannerInfo.percentage
                val promoCode = bannerInfo.promoCode
                // endDateUnix is read as seconds and scaled to milliseconds, so "120" gives
                // 120000. A non-numeric value is logged and yields null, which means no timer is
                // started and the other fields are still filled.
                val endTime = if (bannerInfo.endDateUnix != null) {
                    try {
                        bannerInfo.endDateUnix!!.toLong() * 1000
                    } catch (e: NumberFormatException) {
                        Timber.w(e)
                        null
                    }
                } else {
                    null
                }


                name?.let {
                    binding.countdownPromotionTitle.text = name
                }

                percentage?.let {
                    // percentage replaces the {0} placeholder of the discount template. The result
                    // is then set into the daily-promo label by
                    // header.replaceAndDecoratePlaceholder.
                    val discountText = context.getString(R.string.ids_txt_percent_off)
                        .replace("{0}", percentage)

                    val endsInText = header.replaceAndDecoratePlaceholder(
                        context,
                        context.getString(R.string.ids_lbl_daily_promo_arg),
                        discountText
                    )

                    binding.countdownPromoDiscountText.text = endsInText
                }

                endTime?.let {
                    // The timer gets the end time in milliseconds and 5 seconds converted to 5000
                    // ms. Its listener writes into this same binding. No reference to the timer is
                    // kept here.
                    CountdownTimer(it, TimeUnit.SECONDS.toMillis(5), `DiscountBannerHeader$CountDownBanner$2$timer$1`(context, header, binding)).start()
                }

                promoCode?.let {
                    // Shadows the raw promo code with the decorated promo label built from it.
                    val promoCode = header.replaceAndDecoratePlaceholder(
                        context,
                        context.getString(R.string.ids_lbl_promo_arg),
                        it
                    )

                    binding.countdownPromoCodeText.text = promoCode
                }


            } catch (t: Exception) {
                // Only Exception is caught here. Other Throwables leave through the interceptor
                // layers.
                HandleExceptionUtils.handleException("invoke", t)
            }
        }
    }
}
