/*
 * Shared by the remote-config debug screen: integer codes for three kinds of config value, a
 * classifier that maps a raw value to one of them, and a row-inflation helper.
 */
@file:JvmName("RemoteConfigTestActivityKt")

package com.melvovan.app.other

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes

/**
 * [RemoteConfigTestActivity] and its [RemoteAdapter] only
 */
@ConfigType
internal const val TYPE_BOOL = 1
/**
 * Kind of editor a config value needs (ConfigViewModel.type, the debug screen's row types).
 */
@ConfigType
internal const val TYPE_STRING = 2
@ConfigType
internal const val TYPE_STR_MAP = 3
@IntDef(TYPE_BOOL, TYPE_STRING, TYPE_STR_MAP)
internal annotation class ConfigType

/**
 * Anything that is not a Boolean, String or Map, including null or an Int, falls back to
 * TYPE_STRING.
 */
internal fun inspectType(value: Any?): Int {
    return when (value) {
        is Boolean -> {
            TYPE_BOOL
        }

        is String -> {
            TYPE_STRING
        }

        is Map<*, *> -> {
            TYPE_STR_MAP
        }

        else -> {
            TYPE_STRING
        }
    }
}

/**
 * attachToRoot is false so the RecyclerView can attach the row itself.
 */
internal fun ViewGroup.inflateItemView(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)!!
}
