/*
 * Jackson-bound wrapper for a single pidQtyList array of ProductItemModel entries. With NON_NULL,
 * an unset list is left out of serialized output, and the empty constructor lets Jackson create
 * the instance before calling the setter.
 */
package com.melvovan.models;
import com.melvovan.mobile.core.models.legacy.ProductItemModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("pidQtyList")
public class PidQtyListModel {

  @JsonProperty("pidQtyList")
  private List<ProductItemModel> pidQtyList = null;

  /**
   * No args constructor for use in serialization
   */
  public PidQtyListModel() {
  }

  @JsonProperty("pidQtyList")
  public List<ProductItemModel> getPidQtyList() {
    return pidQtyList;
  }

  @JsonProperty("pidQtyList")
  public void setPidQtyList(List<ProductItemModel> pidQtyList) {
    this.pidQtyList = pidQtyList;
  }
}
