/*
 * Marks a component that exposes its state through a Listenable.
 */
package com.aldabex.mobile.common

internal interface StatefulListenableComponent<T> {
    val listenableState: Listenable<T?>
}
