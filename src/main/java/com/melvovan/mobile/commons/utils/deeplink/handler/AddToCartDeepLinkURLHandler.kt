/*
 * Builds the intent for add-to-cart deep links: CreateBasket2Activity receives the full link URI
 * as its data plus an is_from_deeplink flag set to true.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.prepay.cart.view.CreateBasket2Activity

class AddToCartDeepLinkURLHandler : DeepLinkHandler() {
    override fun parsePath(context: Context, uri: Uri): Intent {
        val createBasket2Intent = Intent(context, CreateBasket2Activity::class.java)
        createBasket2Intent.putExtra("is_from_deeplink", true)
        createBasket2Intent.data = uri
        return createBasket2Intent
    }
}
