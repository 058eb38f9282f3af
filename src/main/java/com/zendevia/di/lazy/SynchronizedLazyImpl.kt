package com.zendevia.di.lazy

/**
 * Kotlin's synchronized lazy under the SDK's name: the initializer runs once, under the given lock
 * (the lazy itself when lock is null).
 */
public class SynchronizedLazyImpl<out T>(
    initializer: () -> T,
    lock: Any? = null,
) : Lazy<T> by (if (lock == null) lazy(initializer) else lazy(lock, initializer))
