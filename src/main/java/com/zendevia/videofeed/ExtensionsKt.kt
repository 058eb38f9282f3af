package com.zendevia.videofeed

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.zendevia.viewoptions.ViewOptions

/**
 * Creates and returns a new instance of [FwVideoFeedView], allowing customization through a lambda.
 * The lambda provides access to configure the view immediately after it is created.
 *
 * @param creationLambda A lambda where you can configure the [FwVideoFeedView] immediately after its creation.
 * @return A new instance of [FwVideoFeedView] configured according to the provided [creationLambda].
 */
public fun Context.fwVideoFeedView(creationLambda: FwVideoFeedView.() -> Unit): FwVideoFeedView =
    FwVideoFeedView(this).apply(creationLambda)

/**
 * Creates and returns a new instance of [FwVideoFeedView], allowing customization through a lambda.
 * The lambda provides access to configure the view immediately after it is created.
 *
 * @param creationLambda A lambda where you can configure the [FwVideoFeedView] immediately after its creation.
 * @return A new instance of [FwVideoFeedView] configured according to the provided [creationLambda].
 */
public fun Activity.fwVideoFeedView(creationLambda: FwVideoFeedView.() -> Unit): FwVideoFeedView =
    FwVideoFeedView(this).apply(creationLambda)

/**
 * Creates and returns a new instance of [FwVideoFeedView], allowing customization through a lambda.
 * The lambda provides access to configure the view immediately after it is created.
 *
 * @param creationLambda A lambda where you can configure the [FwVideoFeedView] immediately after its creation.
 * @return A new instance of [FwVideoFeedView] configured according to the provided [creationLambda].
 */
public fun Fragment.fwVideoFeedView(creationLambda: FwVideoFeedView.() -> Unit): FwVideoFeedView =
    FwVideoFeedView(requireContext()).apply(creationLambda)

/**
 * A new builder is used on every call, so options not set in the lambda take the builder's
 * defaults rather than earlier values. The built options go straight to init.
 */
public fun FwVideoFeedView.viewOptions(lambda: ViewOptions.Builder.() -> Unit) {
    init(ViewOptions.Builder().apply(lambda).build())
}
