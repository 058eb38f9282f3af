/*
 * Renders the store landing screen from a view model's state. It dispatches a load intent,
 * collects state in a lifecycle-aware way and chooses one of four branches by view state. Loading
 * shows a skeleton and success shows the section list. No-network shows an inflated XML error
 * layout whose retry button re-sends the same load. Error keeps the sections visible under a
 * dismissible dialog. Sections are laid out lazily or in one scrolling column, depending on a
 * config flag.
 */
package com.melvovan.mobile.product.storelanding

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.databinding.NetworkErrorPageBinding
import com.melvovan.mobile.product.storelanding.view.LandingSkeleton
import com.melvovan.mobile.product.util.sizeWrapper

/**
 * The default view model is built through a factory that is handed a second view model, obtained
 * with viewModel() from the same owner.
 */
@Composable
fun StoreLandingPage(
    modifier: Modifier = Modifier,
    viewModel: StoreLandingPageViewModel = viewModel(
        factory = StoreLandingViewModelFactory(
            productSectionViewModel = viewModel()
        )
    ),
    data: StoreLandingParams
) {
    // Keyed on data, so a new params value reruns the load, while a recomposition with equal data
    // does not.
    LaunchedEffect(data) {
        viewModel.dispatchIntent(StoreLandingIntent.LoadData(data))
    }
    ProvideUriHandler {
        val value by viewModel.state.collectAsStateWithLifecycle()
        // The view state is bound to a local val so the is-checks can smart-cast it, and Success
        // and Error can read its payload through value.
        when (val viewState = value.viewState) {
            ViewState.Loading -> {
                // Logged once each time this branch enters composition, not on every
                // recomposition.
                LaunchedEffect(Unit) {
                    logStoreLandingPageEvent("landing skeleton")
                }
                LandingSkeleton()
            }

            is ViewState.Success -> {
                LaunchedEffect(Unit) {
                    logStoreLandingPageEvent("landing content")
                }
                LandingPageContent(modifier, value)
            }

            is ViewState.NoNetworkError -> {
                LaunchedEffect(Unit) {
                    logStoreLandingPageEvent("no network")
                }
                // The layout is inflated once. The update block reruns on recomposition, so the
                // click listener is reassigned and always captures the current data.
                AndroidViewBinding(NetworkErrorPageBinding::inflate) {
                    errorView.visibility = View.VISIBLE
                    btnErrorRecover.setOnClickListener {
                        viewModel.dispatchIntent(StoreLandingIntent.LoadData(data))
                    }
                }
            }

            is ViewState.Error -> {
                LaunchedEffect(Unit) {
                    logStoreLandingPageEvent("state error")
                }
                // Content stays visible behind a dismissible error dialog
                Box(
                    modifier = Modifier.sizeWrapper(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Remembered inside this branch, so the flag is dropped when the state leaves
                    // Error. A later return to Error starts it at true and shows the dialog again.
                    var showDialog by remember { mutableStateOf(true) }
                    LandingPageContent(modifier, value)

                    if (showDialog) {
                        ErrorDialog {
                            showDialog = false
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun LandingPageContent(modifier: Modifier, sate: StoreLandingPageSate) {
    // The flag is read on each composition, so a changed config swaps the layout on the next
    // recomposition.
    if (Configs.isSlpLazyColumnEnabled()) {
        LazyColumn(modifier = modifier.fillMaxWidth()) {
            // LazyColumn requires each key to be unique. Two sections returning the same getKey()
            // make it throw at runtime.
            items(sate.sections, key = { it.getKey() }) { section ->
                section.SectionView()
            }
        }
    } else {
        Box {
            // This path composes every section at once, however many there are.
            Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                sate.sections.forEach { section ->
                    section.SectionView()
                }
            }
        }
    }
}

@Composable
private fun ErrorDialog(onDismiss: () -> Unit) {
    // Tapping OK, tapping outside and pressing back all call the same callback. The dialog only
    // disappears because the caller sets its own flag to false.
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onDismiss()
                },
                content = {
                    Text("OK")
                }
            )
        },
        title = {
            Text("Error")
        },
        text = {
            Text("Something went wrong. Please try again later.")
        },
        shape = ShapeDefaults.Small,
        containerColor = iclColors.primaryContainer,
    )
}

@Preview
@Composable
fun PreviewStoreLandingPage() {
    // The preview shows only the skeleton, so it needs no view model or data.
    ProductComposeThemeV2(
        content = {
            LandingSkeleton()
        }
    )
}
