package com.melvovan.mobile.prepay.mylist.adapter

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.host.HostApplication
import com.melvovan.mobile.content.wishlistfolder.model.Item
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** When the folder sheet reloads the same folders, each row's tick shows the selection the sheet then reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class FolderChooseReloadChecksTest {

    @Test
    fun reloadedRowsShowTheRebuiltSelection() {
        // The theme is set inside apply, before setup creates the activity, so the rows inflate
        // with the app theme's attributes.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.MelvoVanTheme) }.setup().get()
        val folders = listOf(
            UgcFavoriteFolder(id = "a", name = "Has it", items = listOf(Item(productId = 7))),
            UgcFavoriteFolder(id = "b", name = "Other"),
        )
        // Product 7 is in folder a only, so the adapter starts with a selected and b not.
        val adapter = MyListFolderChooseAdapter(folders, currentProductId = 7)
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); this.adapter = adapter }
        screen.setContentView(list)
        val looper = shadowOf(Looper.getMainLooper())
        // Idling lets the RecyclerView lay out, so holders exist for positions 0 and 1. Without
        // it, findViewHolderForAdapterPosition returns null and the cast fails.
        looper.idleFor(1, TimeUnit.SECONDS)
        // the user ticks "Other", then the same folders come back from the server
        (list.findViewHolderForAdapterPosition(1) as MyListFolderChooseAdapter.ViewHolder).binding.itemWishlistFolderContainer.performClick()
        adapter.updateData(folders)
        // A second idle lets the rows rebind after updateData before row b's holder is read again.
        looper.idleFor(1, TimeUnit.SECONDS)
        val other = list.findViewHolderForAdapterPosition(1) as MyListFolderChooseAdapter.ViewHolder
        // The expected value comes from the adapter's own selection, so the test checks agreement
        // between tick and selection, not a fixed state.
        assertEquals(adapter.favoriteFolderIds.contains("b"), other.checked.value)
    }
}
