/*
 * Screen for trying deep links by hand. A RecyclerView lists fixed sample links through MyAdapter,
 * and a button sends the URL typed in the text field to handlePageInfoIntent on the hosting
 * BaseActivity. Both paths end in the same call, with two null arguments and the link string, so a
 * tapped sample is handled the same way as a typed one. All setup happens in onCreate, and any
 * exception there is logged through HandleExceptionUtils instead of escaping.
 */
package com.melvovan.app.other

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.ActivityTestDeepLinkBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity

class DeepLinkTestActivity : BaseActivity() {
  private lateinit var binding: ActivityTestDeepLinkBinding

  override fun onCreate(savedInstanceState:Bundle?) {
    try {
      // The base onCreate runs first. The binding is assigned next because every later step
      // reaches the views through it.
      super.onCreate(savedInstanceState)
      binding = ActivityTestDeepLinkBinding.inflate(layoutInflater)
      setContentView(binding!!.root)

      binding!!.rvLinks.let {
        it.layoutManager = LinearLayoutManager(it.context)
        // The samples vary host, path and query. They include single ids and ids joined with %2C,
        // one list with a raw comma, combined filters, a percent-encoded search term, and hosts on
        // test, preprod and other subdomains, so parsing can be checked against each form.
        it.adapter = MyAdapter(
          listOf(
            "https://www.shop.example/specials?cids=1855%2C101046%2C101072",
            "https://www.shop.example/specials?sit=true",
            "https://www.shop.example/specials?bids=LOE",
            "https://www.shop.example/specials?avids=14837",
            "https://www.shop.example/specials?htids=8",
            "https://www.shop.example/specials?avids=17375%2C14872",
            "https://www.shop.example/specials?ratings=5",
            "https://www.shop.example/specials?ranges=1",
            "https://www.shop.example/specials?avids=2624",
            "https://www.shop.example/specials?avids=32383",
            "https://www.shop.example/specials?weightFilters=1",
            "https://www.shop.example/specials?weightFilters=1&avids=708",
            "https://www.shop.example/specials?weightFilters=1&avids=3357",
            "https://www.shop.example/specials?weightFilters=1&avids=17566",
            "https://www.shop.example/specials?weightFilters=1&avids=15084",
            "https://www.shop.example/blog/multivitamin-and-mineral-formulas-2/456",
            "https://www.shop.example/blog",
            "https://www.shop.example/c/brands-of-the-week?bids=AGE%2CNTL&hasDiscontinued=false&p=1&sort=2&rcode=API5176",
            "https://www.shop.example/c/brands-of-the-week",
            "https://www.shop.example/new-products?bids=MNM,CLX",
            "https://www.shop.example/new-products?bids=MNM",
            "https://secure.shop.example/rewards/superrewards",
            "https://cn.shop.example/c/bluebonnet-nutrition/collagen-supplements",
            "https://cn.shop.example/c/now-foods/womens-health?p=1&sort=1",
            "https://www.shop.example/new-products?htids=105815&avids=45193%2C14866",
            "https://www.shop.example/specials?avids=14849%2C32383",
            "https://www.shop.example/c/supplements?htids=105815%2C8741&avids=45191%2C45192%2C14866%2C14847%2C14852%2C32383%2C44559%2C57018",
            "https://www.shop.example/c/supplements?sit=true&specialtyFilters=7%2C13%2C6&bids=CGN",
            "https://www.shop.example/pr/super-nutrition-quercetin-plus-100-tablets/129677?utm.search=80%25%20EPA/DHA&rcode=BUY123",
            "https://www.shop.example/pr/super-nutrition-quercetin-plus-100-tablets/129677?utm.search=%D9%83%D8%A7%D9%84%D9%8A%D9%81%D9%88%D8%B1%D9%86%D9%8A%D8%A7%20%D8%BA%D9%88%D9%84%D8%AF%20%D9%86%D9%8A%D9%88%D8%AA%D8%B1%D9%8A%D8%B4%D9%86&rcode=BUY123",
            "https://www.shop-preprod.example/specials?sr=13&spr=1",
            "https://www.shop-test.example/cl/autoship-save/store",
            "https://www.shop-test.example/c/beauty/store",
            "https://kr.shop.example/autoship-save",
            "https://kr.shop-test.example/cl/autoship-save-kr",
            "https://wwww.shop.example/topsellers",
            "https://wwww.shop.example/catalog/topsellers",
          )
        )
      }
      // The field is read when the button is pressed, not during setup, so the latest text is
      // sent. If the context is not a BaseActivity, the as? cast yields null and the tap does
      // nothing.
      binding?.btnTest?.setOnClickListener { v ->
        try {
          (v.context as? BaseActivity)?.handlePageInfoIntent(
            null,
            null,
            binding?.etLink?.text?.toString()
          )
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("onCreate\$lambda\$1", e)
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onCreate", e)
    }
  }
}
