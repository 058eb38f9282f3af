/*
 * Holds one recommendations response as a plain data object that both Jackson and Gson can read
 * and write. Each field is bound to a fixed JSON key through @JsonProperty and @SerializedName.
 * Every accessor reads or writes its field inside a try block whose catch passes the method name,
 * the exception and the package name to HandleExceptionUtils.handleException, and the getters then
 * return null. Keys that match no declared property are kept in additionalProperties when Jackson
 * reads, and are written back out beside the known ones, so a Jackson read followed by a write
 * keeps them.
 */
package com.melvovan.mobile.core.models.legacy;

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

/**
 * With NON_NULL, Jackson leaves out any field that is null when writing, so an unset Boolean or
 * Integer has no key at all rather than a null value. The order list fixes the order in which
 * Jackson writes the declared keys, from ServerName through recid.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ServerName",
        "HistoryUsed",
        "PrevUsed",
        "pu",
        "ku",
        "fu",
        "Products",
        "TotalNumberFound",
        "ResponseType",
        "recid"
})
public class Recommendations {

    @JsonProperty("ServerName")
    @SerializedName("ServerName")
    private String serverName;
    // Boolean is boxed rather than primitive, so a response without HistoryUsed leaves it null
    // instead of false, and NON_NULL omits it again on write; PrevUsed below behaves the same way.
    @JsonProperty("HistoryUsed")
    @SerializedName("HistoryUsed")
    private Boolean historyUsed;
    @JsonProperty("PrevUsed")
    @SerializedName("PrevUsed")
    private Boolean prevUsed;
    // pu, ku and fu are bound to JSON keys spelled exactly like the fields. Renaming a field is
    // harmless, but changing an annotation value breaks the mapping for whichever library uses
    // that annotation.
    @JsonProperty("pu")
    @SerializedName("pu")
    private Integer pu;
    @JsonProperty("ku")
    @SerializedName("ku")
    private Integer ku;
    @JsonProperty("fu")
    @SerializedName("fu")
    private Integer fu;
    // Starts as null, not an empty list, so a response without Products gives null from
    // getProducts and is left out on write. Callers must check for null before iterating.
    @JsonProperty("Products")
    @SerializedName("Products")
    private List<Product> products = null;
    // Taken as sent; nothing here checks it against the size of products.
    @JsonProperty("TotalNumberFound")
    @SerializedName("TotalNumberFound")
    private Integer totalNumberFound;
    @JsonProperty("ResponseType")
    @SerializedName("ResponseType")
    private String responseType;
    @JsonProperty("recid")
    @SerializedName("recid")
    private String recid;
    // @JsonIgnore keeps Jackson from writing the map as a nested key, and its entries go out
    // through the any-getter instead. Gson does not use the Jackson any-getter or any-setter, so
    // unknown keys are dropped when Gson reads.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ServerName")
    @SerializedName("ServerName")
    public String getServerName() {
        // The try wraps only a field read. On any exception the catch reports it under the name
        // getServerName, and the getter returns null, the same value an unset field gives.
        try {
            return serverName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getServerName", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("ServerName")
    @SerializedName("ServerName")
    public void setServerName(String serverName) {
        // Stores the value as given, including null, which NON_NULL then omits on write.
        try {
            this.serverName = serverName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setServerName", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("HistoryUsed")
    @SerializedName("HistoryUsed")
    public Boolean getHistoryUsed() {
        try {
            return historyUsed;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getHistoryUsed", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("HistoryUsed")
    @SerializedName("HistoryUsed")
    public void setHistoryUsed(Boolean historyUsed) {
        try {
            this.historyUsed = historyUsed;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHistoryUsed", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("PrevUsed")
    @SerializedName("PrevUsed")
    public Boolean getPrevUsed() {
        try {
            return prevUsed;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPrevUsed", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("PrevUsed")
    @SerializedName("PrevUsed")
    public void setPrevUsed(Boolean prevUsed) {
        try {
            this.prevUsed = prevUsed;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPrevUsed", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("pu")
    @SerializedName("pu")
    public Integer getPu() {
        try {
            return pu;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPu", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("pu")
    @SerializedName("pu")
    public void setPu(Integer pu) {
        try {
            this.pu = pu;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPu", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("ku")
    @SerializedName("ku")
    public Integer getKu() {
        try {
            return ku;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getKu", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("ku")
    @SerializedName("ku")
    public void setKu(Integer ku) {
        try {
            this.ku = ku;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setKu", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("fu")
    @SerializedName("fu")
    public Integer getFu() {
        try {
            return fu;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFu", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("fu")
    @SerializedName("fu")
    public void setFu(Integer fu) {
        try {
            this.fu = fu;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFu", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns the stored list itself, so changes a caller makes to it show up in this object and
    // in later serialisation.
    @JsonProperty("Products")
    @SerializedName("Products")
    public List<Product> getProducts() {
        try {
            return products;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProducts", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("Products")
    @SerializedName("Products")
    public void setProducts(List<Product> products) {
        try {
            // Keeps the caller's list by reference; later changes to that list show up here.
            this.products = products;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProducts", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("TotalNumberFound")
    @SerializedName("TotalNumberFound")
    public Integer getTotalNumberFound() {
        try {
            return totalNumberFound;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTotalNumberFound", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("TotalNumberFound")
    @SerializedName("TotalNumberFound")
    public void setTotalNumberFound(Integer totalNumberFound) {
        try {
            this.totalNumberFound = totalNumberFound;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTotalNumberFound", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    // Jackson calls this on write and puts each map entry as a top-level key beside the declared
    // properties. The live map is returned, so entries a caller adds are written too.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Jackson calls this on read for each key with no matching property. A repeated name replaces
    // the earlier value, because HashMap.put keeps one entry per key.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    // ResponseType and recid are mapped like the other fields even though their accessors sit
    // after the any-getter and any-setter. Where a member sits in the class does not change the
    // key order, which the order list sets.
    @JsonProperty("ResponseType")
    @SerializedName("ResponseType")
    public String getResponseType() {
        try {
            return responseType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getResponseType", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("ResponseType")
    @SerializedName("ResponseType")
    public void setResponseType(String responseType) {
        try {
            this.responseType = responseType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setResponseType", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("recid")
    @SerializedName("recid")
    public String getRecid() {
        try {
            return recid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRecid", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("recid")
    @SerializedName("recid")
    public void setRecid(String recid) {
        try {
            this.recid = recid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRecid", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

}
