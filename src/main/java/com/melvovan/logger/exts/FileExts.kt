/*
 * Sums the byte lengths of all regular files beneath a directory, recursing into subdirectories.
 */
package com.melvovan.logger.exts

import java.io.File

fun File.getDirSize(): Long {
    return walk().filter { it.isFile }.map { it.length() }.sum()
}
