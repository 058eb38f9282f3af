/*
 * Lets a property hold its value through a WeakReference, so the referenced object can still be
 * garbage collected. The weak factories build the delegate and return null if construction throws.
 */
package com.melvovan.mobile.commons.views.toast

import com.melvovan.aop.plugin.HandleExceptionUtils
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakReferenceDelegate<T> {
    private var weakReference: WeakReference<T?>? = null

    constructor()
    constructor(value: T?) {
        weakReference = WeakReference(value)
    }

    /**
     * Returns null both before any set and once the referent has been collected; thisRef is not
     * read.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return try {
            weakReference?.get();
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getValue", e, "Commons")
            null
        }
    }

    /**
     * Each set wraps the value in a new WeakReference that replaces the old one, so setting null
     * makes later reads return null.
     */
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        try {
            weakReference = WeakReference(value);
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setValue", e, "Commons")
        }
    }
}

inline fun <reified T> weak(): WeakReferenceDelegate<T?>? {
    return try {
        WeakReferenceDelegate()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("weak", e, "Commons")
        null
    }
}

fun <T> weak(value: T): WeakReferenceDelegate<T>? {
    return try {
        WeakReferenceDelegate(value)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("weak", e, "Commons")
        null
    }
}
