/*
 * Maps a JSON object with name, catID and prodQty keys to typed fields through Jackson, keeping
 * any other keys in a side map so they are written back out on serialization. An instance can also
 * be built directly with the three-argument constructor, which stores its values without checks.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are omitted from serialized output, and the named keys are written in the listed
 * order.
 */
@JsonInclude( JsonInclude.Include.NON_NULL )
@JsonPropertyOrder( {
        "name",
        "catID",
        "prodQty"
} )
public class CategoryListJsonModel {

    @JsonProperty( "name" )
    private String name;
    // Integer rather than int, so a missing catID stays null instead of becoming 0 and is then
    // dropped on output.
    @JsonProperty( "catID" )
    private Integer catID;
    @JsonProperty( "prodQty" )
    private Integer prodQty;

    // No setter replaces this map, so the same one lives for the whole instance and collects every
    // key Jackson does not recognise.
    @JsonIgnore
    private Map< String, Object > additionalProperties = new HashMap< String, Object >();

    // Used by Jackson when creating an instance from JSON.
    public CategoryListJsonModel() {
    }

    // Values are stored as given, nulls included; a null catID or prodQty is then omitted when
    // serializing because of NON_NULL.
    public CategoryListJsonModel(String name, Integer catID, Integer prodQty) {
        this.name = name;
        this.catID = catID;
        this.prodQty = prodQty;
    }
    // Returns the live map rather than a copy, so callers that add entries change what Jackson
    // writes.
    @JsonAnyGetter
    public Map< String, Object > getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getAdditionalProperties", error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // A key that appears twice in the JSON keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setAdditionalProperty", error, "com.melvovan.mobile.core.models.legacy");
        }
    }
    /**
     * @return The name
     */
    @JsonProperty( "name" )
    public String getName() {
        try {

            // On any exception the catch reports the method name and package through
            // HandleExceptionUtils, and the getter returns null.
            return name;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getName", error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * @param name The name
     */
    @JsonProperty( "name" )
    public void setName(String name) {
        try {

            this.name = name;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setName", error, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The catID
     */
    @JsonProperty( "catID" )
    public Integer getCatID() {
        try {
            return catID;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getCatID", error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * @param catID The catID
     */
    @JsonProperty( "catID" )
    public void setCatID(Integer catID) {
        try {
            this.catID = catID;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setCatID", error, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The prodQty
     */
    @JsonProperty( "prodQty" )
    public Integer getProdQty() {
        try {
            return prodQty;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getProdQty", error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * @param prodQty The prodQty
     */
    @JsonProperty( "prodQty" )
    public void setProdQty(Integer prodQty) {
        try {
            this.prodQty = prodQty;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setProdQty", error, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
