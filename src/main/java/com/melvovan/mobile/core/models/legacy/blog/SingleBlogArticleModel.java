/*
 * Maps a JSON object whose BlogArticle key holds a single article onto one BlogArticle, for
 * Jackson or Gson. Jackson collects unknown keys into additionalProperties through the any-setter
 * and writes them back as top-level keys through the any-getter. Every accessor passes any
 * exception to HandleExceptionUtils.handleException, and getters then return null.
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
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "BlogArticle"
})
public class SingleBlogArticleModel {

    // Stays null when the key is absent, and with NON_NULL Jackson then leaves the key out when
    // writing.
    @JsonProperty("BlogArticle")
    @SerializedName("BlogArticle")
    private BlogArticle blogArticle = null;
    // Keys other than BlogArticle land here; @JsonIgnore stops the map from being written as one
    // key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Can return null either when no article was set or when the handler caught an exception.
    @JsonProperty("BlogArticle")
    public BlogArticle getBlogArticle() {
        try {
            return blogArticle;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBlogArticle", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    @JsonProperty("BlogArticle")
    @SerializedName("BlogArticle")
    public void setBlogArticle(BlogArticle blogArticle) {
        try {
            this.blogArticle = blogArticle;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBlogArticle", e, "com.melvovan.mobile.core.models.legacy.blog");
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
