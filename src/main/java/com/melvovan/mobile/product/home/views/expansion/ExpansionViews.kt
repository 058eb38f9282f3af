/*
 * Renders the home screen's overlay layer: a composable collects ExpansionViewModel state and
 * one-shot effects and draws drawers, popups, a toast and a tooltip over the page. Lifecycle
 * observers feed intents back to the view model: LoadData on each start of the local lifecycle
 * owner, UpdateActionRequiredCounter on resume, and CalibrateActionRequiredCounter when the whole
 * process pauses. Effects pass through processEffect to deeplink routing, payment navigation,
 * loading indicators or the shared toast state. A separate Rx stream of location models can open a
 * confirmation dialog, throttled by a timestamp kept in PreferenceManager. Most steps send
 * exceptions to HandleExceptionUtils instead of letting them escape.
 */
package com.melvovan.mobile.product.home.views.expansion

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.component.CheckoutUIComponent
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.cart.helper.ApplyCouponHelper
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.hiddenLoading
import com.melvovan.mobile.product.ext.showLoading
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.NeoHomeViewModel
import com.melvovan.mobile.product.home.views.sections.CategoryDrawer
import com.melvovan.mobile.product.home.views.sections.whereyouleft.WhereYouLeftProductListDrawer
import com.melvovan.mobile.product.newhome.compose.RetentionPopup
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.LatestOrder
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newonboarding.OnboardingCouponCode
import com.melvovan.mobile.product.newonboarding.ToastMessagePromoTipsView
import com.melvovan.mobile.product.pdp.compose.component.GeneralTooltip
import com.melvovan.mobile.product.plp.compose.SimilarItemDrawer
import com.melvovan.mobile.product.qna.findActivity as findActivityQna
import com.melvovan.mobile.product.qna.ui.ToastDialog
import com.melvovan.mobile.product.qna.ui.ToastState
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import com.melvovan.mobile.service.prepay.model.UpdatePaymentData
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Shows the dialog at most once per period. It returns early while the stored "PROPERTY_CCL_POPUP"
 * time is still inside the 7-day window as TimeUtils judges it, or when the model is null.
 */
private fun showLocationConfirmationDialog(
    act: FragmentActivity,
    model: CustomerLocalesAndCountryCodeModel?,
) {
    try {
        if (!TimeUtils.isOutOfPeriodByDay("PROPERTY_CCL_POPUP", 7) || model == null) return

        // The timestamp is saved before the dialog is built, so the period restarts even if
        // building or showing the dialog later throws.
        PreferenceManager.getInstance().setLongValue("PROPERTY_CCL_POPUP", System.currentTimeMillis())

        // Strings are resolved from act here, so the dialog gets plain text under the keys it
        // reads.
        val bundle =
            Bundle().apply {
                putString("EXTRA_TITLE", act.getString(R.string.ids_app_confirm_title))
                putString("EXTRA_CONTENT", act.getString(R.string.ids_app_confirm_ccl_desc))
                putString("EXTRA_LEFT_BUTTON", act.getString(R.string.ids_app_btn_maybe_later))
                putString("EXTRA_RIGHT_BUTTON", act.getString(R.string.ids_app_location_confirmation_setting))
            }

        // The factory result is cast to AppCompatDialogFragment. Any other type throws
        // ClassCastException, which the outer catch handles, so no dialog appears but the
        // timestamp is already saved.
        DialogUtil.showForceDialog(act, DialogFactory.getDialogWithBundle(100, bundle,
            object : OnDialogAction {
                override fun onButton3(fragment: DialogFragment?) {
                }

                // Starts the activity from MyAccountService.getRegionalIntent for this model with
                // a slide transition, then dismisses the dialog. onButton3 does nothing.
                override fun onButton2(fragment: DialogFragment?) {
                    try {
                        act.startActivity(
                            GlobalContext.get().get<MyAccountService>().getRegionalIntent(
                                act, 2,
                                model
                            )
                        )
                        act.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        fragment?.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton2", e, "Product")
                    }
                }

                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // throws once the activity has saved its state.
                override fun onButton1(fragment: DialogFragment?) {
                    try {
                        fragment?.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton1", e, "Product")
                    }
                }
            }
        ) as AppCompatDialogFragment)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showLocationConfirmationDialog", e, "Product")
    }
}

