package com.melvovan.mobile.commons.utils

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate holding its value through a [WeakReference], so the owner does not keep the
 * value (for example an activity) alive. Reads give null once the value is collected or before it
 * is set.
 */
class WeakRef<T> : ReadWriteProperty<Any?, T> {
    private var reference: WeakReference<T>? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = reference?.get() as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        reference = WeakReference(value)
    }
}
