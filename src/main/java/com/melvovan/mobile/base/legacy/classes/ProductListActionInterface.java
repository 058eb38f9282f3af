/*
 * Declares product-list callbacks that take the clicked View, plus a product id and Module when
 * adding to cart, or an index.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.view.View;

import com.melvovan.mobile.service.prepay.model.Module;

public interface ProductListActionInterface {
    void addToCart(View v, String pid, Module module);
    void addToCompare(View v);
    void addToWishList(View v);
    void checkClick(View v);

    void itemClicked(View v, int productIndex);
}
