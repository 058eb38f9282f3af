/*
 * Shared Android helpers. One-level context unwrapping backs the locale and Activity lookups for
 * views. Other helpers convert units and JSON, read badge and call-to-action state from feed
 * elements, pick a poster, and change a window flag. Flow collection is tied to a lifecycle, so
 * collectors run only while the owner is in a given state.
 */
package com.zendevia.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevia.common.feed.BetweenVideoAd
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.ShowroomLivestream
import com.zendevia.common.feed.Video
import com.zendevia.common.video.VideoPoster
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

private const val ONE_SECOND_IN_MILLIS = 1000L

private fun Resources.getCurrentLocale(): Locale? {
    return configuration.locales.get(0)
}

/**
 * Unwraps one layer only: a non-Activity ContextWrapper yields its baseContext, which may itself
 * be a wrapper. Activities and other contexts come back unchanged.
 */
fun Context?.getUnwrappedContext(): Context? {
    if (this == null) return null
    if (this !is Activity && this is ContextWrapper) {
        return baseContext
    }
    return this
}

/**
 * Null unless one unwrap reaches an Activity; the first configured locale is returned.
 */
fun View.getCurrentLocale(): Locale? {
    return context.getUnwrappedContext()
        ?.let { it as? Activity }
        ?.resources?.getCurrentLocale()
}

fun View?.getUnwrappedContext(): Context? {
    return this?.context?.getUnwrappedContext()
}

/**
 * The result is truncated by toInt, so 1.5 dp at density 1.5 gives 2.25, then 2.
 */
fun Float.dpToPx(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics
    ).toInt()
}

fun Float.spToPx(context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics).toInt()
}

fun <T> List<T>.toFlow(): Flow<T> = flow {
    for (item in this@toFlow) {
        emit(item)
    }
}

/**
 * Null gives 0 and fractional milliseconds are truncated, so 1.2345 seconds becomes 1234.
 */
fun Double?.secondsToMillis(): Long {
    return this?.let { (this * ONE_SECOND_IN_MILLIS).toLong() } ?: 0L
}

/**
 * Takes the first poster whose format is jpg, ignoring case; otherwise builds a fallback poster
 * from thumbnailUrl.
 */
fun pickPoster(videoPosters: List<VideoPoster>, thumbnailUrl: String): VideoPoster {
    return videoPosters.firstOrNull { it.isSupportedFormat() }
        ?: VideoPoster("thumbnail_url", null, thumbnailUrl)
}

/**
 * True only when accessibility is enabled and touch exploration is on.
 */
fun Context?.isTalkbackEnabled(): Boolean {
    if (this == null) return false

    val am = this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val isExploreByTouchEnabled = am.isEnabled && am.isTouchExplorationEnabled

    return isExploreByTouchEnabled
}

fun FeedElement.getBadge(): String? = when (this) {
    is Video -> badge.toString()
    is BetweenVideoAd -> badge.toString()
    is Livestream -> null
    is ShowroomLivestream -> null
}

/**
 * Three states: videos and ads report whether a call to action is present, and livestreams give
 * null.
 */
fun FeedElement.hasCta(): Boolean? = when (this) {
    is Video -> callToAction != null
    is BetweenVideoAd -> callToAction != null
    is Livestream -> null
    is ShowroomLivestream -> null
}

/**
 * Keeps the array order, one entry per index.
 */
fun JSONArray.toList(): List<JSONObject> {
    val result = mutableListOf<JSONObject>()
    for (i: Int in 0 until this.length()) {
        val jsonObject: JSONObject = this.optJSONObject(i)
        result.add(jsonObject)
    }

    return result
}

fun Activity.toggleKeepScreenOn(shouldKeepScreenOn: Boolean) {
    val window = this.getWindow()

    if (shouldKeepScreenOn) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}

/**
 * Collection restarts each time the owner reaches state and is cancelled when it falls below it.
 * Cancelling the returned Job stops it, and so does destroying the owner.
 */
fun <T> Flow<T>.launchCollect(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend (T) -> Unit
): Job {
    return owner.lifecycleScope.launch(context, start) {
        owner.lifecycle.repeatOnLifecycle(state) {
            this@launchCollect.collect { block(it) }
        }
    }
}

private fun VideoPoster.isSupportedFormat() = format.equals("jpg", ignoreCase = true)

/**
 * Any exception from starting the view intent, such as no app handling the URL, is caught and
 * ignored.
 */
fun Activity.openUrl(url: String) {
    try {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
        )
    } catch (e: Exception) {
    }
}

/**
 * Non-null only when the view's context, after one unwrap, is an Activity.
 */
fun View?.getActivity(): Activity? {
    return this?.getUnwrappedContext() as? Activity
}
