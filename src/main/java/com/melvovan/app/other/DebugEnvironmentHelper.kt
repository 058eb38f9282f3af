package com.melvovan.app.other

import android.content.Context

// No default environment is applied in this build
fun applyDefaultEnvironmentIfNeeded(context: Context, defaultEnv: String) {
}
