/*
 * Draws a white 24dp customer-service icon whose click launches the intent that MyAccountService
 * builds and then logs a homepage click. The service is fetched from Koin's root scope on every
 * tap, not during composition.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.CustomerService
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

@Composable
fun CustomerServiceView() {
    // Captured during composition so that the click lambda can use it later, both to build the
    // intent and to start the activity.
    val context = LocalContext.current
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            imageVector = MelvovanIcons.Communication.CustomerService,
            contentDescription = "bar share",
            tint = Color.White,
            modifier = Modifier
                .size(24.dp)
                .clickable {
                    context.startActivity(
                        GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                            .provideCustomerServiceIntent(context)
                    )
                    // Runs only after startActivity returns, so an exception thrown while
                    // launching the activity skips the tracking call.
                    NeoHomeTracker.trackHomepageClick()
                }
                .tag("customerService"),
        )
    }
}
