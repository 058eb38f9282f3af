/*
 * Builds the navigation host for the remember-me component and picks its start screen from whether
 * an account is available: Authentication when one is, Alternative otherwise. Screen requests sent
 * through the DI component's screen event repository are collected and passed to a
 * NavControllerWrapper, which navigates to them. A view model keyed by the DI component handles
 * authentication results. The graph has three full screens (Authentication, Alternative, Wallet)
 * and two dialogs (WebViewDialog, GetToKnowUsDialog). Callbacks from the caller pass unchanged to
 * the wallet screen, and one RTL/LTR direction goes to every screen that wraps itself in
 * NativeLayoutDirectionProvider.
 */
package com.garvatro.components.rememberme.rememberme

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.rememberme.authentication.AuthenticationView
import com.garvatro.components.rememberme.di.DiComponent
import com.garvatro.components.rememberme.footer.GetToKnowUsDialogView
import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.utils.NativeLayoutDirectionProvider
import com.garvatro.components.rememberme.utils.NavControllerWrapper
import com.garvatro.components.rememberme.wallet.WalletScreenView
import com.garvatro.components.rememberme.webview.BottomSheetWebView
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.view.TextLabelView
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

@Composable
@Suppress("LongParameterList")
internal fun RememberMeNavHostView(
    modifier: Modifier,
    di: DiComponent,
    alternativeView: @Composable () -> Unit,
    addCardView: @Composable () -> Unit,
    onSubmitNewCard: suspend (String, Boolean, () -> Unit) -> Unit,
    onSendCardMetaDataRequest: suspend (String) -> Result<CardMetadata>,
    isTokenizationInProgress: () -> Boolean,
    rememberMeAddCardMetadataProvider: () -> CardMetadata,
) {
    // The same controller is shared by the NavHost, the wrapper and the dialog helpers, so all of
    // them act on one back stack.
    val navController = rememberNavController()
    // Collected with lifecycle awareness, so the value only updates while the lifecycle is at
    // least started; each change recomposes and recomputes defaultScreen.
    val isAccountAvailable = di
        .isAccountAvailableRepository()
        .flow
        .collectAsStateWithLifecycle()
    val screenRepository = di.screenEventNavigationRepository()
    // Keyed on di, so the config is read again only when a different component is passed in. A
    // null config, or a null flag, falls back to native authentication.
    val useNativeAuthentication = remember(di) {
        di.config()?.useNativeAuthentication ?: true
    }

    // For example, an available account gives Authentication as the start screen. No account gives
    // Alternative, which shows the caller's alternativeView.
    val defaultScreen = if (isAccountAvailable.value) {
        RememberMeScreen.Authentication
    } else {
        RememberMeScreen.Alternative
    }

    // remember has no keys here, so the wrapper keeps the defaultScreen from the first
    // composition. A later change in account availability does not rebuild it.
    val navControllerWrapper = remember { NavControllerWrapper(defaultScreen, navController, di.screenRepository()) }

    // Navigates to every screen requested through the screen event repository
    LaunchedEffect(Unit) {
        // With Unit as the key, this collection starts once and runs until the composable leaves
        // composition. Leaving composition cancels the collection.
        screenRepository.flow.collect { screen -> navControllerWrapper.navigate(screen) }
    }

    // The key comes from di's hash code, so each distinct component gets its own view model in the
    // same ViewModelStoreOwner. The factory lambda runs only when no instance exists yet for that
    // key.
    val viewModel: RememberMeNavHostViewModel = viewModel(key = di.hashCode().toString()) {
        createRememberMeViewModel(di, screenRepository)
    }

    // Only checked against null further down: a non-null value makes the Alternative screen show
    // the link to the Wallet screen.
    val walletResult = di.walletRepository().flow.collectAsStateWithLifecycle()
    // Computed once per component and applied through NativeLayoutDirectionProvider inside the
    // screens. It is not applied to the NavHost as a whole.
    val layoutDirection = remember(di) {
        if (di.isRTL()) LayoutDirection.Rtl else LayoutDirection.Ltr
    }

    NavHost(
        navController = navController,
        startDestination = defaultScreen,
    ) {
        // this is the NavGraphBuilder receiver of the NavHost lambda. Passing it on lets a plain,
        // non-composable function register all destinations.
        buildRememberMeNavGraph(
            navController = navController,
            useNativeAuthentication = useNativeAuthentication,
            layoutDirection = layoutDirection,
            modifier = modifier,
            component = di,
            viewModel = viewModel,
            alternativeView = alternativeView,
            walletResult = walletResult,
            navControllerWrapper = navControllerWrapper,
            addCardView = addCardView,
            onSubmitNewCard = onSubmitNewCard,
            onSendCardMetaDataRequest = onSendCardMetaDataRequest,
            isTokenizationInProgress = isTokenizationInProgress,
            rememberMeAddCardMetadataProvider = rememberMeAddCardMetadataProvider,
            navGraphBuilder = this,
        )
    }
}

