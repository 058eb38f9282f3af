/*
 * Wraps a reading's landmark lists as the contours signal, or reports an Empty error when there
 * are none.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.DataError.ErrorState

internal object ContourMapper {
    private val name = SignalKey.Contours.keyName()


    fun createResult(reading: ReadingSource): DataResult<List<List<Float>>> {
        // Only the outer list is checked, so a list holding only empty inner lists still counts as
        // a value.
        return if (reading.landmarks.isEmpty()) {
            DataResult.Error(name, null, ErrorState.Empty)
        } else {
            DataResult.Value(name, reading.landmarks)
        }
    }
}
