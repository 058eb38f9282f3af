/*
 * Defines the read and write contract for an order summary. The line-item setter takes checkout
 * LineItem values, while the getter returns PurchasedLineItem values, so an implementation must
 * convert between the two, as OrderModel does when it stores items.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.mobile.core.models.legacy.checkout.LineItem;
import com.melvovan.mobile.prepay.checkout.model.PurchasedLineItem;

import java.util.List;

public interface OrderModelInterface {
    String getCurrencyCode();
    Double getOrderTotalDecimal();
    String getOrderNumber();
    Double getTaxDecimal();
    Double getShippingDecimal();
    List<PurchasedLineItem> getLineItems();
    String getCountryCode();
    Boolean getNewCustomerInd();

    void setCurrencyCode(String currencyCode);
    void setOrderTotalDecimal(Double orderTotal);
    void setOrderNumber(String orderNumber);
    void setTaxDecimal(Double taxDecimal);
    void setShippingDecimal(Double shippingDecimal);
    void setCountryCode(String countryCode);
    void setLineItems(List<LineItem> lineItems);
    void setNewCustomerInd(Boolean newCustomerInd);
}
