/*
 * Turns each probe item into an integer code, Cached as 0 and Fresh as 1, and always returns them
 * as a tagged success; an empty input gives an empty list.
 */
package com.zalmeza.android.fpjs_pro_internal

object ActionMapper {

    private val tag = ModeVariant.ActionListName.decodeString()

    @JvmStatic
    fun mapActions(ps: List<ProbeItem>): DataResult<List<Int>> {
        val result = ps.map {
            when (it) {
                ProbeItem.Cached -> 0
                ProbeItem.Fresh -> 1
            }
        }
        return DataResult.Success(tag, result)
    }
}
