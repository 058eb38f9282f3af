/*
 * Turns each PDP interaction intent into one action: most become one-shot side effects through
 * sendEffect, while popups, tooltips and the chat drawer are shown or hidden by copying the screen
 * state in update. A few intents go straight to the optional callback, and chatbot intents also
 * report to SageBotTracker. The only state the handler keeps itself is the set of chatbot
 * entrances already reported, which lasts as long as the handler instance.
 */
package com.melvovan.mobile.product.pdp.compose.model

import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.chatbot.SageBotEntrance
import com.melvovan.mobile.product.chatbot.SageBotTracker
import com.melvovan.mobile.product.pdp.compose.ITestedPopupState

/**
 * Implements IntentHandler for PdpInteractionIntent only; sendEffect, update and callback come
 * from BaseIntentHandler over the given context.
 */
class PdpInteractionIntentHandler(context: IntentHandlerContext) : BaseIntentHandler(context), IntentHandler<PdpInteractionIntent> {

    /**
     * Records which entrances have already been tracked as shown, so each one is reported at most
     * once per handler instance even if the UI reports it many times.
     */
    private val shownSageBotEntrances = mutableSetOf<SageBotEntrance>()

    /**
     * The when has no else branch, so each intent type must have its own case here.
     */
    override suspend fun handle(intent: PdpInteractionIntent) {
        when (intent) {
            // Navigation and scroll intents like this one change no state; they only emit the
            // matching side effect for the screen to act on.
            PdpInteractionIntent.ClickRatingBar -> {
                sendEffect(PdpSideEffect.ScrollToReview)
            }

            PdpInteractionIntent.ClickWriteReview -> {
                sendEffect(PdpSideEffect.OpenWriteReview)
            }

            PdpInteractionIntent.ClickQnA -> {
                sendEffect(PdpSideEffect.NavigateToQnA)
            }

            PdpInteractionIntent.ClickOverview -> {
                sendEffect(PdpSideEffect.ScrollToOverview)
            }

            PdpInteractionIntent.ClickDetail -> {
                sendEffect(PdpSideEffect.ScrollToDetail)
            }

            is PdpInteractionIntent.ClickBrand -> {
                sendEffect(PdpSideEffect.NavigateToBrandPLP(intent.url))
            }

            is PdpInteractionIntent.ClickGalleryPage -> {
                sendEffect(PdpSideEffect.ClickGalleryPage(intent.page))
            }

            PdpInteractionIntent.ClickShareButton -> {
                sendEffect(PdpSideEffect.StartShare)
            }

            PdpInteractionIntent.ClickSearchButton -> {
                sendEffect(PdpSideEffect.NavigateToSearchLanding)
            }

            is PdpInteractionIntent.ClickTamara -> {
                sendEffect(PdpSideEffect.ClickTamara(intent.detail))
            }

            is PdpInteractionIntent.ClickAddToWishList -> {
                sendEffect(PdpSideEffect.AddToWishlist(intent.buttonType))
            }

            is PdpInteractionIntent.ClickViewOrder -> {
                sendEffect(PdpSideEffect.ViewOrder(intent.orderHistory))
            }

            is PdpInteractionIntent.OpenPdp -> {
                // All four navigation fields are passed through unchanged to the side effect.
                sendEffect(PdpSideEffect.NavigateToPdp(intent.pid, intent.index, intent.location, intent.sponsored))
            }

            is PdpInteractionIntent.ClickSetupSubscription -> {
                sendEffect(PdpSideEffect.SetupSubscription(intent.subscription))
            }

            is PdpInteractionIntent.ClickManageSubscription -> {
                sendEffect(PdpSideEffect.ManageSubscription(intent.subscription))
            }

            is PdpInteractionIntent.ClickItemSimilarItem -> {
                sendEffect(PdpSideEffect.ViewSimilarItem(intent.item, intent.index))
            }

            PdpInteractionIntent.ClickAddNotifyMe -> {
                sendEffect(PdpSideEffect.AddNotifyMe)
            }

            PdpInteractionIntent.ClickRemoveNotifyMe -> {
                sendEffect(PdpSideEffect.RemoveNotifyMe)
            }

            is PdpInteractionIntent.OpenDeepLink -> {
                sendEffect(PdpSideEffect.OpenDeepLink(intent.url))
            }

            PdpInteractionIntent.ClickClearanceTip -> {
                sendEffect(PdpSideEffect.ShowClearanceTip)
            }

            // Example: product with part number P and iTestedImageIndices [1, null, 3, 5] gives
            // [1, 3, 5] after nulls are removed, then [1, 3], so the popup gets large URLs for P
            // with indices "1" and "3". A null product or null list yields an empty list, and any
            // URL that ImageUtil returns as null is skipped.
            PdpInteractionIntent.DisplayITestTip -> {
                // Image URLs for every iTested index except the last one
                update { copy(iTestedPopupState = ITestedPopupState(true, run { product?.partNumber to product?.iTestedImageIndices }.let { (id, iTestedImageIndices) -> iTestedImageIndices.orEmpty().filterNotNull().dropLast(1).mapNotNull { ImageUtil.assembleImageURLFromPartNumberAndIndex(id, it.toString(), ImageUtil.ImageSize.L) } })) }
            }

            PdpInteractionIntent.DismissITestTip -> {
                // Hiding rebuilds the popup state from the visibility flag alone and does not keep
                // the previous image list.
                update { copy(iTestedPopupState = ITestedPopupState(false)) }
            }

            is PdpInteractionIntent.ClickCheckBox -> {
                // When no callback is set, the checkbox change is silently ignored and no state
                // changes.
                callback?.getFrequentlyPurchasedTogether(intent.selectedIds)
            }

            is PdpInteractionIntent.DisplayTooltip -> {
                update {
                    // The state also holds the hyperlink click handler from the intent, so the
                    // rendered tooltip can run it directly.
                    copy(tooltipState = TooltipState(
                            isVisible = true,
                            title = intent.title,
                            content = intent.content,
                            description = intent.description,
                            onHyperLinkClick = intent.onHyperLinkClick,
                        )
                    )
                }
            }

            is PdpInteractionIntent.DisplaySplitOrderFreeShippingTooltip -> {
                sendEffect(PdpSideEffect.ShowSplitOrderFreeShippingToolTip)
            }

            // Clearing to null rather than setting isVisible to false drops the title, content and
            // link handler held by the previous tooltip.
            PdpInteractionIntent.DismissTooltip -> {
                update {
                    copy(tooltipState = null)
                }
            }

            is PdpInteractionIntent.SendAWSEvent -> {
                sendEffect(PdpSideEffect.SendAWSEvent(intent.bUrl))
            }

            is PdpInteractionIntent.ApplyPublicPCode -> {
                // The coupon code goes to the callback as is; with no callback nothing happens.
                callback?.applyCouponCode(intent.code)
            }

            // As with the general tooltip, hiding clears the whole state to null rather than only
            // marking it invisible.
            PdpInteractionIntent.DismissCertificationTooltip -> {
                update {
                    copy(certificationTooltipState = null)
                }
            }

            is PdpInteractionIntent.DisplayCertificationTooltip -> {
                update {
                    copy(
                        certificationTooltipState = CertificationTooltipState(
                            isVisible = true,
                            icon = intent.icon,
                            title = intent.title,
                            content = intent.content
                        )
                    )
                }
            }

            PdpInteractionIntent.DisplayQualityPickPopup -> {
                update {
                    copy(displayQualityPickPopup = true)
                }
            }

            PdpInteractionIntent.DismissQualityPickPopup -> {
                update {
                    copy(displayQualityPickPopup = false)
                }
            }

            is PdpInteractionIntent.OpenChatDrawer -> {
                // Tracking runs before the drawer opens and reads the product id from the current
                // state at that moment; it is null when no product is loaded.
                SageBotTracker.trackOpen(intent.entrance, context.getState().product?.pid)
                update {
                    copy(showChatDrawer = true, chatInitialQuestion = intent.initialQuestion)
                }
            }

            is PdpInteractionIntent.SageBotEntranceShown -> {
                // add returns true only when the entrance was not in the set yet: the first report
                // of an entrance tracks it, and later reports of that entrance do nothing.
                if (shownSageBotEntrances.add(intent.entrance)) {
                    SageBotTracker.trackEntranceShow(intent.entrance, context.getState().product?.pid)
                }
            }

            // The initial question is cleared along with the flag, so a later open that passes no
            // question does not reuse the old one.
            PdpInteractionIntent.DismissChatDrawer -> {
                update {
                    copy(showChatDrawer = false, chatInitialQuestion = null)
                }
            }

            is PdpInteractionIntent.ClickComparisonFeedback -> {
                // Only the success flag is passed on; the side effect handles the actual
                // submission.
                sendEffect(PdpSideEffect.SubmitComparisonFeedback(intent.isSuccess))
            }
        }
    }
}
