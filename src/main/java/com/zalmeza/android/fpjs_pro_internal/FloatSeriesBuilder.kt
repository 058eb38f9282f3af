/*
 * Wraps a contour's landmark coordinates in a named success result, or returns an empty no-data
 * result when there are no landmarks.
 */
package com.zalmeza.android.fpjs_pro_internal

object FloatSeriesBuilder {

    /**
     * Decoded once, when the object is first initialised.
     */
    private val seriesName = ModeVariant.floatNameDecoder.decodeString()

    @JvmStatic
    fun buildFloatSeries(contourData: ContourData): DataResult<List<List<Float>>> {
        if (contourData.landmarks.isEmpty()) {
            return DataResult.Empty(seriesName, null, ResultStatus.Reason.NoData)
        }
        return DataResult.Success(
            series = seriesName,
            values = contourData.landmarks
        )
    }
}
