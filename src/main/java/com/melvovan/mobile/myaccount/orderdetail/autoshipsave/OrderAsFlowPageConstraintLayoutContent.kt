@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // reads ConstraintLayoutBaseScope.helpersHashCode, as the inlined ConstraintLayout does
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.Dimension

import com.melvovan.android.compose.ui.button.ICLButtonRowGroup
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.gradientBackground
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountKoinContext
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.qualifier.named

/**
 * Carries everything one pager page needs to place its header, scrollable body, two edge shadows
 * and bottom buttons inside a ConstraintLayoutScope that the caller already owns. invoke must run
 * during composition inside that scope. onHelpersChanged is called after composition when the
 * scope's helper hash has moved.
 */
class OrderAsFlowPageConstraintLayoutContent(
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val currentStep: OrderASFlow,
    private val fragment: OrderASFragment,
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
    private val pageState: PagerState,
    private val page: Int,
    private val shadowTypeState: State<Int>,
) {
    /**
     * Composes the page. currentStep.flowType selects the header icon, title, button label, body
     * content and button set. The steps run in order: snapshot the helper hash, reset the scope,
     * build the children, then compare the hash.
     */
    @Composable
    operator fun invoke() {
        // The hash is read before reset so the check at the end can tell whether this pass
        // registered different helpers than the previous one.
        val helpersHash = scope.helpersHashCode
        // Clears the refs and helpers left from the last composition so createRefs hands out a
        // fresh set each pass. It has to come after the hash is read, or that snapshot would be
        // lost.
        scope.reset()
        with(scope) {
            // All five references are created up front because constraints point across children.
            // For example, the scroll column links to both startIcon.bottom and completeButton.top
            // before the button column is composed.
            val (startIcon, scroll, completeButton, startShadow, bottomShadow) = createRefs()
            // These three vals have no initializer. Every when branch, else included, assigns all
            // three, so each one is definitely set before use.
            val startRes: Int
            val title: String
            val btnText: String

            // For example, flowType 3 gives the checked icon, the created title and the
            // view-detail label. Any value outside 0..3 falls to else, which pairs the setup title
            // with the subscribe label.
            when (currentStep.flowType) {
                0 -> {
                    startRes = R.drawable.ic_pop_as
                    title = stringResource(com.melvovan.mobile.myaccount.R.string.ids_as_setup_title)
                    btnText = stringResource(com.melvovan.mobile.myaccount.R.string.ids_btn_continue)
                }
                1 -> {
                    startRes = R.drawable.ic_pop_nav_left
                    title = stringResource(com.melvovan.mobile.myaccount.R.string.ids_lbl_as_app_delivery_details)
                    btnText = stringResource(com.melvovan.mobile.myaccount.R.string.ids_lbl_subscribe)
                }
                2 -> {
                    // The country CMS map wins when it has this key. A missing key yields null,
                    // and only then is the bundled string resource composed as the fallback.
                    title = fragment.viewModel.getCmsDataSource().cmsKeysForCountry["IDS_AS_MELATONIN_NOTICE_TITLE"]
                        ?: stringResource(com.melvovan.mobile.myaccount.R.string.ids_as_melatonin_notice_title)
                    startRes = R.drawable.ic_pop_nav_left
                    btnText = stringResource(com.melvovan.mobile.myaccount.R.string.ids_lbl_subscribe)
                }
                3 -> {
                    startRes = R.drawable.ic_pop_checked
                    title = stringResource(com.melvovan.mobile.myaccount.R.string.ids_as_created_title)
                    btnText = stringResource(com.melvovan.mobile.myaccount.R.string.ids_btn_view_detail)
                }
                else -> {
                    startRes = R.drawable.ic_pop_as
                    title = stringResource(com.melvovan.mobile.myaccount.R.string.ids_as_setup_title)
                    btnText = stringResource(com.melvovan.mobile.myaccount.R.string.ids_lbl_subscribe)
                }
            }
            // The header is a fixed 64dp row pinned to the parent's top-start corner. Both the
            // scroll column and the top shadow hang from its bottom edge.
            Row(
                modifier = Modifier
                    .height(64.dp)
                    .constrainAs(startIcon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only flowTypes 1 and 2 get a tinted start icon that can be tapped to go back one
                // page. Every other step shows the icon untinted and without a click handler.
                if (currentStep.flowType == 1 || currentStep.flowType == 2) {
                    Image(
                        painter = painterResource(id = startRes),
                        contentDescription = "startRes",
                        colorFilter = ColorFilter.tint(colorResource(R.color.ColorTextPrimary)),
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .size(40.dp)
                            .clickable {
                                // scrollToPage suspends, so it is launched in the passed
                                // coroutineScope instead of running inside the click callback.
                                coroutineScope.launch {
                                    pageState.scrollToPage(page - 1)
                                }
                            }
                            .padding(8.dp)
                            .id("OrderAsStartIcon")
                    )
                } else {
                    // The modifier order makes a 40dp box with 8dp inner padding, so the drawn
                    // icon is 40 - 2 × 8 = 24dp. In the clickable variant above, the tap area is
                    // the full 40dp box.
                    Image(
                        painter = painterResource(id = startRes),
                        contentDescription = "startRes",
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .size(40.dp)
                            .padding(8.dp)
                            .id("OrderAsStartIcon")
                    )
                }
                // The flowType 2 title sets no maxLines, so a long notice title can wrap. That
                // step also has no close icon, and weight(1f) lets the title take the rest of the
                // row.
                if (currentStep.flowType == 2) {
                    ICLText(
                        text = title,
                        style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.ColorTextPrimary)),
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .padding(start = 2.dp, end = 4.dp)
                            .weight(1f)
                            .id("OrderAsTitle")
                    )
                } else {
                    // Every other step limits the title to one ellipsized line and keeps room for
                    // the close icon at the end.
                    ICLText(
                        text = title,
                        style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.ColorTextPrimary)),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .padding(start = 2.dp, end = 4.dp)
                            .weight(1f)
                            .id("OrderAsTitle")
                    )
                    // The close icon routes through the activity's back handling. If the fragment
                    // has no activity, the ?. call does nothing.
                    Image(
                        painter = painterResource(id = R.drawable.ic_pop_close),
                        contentDescription = "startRes",
                        colorFilter = ColorFilter.tint(colorResource(R.color.ColorTextPrimary)),
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(40.dp)
                            .clickable { fragment.activity?.onBackPressed() }
                            .padding(8.dp)
                            .id("OrderAsEndIcon")
                    )
                }
            }
            // fillToConstraints sizes the body to exactly the gap between the header bottom and
            // the button column top. Content taller than that gap scrolls through the shared
            // scrollState. nestedScroll comes before verticalScroll so the interop connection can
            // pass this column's scroll deltas to the enclosing View hierarchy.
            Column(
                modifier = Modifier
                    .constrainAs(scroll) {
                        top.linkTo(startIcon.bottom)
                        bottom.linkTo(completeButton.top)
                        height = Dimension.fillToConstraints
                    }
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This when has no else, so a flowType outside 0..3 leaves the body empty.
                when (currentStep.flowType) {
                    0 -> {
                        // The price model is non-null only while the price state is Success.
                        // Loading or error states give null, and ProductCard and the picker
                        // receive that null.
                        val priceModel: ASProductPriceModel? = (fragment.viewModel.getSubscribePriceState().value as? DataState.Success<*>)?.data as ASProductPriceModel?
                        fragment.ProductCard(currentStep, priceModel, fragment.viewModel.getDetailLiveData().value?.data?.od)
                        // Within flowType 0, only the new-customer step adds the education
                        // messages between the card and the picker.
                        if (currentStep == OrderASFlow.NewAsCustomerSetupSubscription) {
                            fragment.NewAsCustomerEducationMessages(priceModel)
                        }
                        fragment.QuantityAndDeliveryEveryPicker(priceModel)
                    }
                    2 -> {
                        fragment.ImportantNotice()
                    }
                    1 -> {
                        // Two OrderASFlow values share flowType 1. ScheduledDeliveryDetails gets
                        // its own body, and every other flowType 1 step shows DeliveryDetails.
                        if (currentStep == OrderASFlow.ScheduledDeliveryDetails) {
                            fragment.ScheduledDeliveryDetails()
                        } else {
                            fragment.DeliveryDetails()
                        }
                    }
                    3 -> {
                        // This is the same Success-only price lookup as in flowType 0. The
                        // subscription creation data is likewise null unless its own state is
                        // Success.
                        val successResult: DataState.Success<*>? = fragment.viewModel.getSubscribePriceState().value as? DataState.Success<*>
                        val priceModel: ASProductPriceModel? = successResult?.data as ASProductPriceModel?
                        fragment.ProductCard(currentStep, priceModel, fragment.viewModel.getDetailLiveData().value?.data?.od)
                        fragment.SubscriptionCreationInfo((fragment.viewModel.getSubscriptionCreationState().value as? DataState.Success<*>)?.data as SubscriptionCreation?)
                    }
                }
            }
            // Shadow under the header, shown for shadow types 1 and 3
            Spacer(
                modifier = Modifier
                    .constrainAs(startShadow) { top.linkTo(startIcon.bottom) }
                    .fillMaxWidth()
                    .height(8.dp)
                    .gradientBackground(
                        colors = listOf(
                            when (shadowTypeState.value) {
                                // Reading shadowTypeState.value here makes the modifier recompose
                                // when the value changes. Type 1 shows both shadows, 2 only the
                                // bottom one, 3 only this top one, and any other value shows
                                // neither. For example, type 2 leaves this gradient fully
                                // transparent.
                                1, 3 -> fragment.shadowColor
                                else -> Color.Transparent
                            }, Color.Transparent
                        ),
                        angle = 270f
                    )
            )
            // Shadow above the bottom buttons, shown for shadow types 1 and 2
            Spacer(
                modifier = Modifier
                    .constrainAs(bottomShadow) { bottom.linkTo(completeButton.top) }
                    .fillMaxWidth()
                    .height(8.dp)
                    .gradientBackground(
                        colors = listOf(
                            when (shadowTypeState.value) {
                                // This bottom shadow is anchored to the button column's top, so it
                                // overlays the last 8dp of the scroll area. Both Spacers follow
                                // the scroll column in composition order, which puts them above
                                // it.
                                1, 2 -> fragment.shadowColor
                                else -> Color.Transparent
                            }, Color.Transparent
                        ),
                        angle = 90f
                    )
            )
            // The button column is pinned to the parent bottom. Its measured height decides where
            // the scroll column ends.
            Column(
                modifier = Modifier
                    .constrainAs(completeButton) { bottom.linkTo(parent.bottom) }
                    .padding(start = 20.dp, bottom = 16.dp, end = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // flowType 2 composes no button here. Values outside 0..3 also produce none.
                when (currentStep.flowType) {
                    2 -> {
                    }
                    3 -> {
                        // The click handler is a new OrderAsFlowPageLogin built from the fragment
                        // on each recomposition.
                        ICLTextButton(
                            onClick = OrderAsFlowPageLogin(fragment),
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .height(48.dp)
                                .fillMaxWidth()
                                .id("OrderASBottomButton"),
                            text = btnText
                        )
                    }
                    0 -> {
                        // The new-customer step gets a two-button group. Other flowType 0 steps
                        // get one full-width button that advances the pager.
                        if (currentStep == OrderASFlow.NewAsCustomerSetupSubscription) {
                            ICLButtonRowGroup(
                                Modifier
                                    .padding(top = 16.dp)
                                    .fillMaxWidth(),
                                stringResource(com.melvovan.mobile.myaccount.R.string.ids_as_no_thanks),
                                btnText,
                                onPositiveClick = {
                                    fragment.activity?.finish()
                                },
                                // "No thanks" closes the whole activity, while the right button
                                // loads the delivery details and then moves to the next page.
                                onNegativeClick = OrderAsFlowPageContinue(fragment, coroutineScope, pageState, page)
                            )
                        } else {
                            // page is passed in so the handler can move the pager onward from this
                            // page.
                            ICLTextButton(
                                onClick = OrderAsFlowPageContinue(fragment, coroutineScope, pageState, page),
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .height(48.dp)
                                    .fillMaxWidth()
                                    .id("OrderASBottomButton"),
                                text = btnText
                            )
                        }
                    }
                    1 -> {
                        // The melatonin flag is recomputed only while the bundle state is Success.
                        // In any other state, fragment.isMelatoninWarningProduct keeps whatever
                        // value it last had.
                        val bundleState = fragment.viewModel.getSubscribeBundleState().value
                        if (bundleState is DataState.Success<*>) {
                            val bundle = bundleState.data as AsSubscribeBundle?
                            fragment.isMelatoninWarningProduct = when (currentStep) {
                                // The scheduled step looks up the delivery at the selected index.
                                // getOrNull turns an out-of-range index into false; for example,
                                // index 3 on a two-item list. Other steps check only the first
                                // delivery, and a null or empty list also gives false.
                                OrderASFlow.ScheduledDeliveryDetails -> {
                                    val selectedDelivery = fragment.viewModel.getSelectedDeliveryState().value
                                    bundle?.deliveryList?.getOrNull(selectedDelivery)?.isMelatoninWarningProduct ?: false
                                }
                                else -> bundle?.deliveryList?.firstOrNull()?.isMelatoninWarningProduct ?: false
                            }
                            // The checkbox appears only for warning products. Its checked state is
                            // kept on the fragment, not in composition state, so the subscribe
                            // handler below sees the same value. Its onClick advances to page + 1.
                            if (fragment.isMelatoninWarningProduct) {
                                AuCheckboxWarning(
                                    checked = fragment.auMelatoninChecked,
                                    onCheckedChange = { checked ->
                                        fragment.auMelatoninChecked = checked
                                    },
                                    onClick = {
                                        coroutineScope.launch {
                                            pageState.scrollToPage(page + 1)
                                        }
                                    }
                                )
                            }
                        }
                        // stringResource is composable, so the error text is resolved here during
                        // composition and handed to the guard, which runs outside composition.
                        val melatoninError = stringResource(com.melvovan.mobile.myaccount.R.string.ids_as_simple_melatonin_err)
                        ICLTextButton(
                            // Subscribes, unless the melatonin notice is still unchecked, which
                            // shows melatoninError instead.
                            onClick = OrderAsFlowPageSubscribeGuard(fragment, melatoninError, coroutineScope, pageState, page),
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .height(48.dp)
                                .fillMaxWidth()
                                .id("OrderASBottomButton"),
                            text = btnText
                        )
                    }
                }
                // This block appears only for the DeliveryDetails step itself, not for
                // ScheduledDeliveryDetails, and sits below the bottom button.
                if (currentStep == OrderASFlow.DeliveryDetails) {
                    Column(
                        modifier = Modifier
                            .padding(top = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val successResult = fragment.viewModel.getSubscribeBundleState().value
                        // BOGO info shows only when the first delivery's first remind message has
                        // a type exactly equal to "Bogo". The comparison is case-sensitive, and a
                        // null bundle, delivery or message list skips the block.
                        if (successResult is DataState.Success<*>) {
                            val bundle = successResult.data as AsSubscribeBundle?
                            val bundleDelivery = bundle?.deliveryList?.firstOrNull()
                            val remindMessages = bundleDelivery?.remindMessages
                            val remindMessage = remindMessages?.firstOrNull()
                            if (remindMessage != null && remindMessage.type == "Bogo") {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    Spacer(Modifier.height(6.dp))
                                    fragment.BoGoInfo(remindMessage)
                                    Spacer(Modifier.height(10.dp))
                                }
                            }
                        }
                        // The privacy HTML comes from the ASStrings definition registered under
                        // the "order_as_strings" qualifier in MyAccountKoinContext. It is fetched
                        // on every composition, and Koin's get throws if no such definition is
                        // registered.
                        val htmlText: String = MyAccountKoinContext.get().get<ASStrings>(named("order_as_strings"))
                            .getString(com.melvovan.mobile.cms.R.string.ids_lbl_as_app_order_privacy)
                        // Link taps in the privacy text go to an OrderAsFlowPageTermsLink built
                        // from the fragment.
                        ICLHtmlText(
                            text = htmlText,
                            style = TextStyle(color = colorResource(R.color.ColorTextSecondary), fontSize = 12.sp, lineHeight = 16.sp),
                            hyperlinkTextStyle = HyperlinkTextStyle(colorResource(R.color.ColorTextLink)),
                            onLinkClick = OrderAsFlowPageTermsLink(fragment),
                            modifier = Modifier.id("OrderAsPrivacy")
                        )
                    }
                }
            }
        }
        // Helpers registered during composition changed, so constraints must be rebuilt
        if (scope.helpersHashCode != helpersHash) {
            // The comparison runs after every constrainAs call in this pass. invoke itself
            // rebuilds nothing; the caller's callback decides how to react.
            onHelpersChanged()
        }
    }
}