/**
 * Reads state and effects from ExpansionViewModel, keeps the observers registered for the life of
 * the composition, and shows each overlay only while its slice of state is present.
 */
@Composable
fun ExpansionViews() {
    val context = LocalContext.current
    val viewModel: ExpansionViewModel = viewModel()
    val state by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    // Kept across recompositions. processEffect writes it on ShowToast and ToastDialog reads it.
    val toastState =
        remember {
            mutableStateOf(
                ToastState(),
            )
        }

    // Effects that arrive while the context has no Activity are dropped. processEffect does not
    // suspend, so collectLatest never cuts one short.
    LaunchedEffect(Unit) {
        viewModel.effect.collectLatest { effect ->
            context.findActivityQna()?.also { act ->
                processEffect(act, effect, toastState)
            }
        }
    }

    // Hooks checkout destination events to the fragment in content_main, if one is found, then
    // subscribes to the location stream on the schedulers from schedulers(). A null activity makes
    // both steps no-ops.
    LaunchedEffect(Unit) {
        val activity = context as? FragmentActivity
        try {
            val currentFragment = activity?.supportFragmentManager?.findFragmentById(R.id.content_main)
            val checkoutUIComponent = GlobalContext.get().get<CheckoutUIComponent>()
            currentFragment?.also { checkoutUIComponent.observeDestinationEvents(it) }
            val disposable = viewModel.cclObservable
                .compose(schedulers<CustomerLocalesAndCountryCodeModel>())
                .subscribe({ countryModel ->
                    activity?.also { act -> showLocationConfirmationDialog(act, countryModel) }
                }, {
                    Timber.e(it)
                    AnalyticsUtil.getInstance().logException(it)
                })
            // awaitCancellation keeps the subscription alive until this composition leaves. The
            // finally block then disposes it, and the outer catch swallows the resulting
            // cancellation along with any other Throwable.
            try {
                awaitCancellation()
            } finally {
                disposable.dispose()
            }
        } catch (_: Throwable) {
        }
    }

    // Refreshes the counter on every resume of the local lifecycle. Nothing is needed on pause.
    LifecycleResumeEffect(true) {
        viewModel.dispatchIntent(ExpansionIntent.UpdateActionRequiredCounter)
        onPauseOrDispose {
        }
    }

    // Observes the process lifecycle, not the screen's, so calibration runs when the whole app
    // pauses. The observer is removed on dispose so it does not outlive the composition.
    DisposableEffect(Unit) {
        val lifecycleObserver =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) {
                    viewModel.dispatchIntent(ExpansionIntent.CalibrateActionRequiredCounter)
                }
            }
        val lifecycle = ProcessLifecycleOwner.get()
        lifecycle.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            try {
                lifecycle.lifecycle.removeObserver(lifecycleObserver)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("dispose", ex, "Product")
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so the observer moves if the owner changes. addObserver replays events
    // up to the current state, so an already-started owner gets LoadData at once.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    viewModel.dispatchIntent(ExpansionIntent.LoadData)
                }
            }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            try {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("dispose", ex, "Product")
            }
        }
    }
    // An empty replacements list hides the drawer the same way a missing item would.
    state.similarItem.takeIf { it.replacements.isNotEmpty() }?.also { similarItem ->
        TagScope("similarItem") {
            SimilarItemDrawer(
                source = "plp",
                currentItem = similarItem.currentItem,
                replacements = similarItem.replacements,
                onDismiss = {
                    viewModel.dispatchIntent(ExpansionIntent.CloseSimilarItemDrawer)
                },
            )
        }
    }

    // ToastDialog is composed whether or not the drawer shows. The drawer needs
    // showWhereYouLeftOffDrawer and shows its skeleton while isWhereYouLeftOffSkeletonVisible is
    // true.
    state.whereYouLeftOff.also { whereYouLeft ->
        TagScope("toast") { ToastDialog(toastState) {} }
        if (state.showWhereYouLeftOffDrawer) {
            TagScope("whereYouLeftProductList") {
                WhereYouLeftProductListDrawer(
                    title = whereYouLeft.title,
                    subtitle = whereYouLeft.subtitle,
                    eventTargetId = whereYouLeft.eventTargetId,
                    products = whereYouLeft.products,
                    dispatchIntent = viewModel::dispatchIntent,
                    isLoading = state.isWhereYouLeftOffSkeletonVisible,
                )
            }
        }
    }
    // May be null. In that case the retention popup is skipped and language preferences are never
    // saved.
    val activity = context.findActivityQna()
    state.catData?.also { data ->
        val neoHomeViewModel: NeoHomeViewModel = viewModel()
        TagScope("categoryDrawer") {
            CategoryDrawer(
                data = data,
                onIntent = neoHomeViewModel::dispatchIntent,
                didDismiss = { viewModel.dispatchIntent(ExpansionIntent.HideSubCategory) },
            )
        }
    }

    // Null or empty items hide the popup. Null entries are filtered out, and the title falls back
    // to "Notifications". Each page change dispatches ClickUpdatePayment for that entry and fires
    // two tracking calls.
    state.actionRequiredPopup.takeIf { !it.items.isNullOrEmpty() }?.also { item ->
        TagScope("actionRequired") {
            ActionRequiredPopup(
                orders = item.items?.filterNotNull() ?: emptyList(),
                title = item.title ?: "Notifications",
                onPageChange = {
                    viewModel.dispatchIntent(ExpansionIntent.ClickUpdatePayment(it))
                    NeoHomeTracker.trackButtonClick(
                        interactionType = "update payment",
                        locationDetail = "hp notification module",
                    )
                    NeoHomeTracker.trackHomepageClick()
                },
                onClose = { viewModel.dispatchIntent(ExpansionIntent.HideActionRequiredPopup) },
            )
        }
    }

    // showing is remembered here, so after a dismiss or button tap the popup stays hidden for this
    // composition even while retention remains non-null. The button starts applying the retention
    // code and hides at once, without waiting for the callback, which toasts toastText only if
    // present.
    state.retention?.also { model ->
        activity?.also { act ->
            val showing = remember { mutableStateOf(true) }
            TagScope("retention") {
                RetentionPopup(
                    showDialog = showing.value,
                    buttonText = model.actionText ?: stringResource(R.string.ids_app_retention_claim_offer),
                    response = model,
                    onButtonClick = {
                        ApplyCouponHelper.startApplyCouponCode(
                            act,
                            OnboardingCouponCode.getRetentionCode(),
                            callBack = {
                                model.toastText?.let { text ->
                                    val toastView = ToastMessagePromoTipsView(act)
                                    toastView.setMessage(text)
                                    toastView.show(act)
                                }
                            },
                        )
                        showing.value = false
                    },
                    onDismiss = { showing.value = false },
                )
            }
        }
    }

    // Both actions hide the drawer first. onSave then dispatches the save only when an activity
    // exists, passing its second value as notificationsIn.
    state.cclUpdateConfigInfo?.also { data ->
        TagScope("updateLanguagePreferences") {
            UpdateLanguagePreferencesDrawer(
                languageAvailable = data.languageAvailable,
                onClose = {
                    viewModel.dispatchIntent(ExpansionIntent.HideUpdateLanguagePreferencesDrawer)
                },
                onSave = { language, currency ->
                    viewModel.dispatchIntent(ExpansionIntent.HideUpdateLanguagePreferencesDrawer)
                    activity?.also {
                        viewModel.dispatchIntent(
                            ExpansionIntent.SaveLanguagePreferences(
                                activity = it,
                                browseIn = language,
                                notificationsIn = currency,
                                languageAvailable = data.languageAvailable,
                                languageCode = data.languageCode,
                            ),
                        )
                    }
                },
            )
        }
    }

    // Always composed. tooltipState decides whether anything shows, and dismissing dispatches
    // DismissTooltip.
    GeneralTooltip(state = state.tooltipState) {
        viewModel.dispatchIntent(ExpansionIntent.DismissTooltip)
    }
}

