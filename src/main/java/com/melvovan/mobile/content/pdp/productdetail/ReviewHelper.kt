package com.melvovan.mobile.content.pdp.productdetail

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.content.review.dialog.ReviewRewardDialog
import com.melvovan.mobile.content.reviews.models.productreviews.IReviewsItem
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ReviewHelper {
	companion object {

		@JvmStatic
		fun setReviewSection(
			baseActivity: BaseActivity,
			mainViewModel: View,
			reviewItem: IReviewsItem,
			loginCallback: LoginCallback
		) {

			// Order matters here. hideAllSection hides ll_review_share, so setReviewShare must run
			// after it or the share row stays hidden. The listeners set by
			// initReviewRewardTipsView are not touched by the hiding.
			initReviewRewardTipsView(mainViewModel, baseActivity, reviewItem.pid)
			hideAllSection(mainViewModel)
			showNewItems(baseActivity, mainViewModel, reviewItem, loginCallback)
			setReviewShare(baseActivity, mainViewModel, reviewItem)
		}

		@JvmStatic
		private fun initReviewRewardTipsView(
			root: View,
			baseActivity: BaseActivity,
			pid: String,
		) {
			// Shows the reward rules dialog for this product
			val span = { ReviewRewardDialog(baseActivity, pid).show() }

			root.apply {
				findViewById<TextView>(R.id.tv_review_reward_tips).apply {
					setTextColorResById(
						R.color.green_21b170, context.getThemeConfig()
					)
				}
				findViewById<ShapeLinearLayout>(R.id.ll_review_reward_tip).setOnClickListener {
					baseActivity.mainTextLogger?.logReviewDescription()
					span()
				}

				findViewById<TextView>(R.id.tv_reward_disclaimer)?.apply {
					val span = SpannableString(resources.getString(R.string.content_pdp_review_reward_disclaimer))
					val clickableWord =
						resources.getString(R.string.content_pdp_review_reward_disclaimer_sweepstakes_span)
					// The clickable word must occur in the disclaimer string. The span covers
					// exactly that substring, from spanIndex to spanIndex plus its length.
					val spanIndex = span.indexOf(clickableWord)

					val rewardTipSpan = object : ClickableSpan() {
						override fun onClick(v: View) {
							baseActivity.mainTextLogger?.logReviewSweepstakeLink()
							val webViewPath =
								context.getString(R.string.content_code_web_view_page)
							Router.perform(
								baseActivity, Router.Config()
									.setPath(webViewPath)
									.extra { putExtra("title", "Sweepstakes Official Rules") }
									.extra { putExtra("path", context.getString(R.string.pdp_review_sweetstakes_url)) }
									.animMode(transitZoomInHorizontally(baseActivity))
							)
						}

						// The link keeps the paint set by super but drops the underline.
						override fun updateDrawState(ds: TextPaint) {
							super.updateDrawState(ds)
							ds.isUnderlineText = false
						}
					}
					span.setSpan(rewardTipSpan, spanIndex, spanIndex + clickableWord.length, SPAN_EXCLUSIVE_EXCLUSIVE)

					text = span
					// ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
					movementMethod = LinkMovementMethod.getInstance()
				}

				setDisclaimer(baseActivity, root)

				findViewById<ShapeView>(R.id.v_divider2).setShapeDrawableColorResId(
					R.color.gray_e8e8e8, context.getThemeConfig()
				)
				findViewById<ShapeView>(R.id.v_divider).setShapeDrawableColorResId(
					R.color.gray_e8e8e8, context.getThemeConfig()
				)
			}
		}

		@JvmStatic
		private fun setDisclaimer(activity: FragmentActivity, root: View) {
			root.findViewById<TextView>(R.id.tv_review_disclaimer)?.apply {
				val span = SpannableString(resources.getString(R.string.content_pdp_review_disclaimer))
				val reviewGuidelinesSpan =
					resources.getString(R.string.content_pdp_review_disclaimer_review_guidelines_span)
				// Each highlighted phrase must appear in the disclaimer text, so that the span
				// range lands on it.
				val reviewGuidelinesSpanIndex = span.indexOf(reviewGuidelinesSpan)

				val reviewGuidelineSpan = object : ClickableSpan() {
					override fun onClick(v: View) {
						val webViewPath =
							context.getString(R.string.content_code_web_view_page)
						Router.perform(
							activity, Router.Config()
								.setPath(webViewPath)
								.extra { putExtra("title", "Review Guidelines") }
								.extra {
									putExtra(
										"path",
										context.getString(R.string.pdp_review_guidelines_url)
									)
								}
								.animMode(transitZoomInHorizontally(activity))
						)
					}

					override fun updateDrawState(ds: TextPaint) {
						super.updateDrawState(ds)
						ds.isUnderlineText = false
					}
				}
				span.setSpan(
					reviewGuidelineSpan,
					reviewGuidelinesSpanIndex,
					reviewGuidelinesSpanIndex + reviewGuidelinesSpan.length,
					SPAN_EXCLUSIVE_EXCLUSIVE
				)

				val termsOfSaleSpan = resources.getString(R.string.content_pdp_review_disclaimer_terms_of_sale_span)
				val termsOfSaleSpanIndex = span.indexOf(termsOfSaleSpan)

				val reviewTermsOfSaleSpan = object : ClickableSpan() {
					override fun onClick(v: View) {
						val webViewPath =
							context.getString(R.string.content_code_web_view_page)
						Router.perform(
							activity, Router.Config()
								.setPath(webViewPath)
								.extra { putExtra("title", "Terms of Sale") }
								.extra {
									putExtra(
										"path",
										context.getString(R.string.pdp_term_of_sale_url)
									)
								}
								.animMode(transitZoomInHorizontally(activity))
						)
					}

					override fun updateDrawState(ds: TextPaint) {
						super.updateDrawState(ds)
						ds.isUnderlineText = false

					}
				}
				span.setSpan(
					reviewTermsOfSaleSpan,
					termsOfSaleSpanIndex,
					termsOfSaleSpanIndex + termsOfSaleSpan.length,
					SPAN_EXCLUSIVE_EXCLUSIVE
				)

				text = span
				// Both spans need LinkMovementMethod to be clickable.
				movementMethod = LinkMovementMethod.getInstance()
			}
		}

		@JvmStatic
		private fun hideAllSection(root: View) {
			root.findViewById<View>(R.id.cl_review_reward_tip)?.hide()
			root.findViewById<TextView>(R.id.tv_reward_badge)?.hide()
			root.findViewById<View>(R.id.ll_top_section)?.hide()
			root.findViewById<View>(R.id.s_top_section)?.hide()
			root.findViewById<TextView>(R.id.tv_verified_purchase)?.hide()
			root.findViewById<View>(R.id.ll_thumb_section)?.hide()
			root.findViewById<ReviewReaction>(R.id.rl_review_reaction)?.hide()
			root.findViewById<View>(R.id.ll_review_share)?.hide()
			root.findViewById<TextView>(R.id.tv_verified_purchase)?.hide()
			root.findViewById<View>(R.id.tl_prev)?.hide()
			root.findViewById<View>(R.id.vp_helpful_review_prev)?.hide()
		}

		@JvmStatic
		private fun showNewItems(
			baseActivity: BaseActivity,
			root: View,
			reviewItem: IReviewsItem,
			loginCallback: LoginCallback
		) {
			// These sections were hidden by hideAllSection and are shown again for the new layout.
			// Other rows appear only when their data allows it.
			root.findViewById<View>(R.id.cl_review_reward_tip)?.show()
			root.findViewById<View>(R.id.ll_top_section)?.show()
			root.findViewById<View>(R.id.s_top_section)?.show()

			reviewItem.run {
				updateThumbView(reviewItem, root)

				// The value is ignored, so both rewarded labels are set whenever isRewarded is
				// non-null, including false.
				isRewarded?.let {
					root.findViewById<TextView>(R.id.tv_helpful_review_rewarded_prev)?.let { rewardedPrev ->
						setRewarded(root.context, rewardedPrev, this)
					}
					root.findViewById<TextView>(R.id.tv_helpful_review_rewarded_next)?.let { rewardedNext ->
						setRewarded(root.context, rewardedNext, this)
					}
				}

				// As with isRewarded, the badge is shown for any non-null isShowRewardBadge.
				isShowRewardBadge?.let {
					root.findViewById<TextView>(R.id.tv_reward_badge)?.let { tvRewardBadge ->
						setBadge(root.context,tvRewardBadge, this)
					}
				}

				root.findViewById<TextView>(R.id.tv_verified_purchase)?.let {
					showVerifiedPurchaseIcon(it, this)
				}

				root.findViewById<View>(R.id.ll_helpful_review_recommended)?.let { llHelpfulReviewRecommended ->
					root.findViewById<ImageView>(R.id.iv_helpful_review_ok_hand_prev)
						?.let { ivHelpfulReviewOkHand ->
							updateHelpfulReview(
								baseActivity, reviewItem, llHelpfulReviewRecommended,
								ivHelpfulReviewOkHand
							)
						}
				}
			}

			root.findViewById<ReviewReaction>(R.id.rl_review_reaction)?.run {
				show()
				bindData(baseActivity,reviewItem, loginCallback)
			}

			root.findViewById<View>(R.id.rv_helpful_reviews)?.show()
			root.findViewById<View>(R.id.ll_write_a_review)?.hide()
			root.findViewById<View>(R.id.ll_write_a_review)?.hide()

			// The previous-review tab row and pager stay hidden after the new items are shown.
			root.findViewById<View>(R.id.tl_prev)?.hide()
			root.findViewById<ViewPager2>(R.id.vp_helpful_review_prev)?.hide()
		}

		@JvmStatic
		private fun showVerifiedPurchaseIcon(
			tvVerifiedPurchase: View, reviewItem: IReviewsItem
		) {
			// The label is shown only when weight, after toInt(), is above 1. Otherwise it stays
			// hidden from hideAllSection.
			if (reviewItem.weight.toInt() > 1) {
				tvVerifiedPurchase.show()
				(tvVerifiedPurchase as? TextView)?.setTextColorResById(R.color.green_27ae60, tvVerifiedPurchase.context.getThemeConfig())
			}
		}

		@JvmStatic
		private fun setReviewShare(
			baseActivity: BaseActivity,
			root: View,
			reviewItem: IReviewsItem
		) {
			root.findViewById<View>(R.id.ll_review_share).apply {
				setOnClickListener {
					baseActivity.mainTextLogger?.logReviewShareLink()
					ActivitySharePDPLinkAction.open(
						reviewItem.pid,
						baseActivity, Rect().also { root.getGlobalVisibleRect(it) }
					)
				}
				show()
			}
		}

		@JvmStatic
		private fun setRewarded(
			context: Context,
			rewardedPrev: View,
			item: IReviewsItem
		) {
			rewardedPrev.apply {
				(this as? TextView)?.apply {
					setHtmlText(
						context.getString(
							R.string.content_pdp_review_badge_rewarded,
							context.getString(R.string.content_pdp_review_helpful_review_reward_percent),
							context.getString(R.string.content_pdp_review_helpful_review_reward_time)
						)
					)
					setTextColor(
						getThemeConfig(context).getThemeColor(
							AttrTheme.DEFAULT,
							R.color.c3_green
						).toColor(context)
					)
				}
				setOnClickListener {
					ActivityShowReward.open(
						context = context,
						productInfo = ProductInfo(
							productId = item.pid,
							productFullName = item.productImageName ?: "",
							productTitle = item.productImageTitle ?: "",
							price = ""
						),
						cid = item.rewardCID,
						reward = item.reward,
						startViewRect = Rect().also { getGlobalVisibleRect(it) }
					)
				}
				show()
			}

		}
		@JvmStatic
		private fun setBadge(
			context: Context,
			tvRewardBadge: View,
			item: IReviewsItem
		) {
			tvRewardBadge.apply {
				show()
				(this as? TextView)?.setTextColor(
					getThemeConfig(context)
						.getThemeColor(
							AttrTheme.DEFAULT,
							R.color.c3_green
						)
						.toColor(context)
				)
			}
		}

		@JvmStatic
		internal fun updateHelpfulReview(
			baseActivity: BaseActivity,
			reviewItem: IReviewsItem,
			llRecommended: View,
			ivRecommended: View
		) {
			// The debounced listener drops rapid repeat taps, so one tap sends one toggle.
			llRecommended.setOnClickListener(object : Debounce.DebouncingOnClickListener() {
				override fun doClick(v: View) {
					baseActivity.mainTextLogger?.logReviewRecommend()
					// The requested state is the opposite of the icon's current selection. On
					// success the selection and the drawable are updated together so the next tap
					// toggles back.
					patchHelpfulReview(reviewItem.pid, !ivRecommended.isSelected, Consumer { favorited ->
						ivRecommended.isSelected = favorited
						(ivRecommended as? ImageView)?.setImageResource(
							if (favorited) R.drawable.ic_ok_hand_e else R.drawable.ic_ok_hand_d
						)
					})
				}
			})
		}

		@JvmStatic
		fun patchHelpfulReview(
			pid: String
			, state: Boolean
			, success: Consumer<Boolean>
		): Disposable =
			Single.just(state)
				.subscribe(success, Consumer { LoggerEvents.sendException(LoggerException(it)) })

		@JvmStatic
		private fun checkActionPermission(
			action: Int
			, consumer: Consumer<Int>
		): Disposable =
			Single.just(action)
				.subscribe(consumer, Consumer { LoggerEvents.sendException(LoggerException(it)) })

		@JvmStatic
		internal fun resolveVotingViolationStringId(violateCode: Int?): Int? =
			violateCode?.let { R.string.content_pdp_review_voting_violation }


		@JvmStatic
		internal fun updateThumbView(
			reviewItem: IReviewsItem,
			root: View
		) {

			root.findViewById<TextView>(R.id.tv_thumb_up).apply {
				show()
				text = reviewItem.upCount.toString()

				setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.ic_thumb_up_d,
					0,
					R.drawable.ic_arrow_next_small_g,
					0
				)

					// The listener is installed inside the consumer. With checkActionPermission it
					// is set right away during binding.
					checkActionPermission(
						1
						, Consumer {
							setOnClickListener {
								ActivitySubmitVote.open(
									reviewItem.pid,
									reviewItem.reviewIndex,
									1
									, result@{ upCount, downCount ->
										if (upCount == -1 || downCount == -1) {
											return@result
										}

										// A zero count also leaves the previous label in place.
										if (upCount != 0) {
											text = upCount.toString()
										}
									},
									Rect().also { getGlobalVisibleRect(it) }
								)
							}
						}
					)

			}

			root.findViewById<TextView>(R.id.tv_divider)
				.apply {
					setTextColorResById(R.color.white_ffffff, getThemeConfig())
				}

			root.findViewById<TextView>(R.id.tv_thumb_down)
				.apply {

					show()
					text = reviewItem.downCount.toString()

					setCompoundDrawablesRelativeWithIntrinsicBounds(
						R.drawable.ic_thumb_down_d,
						0,
						R.drawable.ic_arrow_next_small_g,
						0
					)

					checkActionPermission(
						1
						, Consumer {
							setOnClickListener {
								ActivitySubmitVote.open(
									reviewItem.pid,
									reviewItem.reviewIndex,
									-1
									, result@{ upCount, downCount ->
										if (upCount == -1 || downCount == -1) {
											return@result
										}

										if (downCount != 0) {
											text = downCount.toString()
										}
									},
									Rect().also { getGlobalVisibleRect(it) }
								)
							}
						}
					)


				}

		}

	}
}
