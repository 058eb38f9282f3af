package com.zendevia.utility.internal

import android.content.Context
import com.zendevia.utility.EnvironmentInfoProvider

/**
 * The [EnvironmentInfoProvider] bound to the Context it reads from.
 */
internal class ContextEnvironmentInfoProvider(private val context: Context) : EnvironmentInfoProvider
