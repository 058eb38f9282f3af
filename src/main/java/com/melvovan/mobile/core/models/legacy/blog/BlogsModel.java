/*
 * Maps a JSON object whose BlogArticles key holds an array onto a list of BlogArticle objects, for
 * Jackson or Gson. Jackson's any-setter collects unknown keys into additionalProperties, and its
 * any-getter writes them back as top-level keys. Every accessor passes any exception to
 * HandleExceptionUtils.handleException, and getters then return null.
 */
package com.melvovan.mobile.core.models.legacy.blog;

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

import javax.annotation.Nullable;

/**
 * Null fields, such as an unset article list, are omitted when Jackson writes this object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "BlogArticles"
})
public class BlogsModel {

    // Stays null when the key is absent from the JSON, so callers of getBlogArticles must handle
    // null as well as an empty list.
    @JsonProperty("BlogArticles")
    @SerializedName("BlogArticles")
    private List<BlogArticle> blogArticles = null;
    // Keys other than BlogArticles land here; @JsonIgnore stops the map from being written as one
    // key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The blogArticles
     */
    @JsonProperty("BlogArticles")
    @SerializedName("BlogArticles")
    @Nullable
    public List<BlogArticle> getBlogArticles() {
        try {
            return blogArticles;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBlogArticles", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    /**
     * @param blogArticles The BlogArticles
     */
    @JsonProperty("BlogArticles")
    @SerializedName("BlogArticles")
    public void setBlogArticles(List<BlogArticle> blogArticles) {
        try {
            this.blogArticles = blogArticles;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBlogArticles", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

    // Returns the live map, so changes made through it alter this model.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    // Called by Jackson for each unknown key; a repeated key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

}
