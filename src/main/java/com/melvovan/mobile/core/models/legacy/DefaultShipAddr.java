/*
 * Holds one postal address as a Jackson-bound bean and turns it into multi-line display text.
 * Fields and accessors share their JSON keys: reading JSON fills the fields through the setters,
 * and writing reads them back through the getters. Keys the class does not name collect in
 * additionalProperties and are written back out as top-level keys. toDisplayString reads the
 * fields directly and builds up to seven lines (full name, three street lines, a
 * city-region-postal line, country and telephone), dropping null or empty parts. Each method
 * catches any Exception, reports it through HandleExceptionUtils.handleException with its own
 * name, and non-void methods then return null.
 */
package com.melvovan.mobile.core.models.legacy;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * With NON_NULL, a null field is skipped on write, so round-tripping JSON that lacks "addr3" does
 * not add "addr3":null. The order list fixes the output order of the nineteen named keys.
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
public class DefaultShipAddr {

    // Integer rather than int, so an absent id stays null and is omitted on write instead of
    // appearing as 0.
    @JsonProperty("addrID")
    private Integer addrID;
    // firstName and lastName are joined with one space into the first display line, with null or
    // empty parts left out.
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    // addr1, addr2 and addr3 each become their own display line, in that order, and each is
    // dropped when it is null or exactly empty.
    @JsonProperty("addr1")
    private String addr1;
    @JsonProperty("addr2")
    private String addr2;
    @JsonProperty("addr3")
    private String addr3;
    // City, region and postal code share one display line in the order city, region, postal code,
    // which differs from their order in the JSON key list.
    @JsonProperty("city")
    private String city;
    @JsonProperty("postalCode")
    private String postalCode;
    @JsonProperty("region")
    private String region;
    // countryCode is not read by toDisplayString; only country is printed.
    @JsonProperty("countryCode")
    private String countryCode;
    @JsonProperty("country")
    private String country;
    // Printed as the last display line when present.
    @JsonProperty("telNb")
    private String telNb;
    // All seven Boolean flags are three-state (true, false, or null when absent), and
    // toDisplayString reads none of them, so they never change the display text.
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
    @JsonProperty("skipVerif")
    private Boolean skipVerif;
    // JsonIgnore stops the map from being written as its own key, so its entries appear only
    // through the any-getter. It is created with the object, so it is never null when the
    // any-setter runs.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The additionalProperties
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map rather than a copy, so a caller's changes show up in the next
        // serialization.
        try {
        return this.additionalProperties;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getAdditionalProperties",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param name
     *     The name
     * @param value
     *     The value
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once for each unrecognised key while reading. A repeated key keeps
        // only its last value because HashMap.put replaces the earlier one.
        try {
        this.additionalProperties.put(name, value);
        } catch (Exception ex) {HandleExceptionUtils.handleException("setAdditionalProperty",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The addrID
     */
    @JsonProperty("addrID")
    public Integer getAddrID() {
        // Returns null when the JSON had no "addrID".
        try {
        return addrID;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getAddrID",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param addrID
     *     The addrID
     */
    @JsonProperty("addrID")
    public void setAddrID(Integer addrID) {
        // Jackson reaches this setter for "addrID"; if the key is absent, addrID keeps its default
        // of null.
        try {
        this.addrID = addrID;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setAddrID",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The firstName
     */
    @JsonProperty("firstName")
    public String getFirstName() {
        try {
        return firstName;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getFirstName",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param firstName
     *     The firstName
     */
    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        try {
        this.firstName = firstName;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setFirstName",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The lastName
     */
    @JsonProperty("lastName")
    public String getLastName() {
        try {
        return lastName;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getLastName",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param lastName
     *     The lastName
     */
    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        try {
        this.lastName = lastName;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setLastName",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The addr1
     */
    @JsonProperty("addr1")
    public String getAddr1() {
        try {
        return addr1;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getAddr1",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param addr1
     *     The addr1
     */
    @JsonProperty("addr1")
    public void setAddr1(String addr1) {
        try {
        this.addr1 = addr1;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setAddr1",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The addr2
     */
    @JsonProperty("addr2")
    public String getAddr2() {
        try {
        return addr2;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getAddr2",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param addr2
     *     The addr2
     */
    @JsonProperty("addr2")
    public void setAddr2(String addr2) {
        try {
        this.addr2 = addr2;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setAddr2",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The addr3
     */
    @JsonProperty("addr3")
    public String getAddr3() {
        try {
        return addr3;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getAddr3",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param addr3
     *     The addr3
     */
    @JsonProperty("addr3")
    public void setAddr3(String addr3) {
        try {
        this.addr3 = addr3;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setAddr3",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The city
     */
    @JsonProperty("city")
    public String getCity() {
        try {
        return city;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getCity",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param city
     *     The city
     */
    @JsonProperty("city")
    public void setCity(String city) {
        try {
        this.city = city;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setCity",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The postalCode
     */
    @JsonProperty("postalCode")
    public String getPostalCode() {
        try {
        return postalCode;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getPostalCode",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param postalCode
     *     The postalCode
     */
    @JsonProperty("postalCode")
    public void setPostalCode(String postalCode) {
        try {
        this.postalCode = postalCode;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setPostalCode",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The region
     */
    @JsonProperty("region")
    public String getRegion() {
        try {
        return region;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getRegion",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param region
     *     The region
     */
    @JsonProperty("region")
    public void setRegion(String region) {
        try {
        this.region = region;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setRegion",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The countryCode
     */
    @JsonProperty("countryCode")
    public String getCountryCode() {
        try {
        return countryCode;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getCountryCode",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param countryCode
     *     The countryCode
     */
    @JsonProperty("countryCode")
    public void setCountryCode(String countryCode) {
        try {
        this.countryCode = countryCode;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setCountryCode",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The country
     */
    @JsonProperty("country")
    public String getCountry() {
        try {
        return country;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getCountry",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param country
     *     The country
     */
    @JsonProperty("country")
    public void setCountry(String country) {
        try {
        this.country = country;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setCountry",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The telNb
     */
    @JsonProperty("telNb")
    public String getTelNb() {
        try {
        return telNb;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getTelNb",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param telNb
     *     The telNb
     */
    @JsonProperty("telNb")
    public void setTelNb(String telNb) {
        try {
        this.telNb = telNb;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setTelNb",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The isDefault
     */
    @JsonProperty("isDefault")
    public Boolean getIsDefault() {
        // May return null. Unboxing it directly in a condition throws NullPointerException.
        try {
        return isDefault;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getIsDefault",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param isDefault
     *     The isDefault
     */
    @JsonProperty("isDefault")
    public void setIsDefault(Boolean isDefault) {
        try {
        this.isDefault = isDefault;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setIsDefault",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The isBilling
     */
    @JsonProperty("isBilling")
    public Boolean getIsBilling() {
        try {
        return isBilling;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getIsBilling",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param isBilling
     *     The isBilling
     */
    @JsonProperty("isBilling")
    public void setIsBilling(Boolean isBilling) {
        try {
        this.isBilling = isBilling;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setIsBilling",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The isShipping
     */
    @JsonProperty("isShipping")
    public Boolean getIsShipping() {
        try {
        return isShipping;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getIsShipping",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param isShipping
     *     The isShipping
     */
    @JsonProperty("isShipping")
    public void setIsShipping(Boolean isShipping) {
        try {
        this.isShipping = isShipping;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setIsShipping",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The isRewards
     */
    @JsonProperty("isRewards")
    public Boolean getIsRewards() {
        try {
        return isRewards;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getIsRewards",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param isRewards
     *     The isRewards
     */
    @JsonProperty("isRewards")
    public void setIsRewards(Boolean isRewards) {
        try {
        this.isRewards = isRewards;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setIsRewards",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The isDisapproved
     */
    @JsonProperty("isDisapproved")
    public Boolean getIsDisapproved() {
        try {
        return isDisapproved;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getIsDisapproved",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param isDisapproved
     *     The isDisapproved
     */
    @JsonProperty("isDisapproved")
    public void setIsDisapproved(Boolean isDisapproved) {
        try {
        this.isDisapproved = isDisapproved;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setIsDisapproved",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The hasRewards
     */
    @JsonProperty("hasRewards")
    public Boolean getHasRewards() {
        try {
        return hasRewards;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getHasRewards",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param hasRewards
     *     The hasRewards
     */
    @JsonProperty("hasRewards")
    public void setHasRewards(Boolean hasRewards) {
        try {
        this.hasRewards = hasRewards;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setHasRewards",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The skipVerif
     */
    @JsonProperty("skipVerif")
    public Boolean getSkipVerif() {
        // Stored and round-tripped only; nothing in this class acts on its value.
        try {
        return skipVerif;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getSkipVerif",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param skipVerif
     *     The skipVerif
     */
    @JsonProperty("skipVerif")
    public void setSkipVerif(Boolean skipVerif) {
        try {
        this.skipVerif = skipVerif;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setSkipVerif",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * Generate a string representation of this shipping address.  Null and
     * empty parts are left out.
     *
     * @return string representation of this shipping address.
     */
    public @Nonnull
    String toDisplayString() {
        try {
        // Starts as the empty string, which is what comes back when every part is null or empty.
        String result = "";

        // Line with address city, region, postal
        List<String> cityRegionPostal = new LinkedList<String> (Arrays.asList(city, region, postalCode));
        // Arrays.asList returns a fixed-size list whose removeAll would throw
        // UnsupportedOperationException on the first match, so each list is first copied into a
        // LinkedList. removeAll then drops every element equal to null or "" and keeps the order
        // of the rest. A whitespace-only part such as " " stays in. Example: city "Lyon", region
        // null and postalCode "69001" leave ["Lyon","69001"], which is joined below as "Lyon
        // 69001".
        cityRegionPostal.removeAll(Arrays.asList(null, ""));

        // Name parts, with null and empty parts left out
        List<String> names = new LinkedList<String> (Arrays.asList(firstName, lastName));
        // Example: firstName "Ana" and lastName null leave ["Ana"], giving the line "Ana". If both
        // names are null or empty the join yields "", which the later removal drops, so no blank
        // first line appears.
        names.removeAll(Arrays.asList(null, ""));

        // Combined list of name, address, address2, address3 etc
        List<String> lines = new LinkedList<String> (Arrays.asList(
                TextUtils.join(" ", names),
                addr1,
                addr2,
                addr3,
                TextUtils.join(" ", cityRegionPostal),
                country,
                telNb));
        // Removes only exact null or "" entries, so a whitespace-only line survives. The name line
        // is removed when both names are null or empty.
        lines.removeAll(Arrays.asList(null, ""));

        // If the list is empty the result stays "". Otherwise the lines are joined with "\n" and
        // no newline is added at the end. Example: name "Ana Lee", addr1 "1 Rue X", addr2 null,
        // addr3 "", city line "Lyon 69001", country "France" and telNb null give "Ana Lee\n1 Rue
        // X\nLyon 69001\nFrance".
        if (lines.size() > 0) {
            result = TextUtils.join("\n", lines);
        }
        return result;
        } catch (Exception ex) {HandleExceptionUtils.handleException("toDisplayString",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }
}
