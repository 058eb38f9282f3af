package com.garvatro.components.rememberme.di

import android.content.Context
import android.view.View
import dagger.Module
import dagger.Provides

/**
 * Provides whether the layout direction of the context is right to left.
 */
@Module
class RTLModule {
    @Provides
    fun isRTL(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