/**
 * Copies the item's style with a clickable modifier appended to its existing one, so the label
 * keeps its look and a tap navigates to screen through the wrapper.
 */
@Composable
private fun RedirectTextView(
    item: TextLabelViewItem,
    screen: RememberMeScreen,
    navControllerWrapper: NavControllerWrapper<RememberMeScreen>,
) {
    val style = item.style.copy(
        modifier = item.style.modifier.clickable {
            navigateToScreen(navControllerWrapper, screen)
        },
    )
    TextLabelView(style, item.state)
}

/**
 * Called only from the viewModel factory above, so it runs just once per key. Every dependency
 * except the screen repository is pulled from the DI component.
 */
private fun createRememberMeViewModel(
    component: DiComponent,
    screenRepository: com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository,
): RememberMeNavHostViewModel {
    return RememberMeNavHostViewModel(
        walletRepository = component.walletRepository(),
        configRepository = component.configRepository(),
        mapJWTTokenToWalletUseCase = component.mapJWTTokenToWalletUseCase(),
        screenRepository = screenRepository,
        onError = component.onError(),
        logDetails = component.logDetails(),
        logger = component.logger(),
    )
}

/**
 * Registers the five destinations by their route types. The three composable entries replace the
 * content, while the two dialog entries show over the current destination.
 */
private fun buildRememberMeNavGraph(
    navController: NavHostController,
    useNativeAuthentication: Boolean,
    layoutDirection: LayoutDirection,
    modifier: Modifier,
    component: DiComponent,
    viewModel: RememberMeNavHostViewModel,
    alternativeView: @Composable () -> Unit,
    walletResult: State<Any?>,
    navControllerWrapper: NavControllerWrapper<RememberMeScreen>,
    addCardView: @Composable () -> Unit,
    onSubmitNewCard: suspend (String, Boolean, () -> Unit) -> Unit,
    onSendCardMetaDataRequest: suspend (String) -> Result<CardMetadata>,
    isTokenizationInProgress: () -> Boolean,
    rememberMeAddCardMetadataProvider: () -> CardMetadata,
    navGraphBuilder: NavGraphBuilder,
) {
    navGraphBuilder.composable<RememberMeScreen.Authentication> {
        authenticationScreenContent(
            navController = navController,
            useNativeAuthentication = useNativeAuthentication,
            layoutDirection = layoutDirection,
            modifier = modifier,
            component = component,
            viewModel = viewModel,
        )
    }

    navGraphBuilder.composable<RememberMeScreen.Alternative> {
        alternativeScreenContent(
            modifier = modifier,
            alternativeView = alternativeView,
            walletResult = walletResult,
            layoutDirection = layoutDirection,
            component = component,
            navControllerWrapper = navControllerWrapper,
        )
    }

    navGraphBuilder.composable<RememberMeScreen.Wallet> {
        walletScreenContent(
            layoutDirection = layoutDirection,
            modifier = modifier,
            component = component,
            navControllerWrapper = navControllerWrapper,
            addCardView = addCardView,
            onSubmitNewCard = onSubmitNewCard,
            onSendCardMetaDataRequest = onSendCardMetaDataRequest,
            isTokenizationInProgress = isTokenizationInProgress,
            rememberMeAddCardMetadataProvider = rememberMeAddCardMetadataProvider,
        )
    }

    // The WebViewDialog route carries its own arguments, so the back stack entry is handed on for
    // webViewDialogContent to decode.
    navGraphBuilder.dialog<RememberMeScreen.WebViewDialog> { backStackEntry ->
        webViewDialogContent(
            navController = navController,
            backStackEntry = backStackEntry,
        )
    }

    navGraphBuilder.dialog<RememberMeScreen.GetToKnowUsDialog> {
        getToKnowUsDialogContent(
            navController = navController,
            useNativeAuthentication = useNativeAuthentication,
            component = component,
            layoutDirection = layoutDirection,
        )
    }
}

