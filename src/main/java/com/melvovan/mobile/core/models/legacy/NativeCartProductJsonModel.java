/*
 * Adapts a ProductJsonModel to CartProductModelInterface on top of NativeProductJsonModel. The
 * cart getters and the surcharge setter forward to the wrapped model obtained through
 * getProductJsonModel. The post-discount list price has no typed accessor and is read from the
 * wrapped model's additional-properties map.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo;
import com.melvovan.mobile.core.models.legacy.checkout.Warning;

import java.util.List;

import javax.annotation.Nullable;

public class NativeCartProductJsonModel extends NativeProductJsonModel implements CartProductModelInterface {

    public NativeCartProductJsonModel(ProductJsonModel productJsonModel) {
        super(productJsonModel);
    }

    @Override
    public String getSurcharge() {
        return getProductJsonModel().getSurcharge();
    }

    @Override
    public void setSurcharge(String surcharge) {
        getProductJsonModel().setSurcharge(surcharge);
    }

    @Nullable
    @Override
    public List<Warning> getWarnings() {
        return getProductJsonModel().getWarnings();
    }

    @Nullable
    @Override
    public String getListPricePostDiscount() {
        // Yields null when the key is absent. A value under that key that is not a String causes a
        // ClassCastException at this cast.
        return (String) getProductJsonModel().getAdditionalProperties().get("listPricePostDiscount");
    }

    @Override
    public Integer getStockStatusType() {
        return getProductJsonModel().getStockStatusType();
    }

    @Nullable
    @Override
    public String getSalesDiscountPercentage() {
        return null;
    }

    @Override
    public void setSalesDiscountPercentage(String salesDiscountPercentage) {

    }
    @Override
    public SpecialDealInfo getSpecialDealInfo() {
        return null;
    }

    @Override
    public void setSpecialDealInfo(@Nullable SpecialDealInfo specialDealInfo) {

    }
}
