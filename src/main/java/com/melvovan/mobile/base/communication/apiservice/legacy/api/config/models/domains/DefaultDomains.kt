/*
 * Holds a JSON object as a string that maps each service key to a base URL, with no trailing slash
 * on any value.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains

val text = ""
/**
 * Flat JSON object with one string value per key and no nesting. Because the closing brace sits at
 * column zero, trimIndent finds a common indent of zero and strips no leading tabs or spaces; it
 * only drops the blank first and last lines, which a JSON parser would skip anyway.
 */
val defaultDomainsJson = """
   {
	"catalogApi": "https://catalog.app.store.example",
	"catalog": "https://www.store.example",
	"checkout": "https://checkout.store.example",
	"secure": "https://secure.store.example",
	"ugc": "https://www.store.example/ugc/api",
	"suggestions": "https://catalog.app.store.example",
	"static": "https://s3.images.store.example",
	"staticImages": "https://s3.images.store.example",
	"strApi": "https://str-api.storeapi.example",
	"catApi": "https://cat-api.storeapi.example",
	"myAccountApi": "https://checkout-api.storeapi.example/myacc",
	"checkoutApi": "https://checkout-api.storeapi.example",
	"datascience": "https://rec.store-ds.example",
	"llStoreCatalog": "https://www.partner.store.example",
	"catalogLoveLetter": "https://www.partner.store.example",
	"catalogMelvoVan": "https://www.store.example",
	"communicationsApi": "https://api-comms.store.example",
	"payment": "https://p-proc-srv.store.example",
	"palCatalogApi": "https://pal.app.store.example",
	"palCentralApi": "https://pal-central.app.store.example",
	"palCheckoutApi": "https://checkout-api.storeapi.example/pal"
}
""".trimIndent()
