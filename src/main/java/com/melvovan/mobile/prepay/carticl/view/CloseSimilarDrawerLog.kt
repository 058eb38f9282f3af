/*
 * Stateless callback that only writes one debug line through Timber each time it runs.
 */
package com.melvovan.mobile.prepay.carticl.view

import timber.log.Timber

private object CloseSimilarDrawerLog : () -> Unit {
    override fun invoke() {
        Timber.d("Close Similar Drawer")
    }
}
