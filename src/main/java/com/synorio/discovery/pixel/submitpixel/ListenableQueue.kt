package com.synorio.discovery.pixel.submitpixel

import java.util.Queue

/**
 * A queue that tells its listener after each element is added, so the sender can start.
 */
internal class ListenableQueue<E>(private val delegate: Queue<E>) : Queue<E> by delegate {

    private var listener: ((E) -> Unit)? = null

    fun registerListener(listener: (E) -> Unit) {
        this.listener = listener
    }

    override fun add(element: E): Boolean {
        val added = delegate.add(element)
        if (added) listener?.invoke(element)
        return added
    }

    override fun offer(element: E): Boolean {
        val added = delegate.offer(element)
        if (added) listener?.invoke(element)
        return added
    }
}
