package com.melvovan.mobile.commons.utils.legacy

/**
 * Receiver forms of ifAllNotNull (HelperUtils.kt): the receiver is the first value, e.g.
 * `context.ifAllNotNull(path) { c, p -> }`. [block] runs only when none of the values is null, and
 * its result is returned; otherwise null is returned without running it.
 */
@JvmName("ifAllNotNullWith")
inline fun <T1 : Any, T2 : Any, R> T1?.ifAllNotNull(t2: T2?, block: (T1, T2) -> R): R? =
    if (this != null && t2 != null) block(this, t2) else null

@JvmName("ifAllNotNullWith")
inline fun <T1 : Any, T2 : Any, T3 : Any, R> T1?.ifAllNotNull(
    t2: T2?, t3: T3?, block: (T1, T2, T3) -> R
): R? = if (this != null && t2 != null && t3 != null) block(this, t2, t3) else null
