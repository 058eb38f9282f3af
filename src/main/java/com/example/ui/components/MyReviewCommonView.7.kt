package com.example.ui.components

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.melvovan.mobile.commons.views.toast.dp2px
import com.melvovan.mobile.content.mylist.view.OnDismissListener
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.product.qna.ui.ToastState

@Composable
fun MyReviewToastDialog(
    state: MutableState<ToastState>,
    onDismissRequest: () -> Unit,
) {
    val toastState = state.value
    if (!toastState.isShow) return

    val context = LocalContext.current
    val isWindowReady = remember { mutableStateOf(false) }
    // Clearing readiness makes the window be set up again the next time the dialog shows.
    val dismiss = { isWindowReady.value = false; onDismissRequest() }
    Dialog(
        onDismissRequest = dismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnClickOutside = true,
            dismissOnBackPress = true
        )
    ){
        val view = LocalView.current
        if (!isWindowReady.value) {
            // Make the dialog window transparent and stop it dimming the screen behind it.
            val makeWindow = remember(view) {
                {
                    // The parent is a DialogWindowProvider only once the content sits in the
                    // dialog window. If it is not, readiness stays false and the next composition
                    // tries again.
                    val dialogWindowProvider = (view.parent as? DialogWindowProvider)
                    dialogWindowProvider?.window?.let {
                        it.setBackgroundDrawable(null)
                        it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        isWindowReady.value = true

                    }
                }

            }
            // SideEffect runs after the composition is applied, when the view is attached to its
            // parent.
            SideEffect {
                makeWindow()
            }
        }

        // Remembered so AndroidView always gets the same factory.
        val createViewOnce = remember {
            { ctx: Context ->
                LinearLayout(ctx).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.END
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }
        }

        val update = remember(context, state) {
            { view: LinearLayout ->
                view.post {
                    if (view.isAttachedToWindow && view.height > 0) {
                        val toastMessageView = ToastMessageView(context)
                        toastMessageView.setOnDismissListener(OnDismissListener {
                            // Setting isShow to false makes this composable return early, which
                            // removes the dialog without calling onDismissRequest.
                            state.value = state.value.copy(isShow = false)
                        })
                        toastMessageView.setToastVariation(state.value.type)
                        toastMessageView.setMessage(state.value.message)
                        // A tap anywhere in the full-size container hides the toast.
                        view.setOnClickListener { toastMessageView.hide(view) }
                        // The second argument is 22 dp converted to pixels.
                        toastMessageView.show(view, 22.dp2px.toInt())
                    }
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent),
            contentAlignment = Alignment.TopEnd
        ) {
            AndroidView(
                factory = createViewOnce,
                modifier = Modifier.fillMaxSize(),
                update = update
            )
        }


    }
}
