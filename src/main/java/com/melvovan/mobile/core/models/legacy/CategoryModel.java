/*
 * Jackson model of a catalog category entry. Named keys are read into private fields through
 * @JsonProperty. Any other key lands in additionalProperties and is written back as a top-level
 * key, so unknown server fields survive a round trip. Null fields are left out on output, and the
 * named keys come out in the listed order.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.mobile.content.catalog.legacy.catalog.CategoryModelInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * A category entry of the catalog v2 category lists (product categories, health topics), shown in
 * the category grid.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "attributeId",
        "imgUrl",
        "catID",
        "catCode",
        "url",
        "name"
})
public class CategoryModel implements CategoryModelInterface {

    // There are no setters: Jackson fills these private fields directly through the annotation,
    // and an absent key leaves a field null.
    @JsonProperty("attributeId")
    private Integer attributeId;
    @JsonProperty("imgUrl")
    private String imgUrl;
    @JsonProperty("catID")
    private Integer catID;
    @JsonProperty("catCode")
    private String catCode;
    @JsonProperty("url")
    private String url;
    @JsonProperty("name")
    private String name;
    // Starts empty so the any-setter can put into it with no null check; a repeated key replaces
    // the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @Override
    @JsonProperty("attributeId")
    public Integer getAttributeId() {
        return attributeId;
    }

    @Override
    @JsonProperty("imgUrl")
    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    @JsonProperty("catID")
    public Integer getCatID() {
        return catID;
    }

    @Override
    @JsonProperty("catCode")
    public String getCatCode() {
        return catCode;
    }

    @Override
    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    // Returns the live map, so changes a caller makes to it show up in the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
