/*
 * Shows a modal listing the subscription detail messages from the PDP UI state, each as a check
 * icon beside an HTML-rendered TextView of title and message, with any sub-messages in a gray
 * rounded box below it. The caller's MutableState drives visibility: the modal composes only while
 * it holds true, and dismissing sets it back to false. Nothing renders when the message list is
 * null or empty. The column scrolls vertically and uses a nested-scroll interop connection so its
 * scrolling can work with a View-based scrolling parent.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.modal.Modal
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.localPdpUiState

@Composable
internal fun ASEnhancementTipsModal(display: MutableState<Boolean>){
    // Subscription options
    val pdpDetailMessages = localPdpUiState.current.subscription?.pdpDetailMessages
    // Returns before any remember call, so no scroll state is created when there is nothing to
    // show; the isNullOrEmpty check also smart-casts the list to non-null for the loops below.
    if (pdpDetailMessages.isNullOrEmpty()) return
    // Remembered outside the display check, so the scroll position is kept while the modal is
    // hidden and shown again, as long as this composable stays in composition.
    val state = rememberScrollState()

    // Subscription details modal
    if (display.value == true) {
        // Keyed on the state object, so the same lambda is reused across recompositions unless the
        // caller passes a different MutableState.
        val modalDismiss: () -> Unit = remember(display) {
            {
                display.value = false
            }
        }
        Modal(onDismissRequest = modalDismiss, {}, content = {
            Column(
                modifier = Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .verticalScroll(state),
                verticalArrangement = Arrangement.spacedBy(Size.spacingSm)
            ) {
                // ENHANCEMENT TIPS
                for (index in pdpDetailMessages.indices) {
                    // Inside apply, title, message, fullMessage and subMessages resolve against
                    // the current entry.
                    pdpDetailMessages[index].apply {
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            // Icon
                            Image(
                                painter = painterResource(R.drawable.ic_compose_pdp_done),
                                contentDescription = "done",
                                modifier = Modifier.size(20.dp)
                            )

                            // Title & message
                            AndroidView(modifier = Modifier
                                .padding(start = 8.dp)
                                .weight(1f),
                                factory = remember(pdpDetailMessages, index) {
                                    {
                                        // The factory runs when the view is created, so the text
                                        // is set at that point; there is no update block that sets
                                        // it again.
                                        TextView(it).apply {
                                            val hasMoreText = fullMessage.isNotNullOrBlank()
                                            // The title is bold and fullMessage wins over message
                                            // when it is non-blank; e.g. title "Free delivery",
                                            // message "On orders", blank fullMessage gives
                                            // "<span><b>Free delivery</b> - On orders</span>".
                                            val hasMoreHtml = "<span><b>$title</b> - ${if (hasMoreText) fullMessage else message}</span>"
                                            text = HtmlCompat.fromHtml(hasMoreHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                            setTextAppearance(R.style.offblack_16)
                                            // Called after setTextAppearance, which can set a
                                            // typeface from the style, so the custom typeface is
                                            // the one that stays.
                                            setCustomTypeface()
                                        }
                                    }
                                })
                        }

                        val subMessages = pdpDetailMessages[index].subMessages
                        // A null or empty sub-message list skips the gray box entirely, so entries
                        // without sub-messages show only their row.
                        if (subMessages != null && subMessages.isNotEmpty()) {
                            Column(
                                modifier = Modifier
                                    .padding(start = 20.dp)
                                    .fillMaxWidth()
                                    .background(
                                        colorResource(id = R.color.ColorBgGray),
                                        shape = roundedCorners8
                                    )
                                    .padding(12.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                for (subIndex in subMessages.indices) {
                                    AndroidView(factory = remember(subMessages, subIndex) {
                                        {
                                            TextView(it).apply {
                                                // Paragraph tags become spans so legacy-mode parsing
                                                // does not add paragraph line breaks around each
                                                // sub-message; e.g. "<p>Tip</p>" is parsed as
                                                // "<span>Tip</span>".
                                                text = HtmlCompat.fromHtml(
                                                    subMessages[subIndex].replace("<p>", "<span>")
                                                        .replace("</p>", "</span>"),
                                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                                )
                                                // Each sub-message gets the same text style and
                                                // typeface as the title rows, in the same order.
                                                setTextAppearance(R.style.offblack_16)
                                                setCustomTypeface()
                                            }
                                        }
                                    })
                                }
                            }
                        }
                    }
                }
            }
        })
    }
}
