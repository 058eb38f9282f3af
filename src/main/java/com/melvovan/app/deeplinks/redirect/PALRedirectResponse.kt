/*
 * Data model holding one url string, declared as a PalModel subtype.
 */
package com.melvovan.app.deeplinks.redirect

import com.melvovan.mobile.commons.tools.updater.PalModel

data class PALRedirectResponse(val url: String) : PalModel<PALRedirectResponse>()
