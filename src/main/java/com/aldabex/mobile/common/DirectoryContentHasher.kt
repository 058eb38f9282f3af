package com.aldabex.mobile.common

import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Computes the sha256 hash of a directory's content, subdirectories are hashed asynchronously
 * Like MultiDirectoryHasher, an attempt is made to return a deterministic value
 */
internal suspend fun CoroutineScope.hashDirectoryContent(directory: File): ByteArray? = kotlin.runCatching {
    val digest = MessageDigest.getInstance("SHA-256")
    val children = mutableListOf<Deferred<ByteArray?>>()

    // A null listing (unreadable or not a directory) hashes nothing and yields the digest of empty
    // input.
    directory.listFiles()?.sortedWith(FileNameComparator())?.forEach { file ->
        when {
            file.isDirectory -> {
                // Subdirectories hash concurrently; their results are mixed in after all files.
                children.add(async { hashDirectoryContent(file) })
            }
            // Unreadable files are skipped silently rather than failing the whole hash.
            file.canRead() -> {
                val buffer = ByteArray(8192)
                file.inputStream().buffered().use { input ->
                    while (true) {
                        val count = input.read(buffer)
                        if (count == -1) break
                        digest.update(buffer, 0, count)
                    }
                }
            }
        }
    }

    // Make sure to wait for all the hashes, wherever they crash or not
    children.mapNotNull { it.await() }.forEach { digest.update(it) }

    // Any exception inside makes the whole result null via runCatching.
    digest.digest()
}.getOrNull()
