/*
 * Maps one address record to and from JSON through Jackson. It binds nineteen named keys to typed
 * fields and keeps any other key in a side map, so that key survives a read-then-write round trip.
 * While reading, Jackson fills the object through the annotated setters and the any-setter. While
 * writing, it reads the object back through the getters and the any-getter, emitting declared keys
 * in the listed order and leaving out those whose value is null. Every accessor wraps its single
 * field access in a try block that reports any exception to HandleExceptionUtils.handleException,
 * and no method checks or transforms values.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models;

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
 * NON_NULL drops any field that is still null at write time. For example, an address read from
 * JSON that had no addr3 key is written back with no addr3 key at all, rather than with "addr3":
 * null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "addrID",
    "firstName",
    "lastName",
    "addr1",
    "addr2",
    "addr3",
    "city",
    "postalCode",
    "region",
    "countryCode",
    "country",
    "telNb",
    "isDefault",
    "isBilling",
    "isShipping",
    "isRewards",
    "isDisapproved",
    "hasRewards",
    "skipVerif"
})
public class Addr {

    // Integer rather than int, so a missing addrID stays null and is omitted on output instead of
    // being written as 0.
    @JsonProperty("addrID")
    private Integer addrID;
    // firstName and lastName are held separately, and this class offers no combined form of the
    // two.
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    // The three addr fields are stored independently and each may be null on its own; nothing here
    // joins, orders or validates them.
    @JsonProperty("addr1")
    private String addr1;
    @JsonProperty("addr2")
    private String addr2;
    @JsonProperty("addr3")
    private String addr3;
    @JsonProperty("city")
    private String city;
    // Kept as a String, so values with leading zeros, spaces or letters pass through unchanged.
    @JsonProperty("postalCode")
    private String postalCode;
    @JsonProperty("region")
    private String region;
    // countryCode and country are separate keys with no link enforced between them; setting one
    // never updates the other.
    @JsonProperty("countryCode")
    private String countryCode;
    @JsonProperty("country")
    private String country;
    // Stored as text exactly as received; no formatting or digit check happens in this class.
    @JsonProperty("telNb")
    private String telNb;
    // The flags are Boolean wrappers with three states: true, false, or null when the key was
    // absent. A null flag is omitted on output, while false is written as false.
    @JsonProperty("isDefault")
    private Boolean isDefault;
    @JsonProperty("isBilling")
    private Boolean isBilling;
    @JsonProperty("isShipping")
    private Boolean isShipping;
    @JsonProperty("isRewards")
    private Boolean isRewards;
    @JsonProperty("isDisapproved")
    private Boolean isDisapproved;
    @JsonProperty("hasRewards")
    private Boolean hasRewards;
    // Only carried through; nothing in this class reads or acts on it.
    @JsonProperty("skipVerif")
    private Boolean skipVerif;
    // Holds every JSON key that matches none of the declared properties. @JsonIgnore keeps the map
    // itself from appearing as a nested "additionalProperties" key. It starts as an empty HashMap,
    // so the any-setter can put into it from the first call.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Used by Jackson when writing addrID and by callers; it returns the stored Integer as is,
    // including null.
    @JsonProperty("addrID")
    public Integer getAddrID() {
        // The same pattern repeats in every accessor below. The body is a single field read or
        // write, and the catch forwards the method name, the exception and the package name to
        // HandleExceptionUtils.handleException instead of rethrowing.
        try {
            return addrID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAddrID", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        // Reached only after the catch has run, so a caller gets null both for a failed read and
        // for an absent value and cannot tell them apart.
        return null;
    }

    // Jackson calls this for the addrID key. A JSON null sets the field to null; a missing key
    // never calls the setter, so the field keeps its default null.
    @JsonProperty("addrID")
    public void setAddrID(Integer addrID) {
        try {
            this.addrID = addrID;
        } catch (Exception e) {
            // If handleException returns, the setter returns normally and the field keeps whatever
            // value it had before.
            HandleExceptionUtils.handleException("setAddrID", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("firstName")
    public String getFirstName() {
        try {
            return firstName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFirstName", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        try {
            this.firstName = firstName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFirstName", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("lastName")
    public String getLastName() {
        try {
            return lastName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLastName", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        try {
            this.lastName = lastName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLastName", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("addr1")
    public String getAddr1() {
        try {
            return addr1;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAddr1", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    // Overwrites any previous value. Passing null clears the line and removes the addr1 key from
    // the next serialization.
    @JsonProperty("addr1")
    public void setAddr1(String addr1) {
        try {
            this.addr1 = addr1;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAddr1", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("addr2")
    public String getAddr2() {
        try {
            return addr2;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAddr2", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("addr2")
    public void setAddr2(String addr2) {
        try {
            this.addr2 = addr2;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAddr2", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("addr3")
    public String getAddr3() {
        try {
            return addr3;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAddr3", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("addr3")
    public void setAddr3(String addr3) {
        try {
            this.addr3 = addr3;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAddr3", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("city")
    public String getCity() {
        try {
            return city;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCity", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        try {
            this.city = city;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCity", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    // Returns the text as stored, without trimming or normalising case.
    @JsonProperty("postalCode")
    public String getPostalCode() {
        try {
            return postalCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPostalCode", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("postalCode")
    public void setPostalCode(String postalCode) {
        try {
            this.postalCode = postalCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPostalCode", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    // region is free text with no check against countryCode or country.
    @JsonProperty("region")
    public String getRegion() {
        try {
            return region;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRegion", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("region")
    public void setRegion(String region) {
        try {
            this.region = region;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRegion", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("countryCode")
    public String getCountryCode() {
        try {
            return countryCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCountryCode", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("countryCode")
    public void setCountryCode(String countryCode) {
        try {
            this.countryCode = countryCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCountryCode", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("country")
    public String getCountry() {
        try {
            return country;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCountry", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("country")
    public void setCountry(String country) {
        try {
            this.country = country;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCountry", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    // Returns the number in whatever form it was received or set.
    @JsonProperty("telNb")
    public String getTelNb() {
        try {
            return telNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTelNb", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("telNb")
    public void setTelNb(String telNb) {
        try {
            this.telNb = telNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTelNb", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    // Returns the wrapper itself. A caller that unboxes it into a primitive boolean gets a
    // NullPointerException when the key was absent.
    @JsonProperty("isDefault")
    public Boolean getIsDefault() {
        try {
            return isDefault;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDefault", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    // Accepts null, which makes the flag absent on output rather than false.
    @JsonProperty("isDefault")
    public void setIsDefault(Boolean isDefault) {
        try {
            this.isDefault = isDefault;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsDefault", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    // isBilling and isShipping are independent of each other and of isDefault. Any combination of
    // true, false and null can be stored, and the class keeps no consistency between them.
    @JsonProperty("isBilling")
    public Boolean getIsBilling() {
        try {
            return isBilling;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsBilling", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("isBilling")
    public void setIsBilling(Boolean isBilling) {
        try {
            this.isBilling = isBilling;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsBilling", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("isShipping")
    public Boolean getIsShipping() {
        try {
            return isShipping;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsShipping", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("isShipping")
    public void setIsShipping(Boolean isShipping) {
        try {
            this.isShipping = isShipping;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsShipping", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    // isRewards and hasRewards are two distinct keys with separate fields; setting one leaves the
    // other unchanged.
    @JsonProperty("isRewards")
    public Boolean getIsRewards() {
        try {
            return isRewards;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsRewards", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("isRewards")
    public void setIsRewards(Boolean isRewards) {
        try {
            this.isRewards = isRewards;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsRewards", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("isDisapproved")
    public Boolean getIsDisapproved() {
        try {
            return isDisapproved;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDisapproved", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    // Stored as given; no logic in this class reacts to the value.
    @JsonProperty("isDisapproved")
    public void setIsDisapproved(Boolean isDisapproved) {
        try {
            this.isDisapproved = isDisapproved;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsDisapproved", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("hasRewards")
    public Boolean getHasRewards() {
        try {
            return hasRewards;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getHasRewards", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("hasRewards")
    public void setHasRewards(Boolean hasRewards) {
        try {
            this.hasRewards = hasRewards;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHasRewards", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("skipVerif")
    public Boolean getSkipVerif() {
        try {
            return skipVerif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSkipVerif", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    // Jackson calls this only when the JSON contains a skipVerif key.
    @JsonProperty("skipVerif")
    public void setSkipVerif(Boolean skipVerif) {
        try {
            this.skipVerif = skipVerif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSkipVerif", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    // Jackson calls this while writing and emits each map entry as a top-level key after the
    // declared properties. Those entries follow HashMap iteration order, which is not fixed. The
    // live map is returned, so entries a caller adds or removes change what is written next.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    // Jackson calls this for each key not matched by a declared property. For example,
    // {"addrID":7,"note":"x"} sets addrID to 7 and stores "note"→"x" here. A repeated name
    // replaces the earlier value, since HashMap.put keeps one entry per key.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

}
