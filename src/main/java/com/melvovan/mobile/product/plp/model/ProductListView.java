/*
 * Callback a product-list screen implements to show its product count and list title, both passed
 * as ready-made display strings.
 */
package com.melvovan.mobile.product.plp.model;

public interface ProductListView {
    void setProductCount(String numberOfProducts);
    void setListTitle(String listTitle);
}
