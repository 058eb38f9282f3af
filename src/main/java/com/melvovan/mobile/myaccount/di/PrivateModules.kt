/*
 * Declares the Koin definitions for the my-account feature: a singleton ApiService, one view model
 * definition per screen, a PermissionHelper factory and a named ASStrings singleton. Koin resolves
 * each get() from the type that constructor parameter expects. getPrivateMyAccountModules hands
 * the module to whichever code loads it into Koin.
 */
package com.melvovan.mobile.myaccount.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.myaccount.account.v2.viewmodel.MyAccountViewModelR
import com.melvovan.mobile.myaccount.communicationprefs.viewmodel.NotificationViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.viewmodel.MessageListViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.viewmodel.SubMessageListViewModel
import com.melvovan.mobile.myaccount.mfa.viewmodel.MfaViewModel
import com.melvovan.mobile.myaccount.myinfo.MyInfoViewModel
import com.melvovan.mobile.myaccount.myinfo.viewmodel.CustomerViewModel
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.ASStrings
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import com.melvovan.mobile.myaccount.orderhistory.viewmodel.OrderHistoryViewModel
import com.melvovan.mobile.myaccount.ordertracking.viewmodel.OrderTrackingViewModel
import com.melvovan.mobile.myaccount.passwd.viewmodel.ChangePwdViewModel
import com.melvovan.mobile.myaccount.rma.v2.viewmodel.RmaViewModel
import com.melvovan.mobile.myaccount.rma.v2.viewmodel.WhatsTheIssueViewModel
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.myaccount.paymentmethods.viewmodel.PaymentMethodsViewModel
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel
import com.melvovan.mobile.myaccount.rewards.viewmodel.HyperWalletAddressFormViewModel
import com.melvovan.mobile.myaccount.rewards.viewmodel.RewardsCashOutViewModel
import com.melvovan.mobile.myaccount.salesandoffers.viewmodel.SalesAndOffersViewModel
import com.melvovan.mobile.myaccount.share.AllInOneShareDrawerViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Kept private so that callers can only reach the module through getPrivateMyAccountModules.
 */
private val privateMyAccountModules = module {
    // A single definition is created lazily on first request, and that one instance is then shared
    // by every view model that asks for it.
    single { ApiService() }
    viewModel { MyAccountViewModelR(get()) }
    // ApiManager is read directly from the root scope of the global Koin context, so Koin must
    // already be started with an ApiManager definition, or building this view model throws.
    viewModel { RegionalViewModel(get(), GlobalContext.get().scopeRegistry.rootScope.get<ApiManager>()) }
    viewModel { MfaViewModel(get()) }
    viewModel { PaymentMethodsViewModel(get()) }
    viewModel { ChangePwdViewModel(get()) }
    viewModel { OrderHistoryViewModel(get()) }
    viewModel { OrderDetailViewModel(get()) }
    viewModel { RmaViewModel(get()) }
    viewModel { WhatsTheIssueViewModel(get()) }
    viewModel { com.melvovan.mobile.myaccount.rma.confirmation.viewmodel.RmaConfirmationViewModel(get()) }
    // A factory definition builds a new PermissionHelper on every injection, not a shared one.
    factory { PermissionHelper() }
    viewModel { MyInfoViewModel(get()) }
    viewModel { CustomerViewModel(get()) }
    viewModel { NotificationViewModel(get()) }
    viewModel { MessageListViewModel(get()) }
    viewModel { SubMessageListViewModel(get()) }
    viewModel { HyperWalletAddressFormViewModel(get()) }
    viewModel { RewardsCashOutViewModel(get()) }
    viewModel {AllInOneShareDrawerViewModel()}
    viewModel { SalesAndOffersViewModel(get()) }

    // The named qualifier lets callers pick this instance with named("order_as_strings"), and bind
    // also exposes it under the ASStrings type.
    single(named("order_as_strings")) { object : ASStrings {
        /**
         * stringResource is composable, so getString only works when it is called during
         * composition.
         */
        @Composable
        override fun getString(res: Int): String = stringResource(res)
    } } bind ASStrings::class

    /**
     * Order Tracking
     */
    viewModel { OrderTrackingViewModel(get()) }
}

/**
 * Returns the same Module instance on every call.
 */
fun getPrivateMyAccountModules(): Module = privateMyAccountModules
