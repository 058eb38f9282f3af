/*
 * Declares three actions on a product, two taking a product model and one taking only an id
 * string.
 */
package com.melvovan.mobile.base.legacy.classes;

import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

public interface Productable {
    void addToWishList(ProductModelInterface phm);

    void addToNotifyList(ProductModelInterface phm);

    void addToCompare(String pid);
}