/**
 * Chooses between the native AuthenticationView and the web-based one from the config flag. Both
 * get the same info callback, which opens the GetToKnowUs dialog.
 */
@Composable
private fun authenticationScreenContent(
    navController: NavHostController,
    useNativeAuthentication: Boolean,
    layoutDirection: LayoutDirection,
    modifier: Modifier,
    component: DiComponent,
    viewModel: RememberMeNavHostViewModel,
) {
    // Navigates on the raw controller, not the wrapper, so this dialog bypasses the wrapper's
    // handling.
    val onInfoClick = { navigateToGetToKnowUs(navController) }
    if (useNativeAuthentication) {
        authenticationViewContent(
            layoutDirection = layoutDirection,
            viewModel = viewModel,
            component = component,
            onInfoClick = onInfoClick,
        )
    } else {
        AuthenticationViewWithWebView(
            modifier = modifier,
            component = component,
            onInfoClick = onInfoClick,
        )
    }
}

@Composable
private fun authenticationViewContent(
    layoutDirection: LayoutDirection,
    viewModel: RememberMeNavHostViewModel,
    component: DiComponent,
    onInfoClick: () -> Unit,
) {
    NativeLayoutDirectionProvider(layoutDirection) {
        // Completion and cancellation are passed as references to view model methods, so the view
        // model decides what happens next.
        AuthenticationView(
            component,
            viewModel::onAuthenticationCompleted,
            onInfoClick,
            viewModel::onAuthenticationCancelled,
        )
    }
}

@Composable
private fun alternativeScreenContent(
    modifier: Modifier,
    alternativeView: @Composable () -> Unit,
    walletResult: State<Any?>,
    layoutDirection: LayoutDirection,
    component: DiComponent,
    navControllerWrapper: NavControllerWrapper<RememberMeScreen>,
) {
    // animateContentSize animates the height change when the saved payment method label appears or
    // disappears below alternativeView.
    Column(
        modifier = modifier
            .animateContentSize()
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        alternativeView()
        // For example, while the wallet state is still null only alternativeView is shown. Once
        // any value arrives, the label is added.
        if (walletResult.value != null) {
            savedPaymentMethodLabelContent(
                layoutDirection = layoutDirection,
                component = component,
                navControllerWrapper = navControllerWrapper,
            )
        }
    }
}

@Composable
private fun savedPaymentMethodLabelContent(
    layoutDirection: LayoutDirection,
    component: DiComponent,
    navControllerWrapper: NavControllerWrapper<RememberMeScreen>,
) {
    NativeLayoutDirectionProvider(layoutDirection) {
        // Tapping this label goes to the Wallet screen through the wrapper.
        RedirectTextView(
            item = component
                .styleProvider()
                .useSavedPaymentMethodViewItem(),
            screen = RememberMeScreen.Wallet,
            navControllerWrapper = navControllerWrapper,
        )
    }
}

