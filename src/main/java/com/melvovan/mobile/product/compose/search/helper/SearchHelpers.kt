package com.melvovan.mobile.product.compose.search.helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.text.style.ForegroundColorSpan
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The activity this context belongs to, unwrapping context wrappers; null when there is none.
 */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Collects the flow while the composition's lifecycle is at least [minActiveState], so one-off
 * events are not handled while the screen is stopped.
 */
@Composable
fun <T> Flow<T>.collectInLaunchedEffectWithLifecycle(
    vararg keys: Any?,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.(T) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val flow = this
    LaunchedEffect(flow, lifecycleOwner, *keys) {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            flow.collect { value -> block(value) }
        }
    }
}

/**
 * The same as [Flow.collectInLaunchedEffectWithLifecycle], with the flow as the first argument.
 */
@Composable
@JvmName("collectFlowInLaunchedEffectWithLifecycle")
fun <T> collectInLaunchedEffectWithLifecycle(
    flow: Flow<T>,
    vararg keys: Any?,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.(T) -> Unit
) {
    flow.collectInLaunchedEffectWithLifecycle(*keys, minActiveState = minActiveState, block = block)
}

/**
 * Converts styled Android text to an AnnotatedString, keeping bold, italic, underline and color
 * spans.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = AnnotatedString.Builder(toString()).apply {
    val spanned = this@toAnnotatedString
    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end
                )
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
        }
    }
}.toAnnotatedString()

/**
 * The same as [Spanned.toAnnotatedString], with the text as the argument.
 */
@JvmName("spannedToAnnotatedString")
fun toAnnotatedString(spanned: Spanned): AnnotatedString = spanned.toAnnotatedString()
