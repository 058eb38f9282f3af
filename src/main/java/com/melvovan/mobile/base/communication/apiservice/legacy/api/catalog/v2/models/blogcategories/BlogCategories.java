/*
 * Binds a response whose BlogCategories array holds BlogCategory entries, and keeps unrecognised
 * top-level keys in a map for re-serialisation. The list is annotated for both Jackson and Gson,
 * so either library maps the capitalised key BlogCategories to the same field. Accessors follow
 * the same try/catch pattern as the other models. They pass failures to
 * HandleExceptionUtils.handleException, and a getter returns null in that case.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "BlogCategories"
})
public class BlogCategories {

    // The JSON key is capitalised, unlike the Java field. Without these names, both libraries
    // would look for blogCategories and leave the list null.
    @JsonProperty("BlogCategories")
    @SerializedName("BlogCategories")
    private List<BlogCategory> blogCategories = null;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();


    @JsonProperty("BlogCategories")
    public List<BlogCategory> getBlogCategories() {
        try {
            return blogCategories;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getBlogCategories", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
        return null;
    }

    @JsonProperty("BlogCategories")
    @SerializedName("BlogCategories")
    public void setBlogCategories(List<BlogCategory> blogCategories) {
        try {
            this.blogCategories = blogCategories;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setBlogCategories", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
    }

    // Returns the live map, not a copy, so entries a caller adds are written out as extra
    // top-level properties on the next serialisation.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getAdditionalProperties", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
        return null;
    }

    // Receives each key other than BlogCategories; put replaces any earlier value stored under the
    // same name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setAdditionalProperty", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
    }

}
