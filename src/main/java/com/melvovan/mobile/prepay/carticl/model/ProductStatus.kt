/*
 * Lists the stock and availability states a product can have.
 */
package com.melvovan.mobile.prepay.carticl.model

enum class ProductStatus {
   InStock,
   OutOfStock,
   Discontinued,
   Restricted,
   IsNotAvailable,
   RETIRED
}
