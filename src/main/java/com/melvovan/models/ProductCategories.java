/*
 * Jackson-bound holder for a prodCategories array of CategoryModel entries. Keys other than
 * prodCategories are not rejected: the any-setter stores each one in additionalProperties and the
 * any-getter writes them back as top-level fields, so unknown input survives a read-then-write
 * cycle.
 */
package com.melvovan.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("prodCategories")
public class ProductCategories {

  @JsonProperty("prodCategories")
  private List<CategoryModel> prodCategories = null;
  @JsonIgnore
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  /**
   * No args constructor for use in serialization
   */
  public ProductCategories() {
  }

  @JsonProperty("prodCategories")
  public List<CategoryModel> getProdCategories() {
    return prodCategories;
  }

  @JsonProperty("prodCategories")
  public void setProdCategories(List<CategoryModel> prodCategories) {
    this.prodCategories = prodCategories;
  }

  /**
   * Returns the live map, so a caller's changes go straight into serialized output; a repeated key
   * keeps only its last value.
   */
  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

}
