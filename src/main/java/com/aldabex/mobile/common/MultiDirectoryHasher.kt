package com.aldabex.mobile.common

import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Hash a set of dirs asynchronously, the directories are sorted lexicographically by their name/path
 * which allows execution "simultaneously" to get a deterministic output (with respect to method arguments)
 */
internal suspend fun CoroutineScope.hashDirectories(paths: Array<String>, digest: MessageDigest) {
    // Sorting before launching keeps the digest order independent of argument order.
    val hashes = paths.sorted().mapNotNull { path ->
        val dir = File(path)
        if (dir.exists() && dir.isDirectory) async { hashDirectoryContent(dir) } else null
    }
    // Awaiting in list order, not completion order, keeps output deterministic; null results are
    // skipped.
    hashes
        .forEach { deferred -> deferred.await()?.let { digest.update(it) } } // Make sure to wait for all the hashes, wherever they crash or not
}
