/*
 * Callback with one argument-free, result-free method, invoke.
 */
package com.melvovan.mobile.service.model.product.wishlist;

public interface Callback {
    void invoke();
}
