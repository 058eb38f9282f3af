/*
 * Extends ProductModelInterface with cart-line data: a stock status type, a readable and writable
 * surcharge, and two values that may be null, the warnings list and the post-discount list price.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.mobile.core.models.legacy.checkout.Warning;

import java.util.List;

import javax.annotation.Nullable;

public interface CartProductModelInterface extends ProductModelInterface{

  Integer getStockStatusType();

  String getSurcharge();

  void setSurcharge(String surcharge);

  @Nullable
  List<Warning> getWarnings();

  @Nullable
  String getListPricePostDiscount();

}