/**
 * Returns the context itself if it is an Activity. A ContextWrapper is unwrapped through its
 * baseContext via findActivityQna. Any other context, or an exception, yields null.
 */
fun Context.findActivity(): Activity? {
    return try {
        when (this) {
            is Activity -> this
            is ContextWrapper -> this.baseContext.findActivityQna()
            else -> null
        }
    } catch (e: java.lang.Exception) {
        HandleExceptionUtils.handleException("findActivity", e, "Product")
        null
    }
}

/**
 * Maps each effect to a side effect on the activity. Refresh does nothing here, and deeplinks and
 * loading indicators need a FragmentActivity.
 */
private fun processEffect(
    activity: Activity,
    event: ExpansionEffect,
    toastState: MutableState<ToastState>,
) {
    try {
        when (event) {
            is ExpansionEffect.NavigateToDeeplink -> {
                (activity as? FragmentActivity)?.also {
                    LinkRouter().route(uri = Uri.parse(event.link), activity = activity)
                }
            }

            is ExpansionEffect.NavigateToUpdatePayment -> {
                activity.navigateToUpdatePayment(event.order)
            }

            is ExpansionEffect.Refresh -> {
            }

            is ExpansionEffect.ShowToast -> {
                // A new ToastState per effect, so the state write triggers recomposition even when
                // the message repeats.
                toastState.value =
                    ToastState(
                        event.type,
                        SpannableString(event.message),
                        true,
                    )
            }

            is ExpansionEffect.HideLoading -> (activity as? FragmentActivity)?.hiddenLoading()
            is ExpansionEffect.ShowLoading -> (activity as? FragmentActivity)?.showLoading()
        }
    } catch (e: java.lang.Exception) {
        HandleExceptionUtils.handleException("processEffect", e, "Product")
    }
}

