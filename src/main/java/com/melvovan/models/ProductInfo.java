/*
 * Jackson-bound holder for one prodsInfo object, read into a ProductInfoJsonModel. Any other
 * top-level keys are kept in additionalProperties by the any-setter and written back by the
 * any-getter.
 */
package com.melvovan.models;
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("prodsInfo")
public class ProductInfo {

  @JsonProperty("prodsInfo")
  private ProductInfoJsonModel prodsInfo;
  @JsonIgnore
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  /**
   * No args constructor for use in serialization
   */
  public ProductInfo() {
  }

  @JsonProperty("prodsInfo")
  public ProductInfoJsonModel getProdsInfo() {
    return prodsInfo;
  }

  /**
   * Jackson binds by the annotation rather than the method name, so this one-argument method
   * receives the prodsInfo value during deserialization.
   */
  @JsonProperty("prodsInfo")
  public void ProductInfoJsonModel(ProductInfoJsonModel prodsInfo) {
    this.prodsInfo = prodsInfo;
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

}
