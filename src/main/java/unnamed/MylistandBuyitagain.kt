/*
 * Holds optional buy-again and my-list data. convertProductList must be called to fill the two
 * product lists, which stay null until then.
 */
package unnamed

import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.models.asProduct

data class MylistandBuyitagain(
    val buyAgainList: List<BuyItAgainModel>? = null,
    val myList: NewMylist? = null,
) {
    var buyAgainProducts: List<Product>? = null;
    var myListProductList: List<Product>? = null

    fun convertProductList() {
        // Entries that have no product are dropped.
        buyAgainProducts = buyAgainList?.mapNotNull {
            it.product?.asProduct()
        }
        myListProductList = myList?.items?.mapNotNull {
            it.asProduct()
        }
    }
}
