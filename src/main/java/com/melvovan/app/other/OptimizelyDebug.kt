package com.melvovan.app.other

import com.melvovan.mobile.commons.utils.optimizely.OptimizelyAgent

// No Optimizely debug output in this build
fun debugOptimizely(agent: OptimizelyAgent?) {
}
