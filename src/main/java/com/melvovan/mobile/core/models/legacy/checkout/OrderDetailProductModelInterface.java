/*
 * Extends the product model interface with discount, weight and total accessors for order detail
 * lines, redeclaring the parent's total price getter and setter.
 */
package com.melvovan.mobile.core.models.legacy.checkout;

import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

public interface OrderDetailProductModelInterface extends ProductModelInterface {
    String getPrediscountTotal();
    String getPricePostDiscount();
    String getTotalDiscount();
    @Override
    String getTotalPrice();
    String getWeight();
    void setTotalDiscount(String totalDiscount);
    @Override
    void setTotalPrice(String totalPrice);
    void setWeight(String weight);
}
