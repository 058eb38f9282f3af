/*
 * Context and composable helpers: reading an asset file into a string, returning null after
 * printing the stack trace on IOException, and logging a composable's run count through Timber.
 */
package com.melvovan.mobile.product.storelanding

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.remember
import java.io.IOException
import timber.log.Timber

fun Context.readAssetFileToString(fileName: String): String? {
    return try {
        val inputStream = assets.open(fileName)
        val bufferedReader = inputStream.bufferedReader()
        bufferedReader.use { it.readText() }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

// Logs how many times the calling composable has been recomposed.
@Composable
fun LogCompositions(tag: String = "section", msg: String) {
    // remember keeps one counter per call site across recompositions, so the logged value starts
    // at 0 and rises by one each run.
    val counter = remember { RecompositionCounter(0) }
    Timber.tag(tag).d("$msg ${counter.value} $currentRecomposeScope")
    counter.value++
}
