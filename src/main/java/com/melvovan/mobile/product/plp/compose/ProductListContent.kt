/*
 * Replays a ProductList call when Compose restarts its group, holding that call's arguments and
 * passing them on with the composer it gets. The changed flags sent on are the stored ones with
 * the lowest bit set, run through updateChangedFlags.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 matches invoke's composer and int.
 */
internal class ProductListContent(
    private val modifier: Modifier,
    private val handler: ProductListActionHandler,
    private val viewModel: ProductListViewModel,
    private val isGrid: Boolean,
    private val changed: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    // Restarts ProductList with the captured arguments, forcing recomposition.
    override fun invoke(composer: Composer, composerChange: Int): Unit = ProductList(
        modifier,
        handler,
        viewModel,
        isGrid,
        composer,
        updateChangedFlags(changed or 1),
    )
}
