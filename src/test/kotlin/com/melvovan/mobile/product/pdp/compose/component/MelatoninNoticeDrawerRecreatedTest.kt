package com.melvovan.mobile.product.pdp.compose.component

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.compose.ProductDetailViewModelLookup
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.viewmodel.ViewModelOwner
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The melatonin notice sheet, open during a rotation, comes back on the same product page's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MelatoninNoticeDrawerRecreatedTest {

    @Test
    fun theRecreatedSheetKeepsThePage() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // the product page's view model, which the activity holds, as the page looks it up
        val productApi = ProductDetailViewModelLookup(object : Fragment(), ProductComponent {}, null,
            { ViewModelOwner.from(controller.get()) }, null).invoke()!!
        MelatoninNoticeDrawer.newInstance(productApi, null)!!.show(controller.get().supportFragmentManager, "melatonin")
        shadowOf(Looper.getMainLooper()).idle()
        // as after a rotation: the activity and its sheet are recreated from their saved state
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = controller.get().supportFragmentManager.findFragmentByTag("melatonin") as MelatoninNoticeDrawer
        assertSame(productApi, drawer.getProductApi())
    }
}
