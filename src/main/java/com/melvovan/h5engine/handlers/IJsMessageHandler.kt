package com.melvovan.h5engine.handlers

import com.melvovan.h5engine.HybridEngineView
import com.melvovan.h5engine.model.JsMessageData

/**
 * Implementations report whether they consumed a message, so unhandled ones can be passed on.
 */
interface IJsMessageHandler {

    /**
     * @return true if message has been processed else false.
     */
    fun processMessage(message: JsMessageData?, engine: HybridEngineView): Boolean

}
