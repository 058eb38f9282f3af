package com.melvovan.mobile.prepay.carticl.ui.views

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** In the similar-items sheet, a row reused for another product does not show the in-cart icon of the one added before. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SimilarItemRowCartIconTest {

    @Test
    fun aReusedRowDoesNotShowTheInCartIcon() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = CartSimilarItemsAdapter(activity, "cart oos similar items")
        adapter.updateItems(listOf(SimilarItemModel(id = 101, name = "Vitamin C"), SimilarItemModel(id = 202, name = "Fish Oil")))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.binding.cartImage.performClick()
        assertEquals(R.drawable.icon_in_cart, shadowOf(holder.binding.cartImage.drawable).createdFromResId)
        // the row is reused for the other product, which was never added
        adapter.onBindViewHolder(holder, 1)
        assertNotEquals(R.drawable.icon_in_cart, shadowOf(holder.binding.cartImage.drawable).createdFromResId)
    }
}
