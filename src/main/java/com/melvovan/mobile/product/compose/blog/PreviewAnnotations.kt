// Stand-in: multipreview annotations used by the blog list previews, written from their uses.
package com.melvovan.mobile.product.compose.blog

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Default", showBackground = true)
annotation class PreviewDefault

@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewDark
