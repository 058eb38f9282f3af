/*
 * Turns a Result2 of SingletonRegistry into a DataResult<Int>, passing successes through
 * ResultCodeMapper.
 */
package com.zalmeza.android.fpjs_pro_internal

object ApiResultMapper {
    private val seedName: String = ModeVariant.LongClick.decodeString()
    /**
     * Every failure becomes a Pending error with no detail, whatever its Throwable; both branches
     * carry the same decoded name.
     */
    fun toDataResult(result: Result2<SingletonRegistry, Throwable>): DataResult<Int> =
        when (result) {
            is Success -> DataResult.Value(seedName, ResultCodeMapper.map(result.value))
            is Failure ->  DataResult.Error(seedName, null, DataError.Reason.Pending)
        }
}
