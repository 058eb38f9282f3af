/*
 * Contract for a navigator that moves by route string or Intent, pops its back stack, sets a
 * Compose top bar and returns results keyed by request code.
 */
package com.melvovan.bizcommon

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

interface MelvoVanNavigation {
    fun navigate(route: String)
    fun navigate(intent: Intent): Boolean
    fun popBackStack(): Boolean

    fun setTopBar(topBar: @Composable () -> Unit)

    fun setResult(requestCode: Int, bundle: Bundle? = null)

    //判断当前fragment是否为导航子O
    fun isDirectChild(fragment: Fragment): Boolean {
        // Returns false for every fragment unless an implementation overrides it.
        return false
    }
}
