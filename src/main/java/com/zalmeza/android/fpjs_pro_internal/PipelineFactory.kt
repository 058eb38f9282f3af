/*
 * Supplies new PayloadCodec instances through the function type.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object PipelineFactory : () -> PayloadCodec {

    override fun invoke(): PayloadCodec = createPipeline()

    fun createPipeline(): PayloadCodec {
        // One Seed instance fills both of the first two constructor slots.
        val seed = Seed()
        return PayloadCodec(seed, seed, false)
    }
}