/**
 * Shows a ToastMessageView with the given text, defaulting to the ToastGeneral variation. Failures
 * go to HandleExceptionUtils.
 */
private fun showToast(
    activity: Activity,
    msg: Spanned,
    variation: ToastVariation = ToastGeneral,
) {
    try {
        val toast = ToastMessageView(activity)
        toast.setMessage(msg)
        toast.toastVariation = variation
        toast.show(activity)
    } catch (e: java.lang.Exception) {
        HandleExceptionUtils.handleException("showToast", e, "Product")
    }
}

/**
 * Does nothing when orderNumber is null. Otherwise it tracks the click, and a leading "#" is
 * stripped before use, so "#12345" becomes "12345".
 */
private fun Activity.navigateToUpdatePayment(
    order: LatestOrder,
) {
    try {
        order.orderNumber?.also { orderNumber ->
            ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_HOME_PERSONAL_CARD_CLICK)
            // runCatching absorbs failures from either branch without reporting them, so the outer
            // catch only sees failures from the tracking call.
            runCatching {
                when {
                    // A non-empty actionUrl goes through CheckoutService with the HOME_PAGE
                    // location. Otherwise the order detail screen opens through LoginService.
                    !order.actionUrl.isNullOrEmpty() -> {
                        GlobalContext.get().get<CheckoutService>().startPaymentUpdate(
                            context = this,
                            updatePaymentData =
                                UpdatePaymentData(
                                    orderNumber = orderNumber.removePrefix("#"),
                                    paymentType = order.accountType,
                                    actionUrl = order.actionUrl,
                                ),
                            updatePaymentLocation = UpdatePaymentLocation.HOME_PAGE,
                        )
                    }

                    else -> {
                        val intent =
                            GlobalContext.get().get<MyAccountService>().provideOrderDetailIntent(this, "FROM_PDP")
                        // If provideOrderDetailIntent returns null, the extra is skipped and null
                        // is still passed to launchSecureActivity.
                        intent?.putExtra("orderNumber", orderNumber.removePrefix("#"))
                        GlobalContext.get().get<LoginService>().launchSecureActivity(this, intent)
                    }
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("navigateToUpdatePayment", e, "Product")
    }
}