@Composable
private fun walletScreenContent(
    layoutDirection: LayoutDirection,
    modifier: Modifier,
    component: DiComponent,
    navControllerWrapper: NavControllerWrapper<RememberMeScreen>,
    addCardView: @Composable () -> Unit,
    onSubmitNewCard: suspend (String, Boolean, () -> Unit) -> Unit,
    onSendCardMetaDataRequest: suspend (String) -> Result<CardMetadata>,
    isTokenizationInProgress: () -> Boolean,
    rememberMeAddCardMetadataProvider: () -> CardMetadata,
) {
    // Only the wallet content is wrapped in the direction provider. The Alternative screen wraps
    // just its label, not alternativeView.
    NativeLayoutDirectionProvider(layoutDirection) {
        alternativeOptionsContent(
            modifier = modifier,
            component = component,
            navControllerWrapper = navControllerWrapper,
            addCardView = addCardView,
            onSubmitNewCard = onSubmitNewCard,
            onSendCardMetaDataRequest = onSendCardMetaDataRequest,
            isTokenizationInProgress = isTokenizationInProgress,
            rememberMeAddCardMetadataProvider = rememberMeAddCardMetadataProvider,
        )
    }
}

@Composable
private fun alternativeOptionsContent(
    modifier: Modifier,
    component: DiComponent,
    navControllerWrapper: NavControllerWrapper<RememberMeScreen>,
    addCardView: @Composable () -> Unit,
    onSubmitNewCard: suspend (String, Boolean, () -> Unit) -> Unit,
    onSendCardMetaDataRequest: suspend (String) -> Result<CardMetadata>,
    isTokenizationInProgress: () -> Boolean,
    rememberMeAddCardMetadataProvider: () -> CardMetadata,
) {
    Column(
        modifier = modifier
            .animateContentSize()
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Receives the wrapper, so navigation started inside the wallet view goes through the same
        // wrapper as the labels.
        WalletScreenView(
            component,
            navControllerWrapper,
            addCardView,
            onSubmitNewCard,
            onSendCardMetaDataRequest,
            isTokenizationInProgress,
            rememberMeAddCardMetadataProvider,
        )

        // Lets the user return from the wallet to the Alternative screen, the reverse of the label
        // on that screen.
        RedirectTextView(
            item = component
                .styleProvider()
                .useDifferentPaymentMethodViewItem(),
            screen = RememberMeScreen.Alternative,
            navControllerWrapper = navControllerWrapper,
        )
    }
}

@Composable
private fun getToKnowUsDialogContent(
    navController: NavHostController,
    useNativeAuthentication: Boolean,
    component: DiComponent,
    layoutDirection: LayoutDirection,
) {
    GetToKnowUsDialogView(
        navController,
        useNativeAuthentication,
        component,
        layoutDirection,
    )
}

/**
 * Renders the web page named by the dialog's route as a bottom sheet and pops the dialog off the
 * back stack when the sheet is dismissed.
 */
@Composable
private fun webViewDialogContent(
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // toRoute rebuilds the WebViewDialog instance from the entry's arguments, which gives back the
    // url it was navigated with.
    val webViewDialog = backStackEntry.toRoute<RememberMeScreen.WebViewDialog>()
    BottomSheetWebView(
        webViewDialog.url,
        { navController.popBackStackSafely() },
    )
}

// region navigation
private fun navigateToScreen(navControllerWrapper: NavControllerWrapper<RememberMeScreen>, route: RememberMeScreen) {
    navControllerWrapper.navigate(route)
}

// Pops the back stack through the New Relic navigation instrumentation
private fun NavHostController.popBackStackSafely() {
    NavigationController.popBackStack(this)
}

/**
 * Pushes the GetToKnowUs dialog straight onto the controller's back stack. Its dialog view gets
 * the same controller and can pop itself.
 */
private fun navigateToGetToKnowUs(navController: NavHostController) {
    navController.navigate(RememberMeScreen.GetToKnowUsDialog)
}

/**
 * Sets the info navigator on the handler before composing the web-based AuthenticationView, so
 * info taps there open the GetToKnowUs dialog. This runs again on every recomposition, so the
 * latest onInfoClick replaces the earlier one.
 */
@Composable
private fun AuthenticationViewWithWebView(
    modifier: Modifier,
    component: DiComponent,
    onInfoClick: () -> Unit,
) {
    component.kmpRememberMeClickHandler().setInfoTextNavigator(onInfoClick)
    component.kmpRememberMe().AuthenticationView()
}
// endregion
