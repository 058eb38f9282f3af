/*
 * Binds a brand entry with a "name" and a "cid" key for Jackson. Any other incoming key is kept in
 * a HashMap through the any-setter and written back beside the two named keys through the
 * any-getter. Null named fields are omitted on output, and each accessor routes exceptions to
 * HandleExceptionUtils.handleException.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "cid"
})
public class ProductBrandInfoModel {

    @JsonProperty("name")
    private String name;
    @JsonProperty("cid")
    private Integer cid;
    // Ignored as a property so the map is emitted only as flattened extra keys, never as a nested
    // object. It is initialised empty, so puts never meet null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("name")
    public String getName() {
        try {
            return name;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getName", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setName", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("cid")
    public Integer getCid() {
        try {
            return cid;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCid", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("cid")
    public void setCid(Integer cid) {
        try {
            this.cid = cid;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCid", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    // Returns the live map, not a copy, so changes made through it show up in the next
    // serialization after "name" and "cid".
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    // Each unmatched incoming key lands here. A repeated key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
