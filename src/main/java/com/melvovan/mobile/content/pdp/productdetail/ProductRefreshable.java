/*
 * Lets a product screen reload its content for a product id.
 */
package com.melvovan.mobile.content.pdp.productdetail;

public interface ProductRefreshable {
    void refresh(String pid);

}
