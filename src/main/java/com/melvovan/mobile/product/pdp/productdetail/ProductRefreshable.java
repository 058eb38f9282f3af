/*
 * Declares a single callback that refreshes content for a given id.
 */
package com.melvovan.mobile.product.pdp.productdetail;

public interface ProductRefreshable {
        void refresh(String id);
    }
