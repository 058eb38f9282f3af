/*
 * Holds one address record as exchanged in JSON by Jackson and fills a row view with it. Jackson
 * maps each JSON key to a field through the annotated getter and setter, and keys with no matching
 * field go into a map so they are written back out later. For display, populateViewItem finds four
 * groups of text views inside the given view and passes them to private helpers. Each helper shows
 * a non-empty value or hides its view. Every method wraps its body in try/catch and reports
 * failures to HandleExceptionUtils.handleException with its own name and the "MyAccount" label,
 * returning null where a value is expected.
 */
package com.melvovan.mobile.myaccount.legacy;

import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL leaves fields whose value is null out of the serialized JSON, so a record with only
 * addrID and city set produces just those two keys. The property order list fixes the order of the
 * known keys in the output; entries from additionalProperties are not in this list.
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
public class AddressModel {

    // Each field's JSON key matches its Java name exactly, and the same key is repeated on the
    // field, getter and setter. A rename must change all three together, or the key will be
    // treated as an unknown property.
    @JsonProperty("addrID")
    private Integer addrID;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("addr1")
    private String addr1;
    @JsonProperty("addr2")
    private String addr2;
    @JsonProperty("addr3")
    private String addr3;
    @JsonProperty("city")
    private String city;
    @JsonProperty("postalCode")
    private String postalCode;
    @JsonProperty("region")
    private String region;
    @JsonProperty("countryCode")
    private String countryCode;
    @JsonProperty("country")
    private String country;
    @JsonProperty("telNb")
    private String telNb;
    // The flags use the Boolean wrapper, so each can be true, false or null. Null means the key
    // was absent or explicitly null in the input, and NON_NULL then omits it on output. Callers
    // unboxing these to boolean must handle null first.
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
    // Collects JSON keys that match none of the declared properties, so a read-then-write round
    // trip keeps them. The field is final and created here, so the map itself is never null, and
    // the getter below hands out this same live instance.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // All getters and setters follow one pattern: they read or write the field inside a try block.
    // On an exception they pass their own method name to the handler, and getters then return
    // null. Null is therefore also a normal value here, because every field starts unset.
    @JsonProperty("addrID")
    public Integer getAddrID() {
        try {
            return addrID;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getAddrID", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("addrID")
    public void setAddrID(Integer addrID) {
        try {
            this.addrID = addrID;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setAddrID", ex, "MyAccount");
        }
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        try {
            return firstName;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getFirstName", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        try {
            this.firstName = firstName;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setFirstName", ex, "MyAccount");
        }
    }

    @JsonProperty("lastName")
    public String getLastName() {
        try {
            return lastName;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getLastName", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        try {
            this.lastName = lastName;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setLastName", ex, "MyAccount");
        }
    }

    @JsonProperty("addr1")
    public String getAddr1() {
        try {
            return addr1;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getAddr1", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("addr1")
    public void setAddr1(String addr1) {
        try {
            this.addr1 = addr1;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setAddr1", ex, "MyAccount");
        }
    }

    @JsonProperty("addr2")
    public String getAddr2() {
        try {
            return addr2;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getAddr2", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("addr2")
    public void setAddr2(String addr2) {
        try {
            this.addr2 = addr2;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setAddr2", ex, "MyAccount");
        }
    }

    @JsonProperty("addr3")
    public String getAddr3() {
        try {
            return addr3;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getAddr3", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("addr3")
    public void setAddr3(String addr3) {
        try {
            this.addr3 = addr3;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setAddr3", ex, "MyAccount");
        }
    }

    @JsonProperty("city")
    public String getCity() {
        try {
            return city;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getCity", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("city")
    public void setCity(String city) {
        try {
            this.city = city;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setCity", ex, "MyAccount");
        }
    }

    @JsonProperty("postalCode")
    public String getPostalCode() {
        try {
            return postalCode;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getPostalCode", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("postalCode")
    public void setPostalCode(String postalCode) {
        try {
            this.postalCode = postalCode;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setPostalCode", ex, "MyAccount");
        }
    }

    @JsonProperty("region")
    public String getRegion() {
        try {
            return region;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getRegion", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("region")
    public void setRegion(String region) {
        try {
            this.region = region;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setRegion", ex, "MyAccount");
        }
    }

    @JsonProperty("countryCode")
    public String getCountryCode() {
        try {
            return countryCode;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getCountryCode", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("countryCode")
    public void setCountryCode(String countryCode) {
        try {
            this.countryCode = countryCode;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setCountryCode", ex, "MyAccount");
        }
    }

    @JsonProperty("country")
    public String getCountry() {
        try {
            return country;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getCountry", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("country")
    public void setCountry(String country) {
        try {
            this.country = country;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setCountry", ex, "MyAccount");
        }
    }

    @JsonProperty("telNb")
    public String getTelNb() {
        try {
            return telNb;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getTelNb", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("telNb")
    public void setTelNb(String telNb) {
        try {
            this.telNb = telNb;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setTelNb", ex, "MyAccount");
        }
    }

    @JsonProperty("isDefault")
    public Boolean getIsDefault() {
        try {
            return isDefault;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getIsDefault", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("isDefault")
    public void setIsDefault(Boolean isDefault) {
        try {
            this.isDefault = isDefault;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setIsDefault", ex, "MyAccount");
        }
    }

    @JsonProperty("isBilling")
    public Boolean getIsBilling() {
        try {
            return isBilling;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getIsBilling", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("isBilling")
    public void setIsBilling(Boolean isBilling) {
        try {
            this.isBilling = isBilling;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setIsBilling", ex, "MyAccount");
        }
    }

    @JsonProperty("isShipping")
    public Boolean getIsShipping() {
        try {
            return isShipping;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getIsShipping", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("isShipping")
    public void setIsShipping(Boolean isShipping) {
        try {
            this.isShipping = isShipping;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setIsShipping", ex, "MyAccount");
        }
    }

    @JsonProperty("isRewards")
    public Boolean getIsRewards() {
        try {
            return isRewards;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getIsRewards", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("isRewards")
    public void setIsRewards(Boolean isRewards) {
        try {
            this.isRewards = isRewards;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setIsRewards", ex, "MyAccount");
        }
    }

    @JsonProperty("isDisapproved")
    public Boolean getIsDisapproved() {
        try {
            return isDisapproved;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getIsDisapproved", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("isDisapproved")
    public void setIsDisapproved(Boolean isDisapproved) {
        try {
            this.isDisapproved = isDisapproved;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setIsDisapproved", ex, "MyAccount");
        }
    }

    @JsonProperty("hasRewards")
    public Boolean getHasRewards() {
        try {
            return hasRewards;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getHasRewards", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("hasRewards")
    public void setHasRewards(Boolean hasRewards) {
        try {
            this.hasRewards = hasRewards;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setHasRewards", ex, "MyAccount");
        }
    }

    @JsonProperty("skipVerif")
    public Boolean getSkipVerif() {
        try {
            return skipVerif;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getSkipVerif", ex, "MyAccount");
            return null;
        }
    }

    @JsonProperty("skipVerif")
    public void setSkipVerif(Boolean skipVerif) {
        try {
            this.skipVerif = skipVerif;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setSkipVerif", ex, "MyAccount");
        }
    }

    // JsonAnyGetter makes Jackson write each entry of the returned map as a top-level JSON
    // property next to the declared ones. Because the map is returned directly, a caller that adds
    // to or removes from it changes what the next serialization emits.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "MyAccount");
            return null;
        }
    }

    // Jackson calls this once for every unrecognised key while reading. A duplicate key replaces
    // the earlier value, because HashMap.put overwrites, so only the last occurrence survives.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "MyAccount");
        }
    }

    // Builds the display name from the first and last name fields by string concatenation.
    public String getFullName() {
        try {
            // A null or empty last name returns the first name alone, with no trailing space, and
            // that may itself be null. Example: first "Ann" with last "" gives "Ann".
            if (getLastName() == null || getLastName().isEmpty()) {
                return getFirstName();
            } else {
                // Java string concatenation renders a null first name as the text "null". So first
                // null with last "Lee" yields "null Lee", and first "Ann" with last "Lee" yields
                // "Ann Lee".
                return getFirstName() + " " + getLastName();
            }
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("getFullName", ex, "MyAccount");
            return null;
        }
    }

    // Returns the same view it was given after filling it, or null if anything in this method
    // throws. That includes a null vAddress or a missing id, because findViewById then returns
    // null and the helpers receive null.
    public View populateViewItem(View vAddress) {
        try {
            // Each findViewById result is passed where a TextView is expected, so the views with
            // these ids must be TextViews in the row layout. A different view type fails the cast
            // here, before the helper runs, and skips the remaining steps.
            setNameView(vAddress.findViewById(R.id.name));
            // The three address-line views are looked up together and passed in order addr1,
            // addr2, addr3. setAddressView pairs them with the fields by position.
            setAddressView(vAddress.findViewById(R.id.addr1), vAddress.findViewById(R.id.addr2), vAddress.findViewById(R.id.addr3));
            setCityView(vAddress.findViewById(R.id.city));
            setCountryView(vAddress.findViewById(R.id.country));

            // The helpers catch their own exceptions. A failure while filling one view, such as a
            // null TextView, is reported and does not stop the later views from being filled.
            return vAddress;
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("populateViewItem", ex, "MyAccount");
            return null;
        }
    }

    // Shows the combined name from getFullName, or hides the view when that name is null or empty.
    // getFullName is recomputed on each call in the condition and the setText.
    private void setNameView(TextView vName){
        try {
            if (getFullName() != null && !getFullName().isEmpty()) {
                vName.setText(getFullName());
                vName.setVisibility(View.VISIBLE);
            } else {
                // Hiding only changes visibility. Text set earlier on this TextView is left in
                // place and reappears if the view is later made visible without new text.
                vName.setVisibility(View.GONE);
            }
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setNameView", ex, "MyAccount");
        }
    }

    // Treats each of the three lines independently, so any mix can be shown. For example, addr1
    // and addr3 set with addr2 empty shows two lines, with the middle view GONE so the others
    // close up.
    private void setAddressView(TextView vAddr1, TextView vAddr2, TextView vAddr3){
        try {
            if (getAddr1() != null && !getAddr1().isEmpty()) {
                vAddr1.setText(getAddr1());
                vAddr1.setVisibility(View.VISIBLE);
            } else {
                vAddr1.setVisibility(View.GONE);
            }

            // Null and empty are handled alike. A string of only spaces is not empty, so it is
            // shown as a visible blank line.
            if (getAddr2() != null && !getAddr2().isEmpty()) {
                vAddr2.setText(getAddr2());
                vAddr2.setVisibility(View.VISIBLE);
            } else {
                vAddr2.setVisibility(View.GONE);
            }

            if (getAddr3() != null && !getAddr3().isEmpty()) {
                vAddr3.setText(getAddr3());
                vAddr3.setVisibility(View.VISIBLE);
            } else {
                vAddr3.setVisibility(View.GONE);
            }
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setAddressView", ex, "MyAccount");
        }
    }

    // Joins city, region and postal code into one line. Each part brings its own separator, so the
    // result depends on which parts are present.
    private void setCityView(TextView vCity){
        try {
            // Starts empty so the final isEmpty check can tell whether any part was added.
            String cityValue = "";

            if (getCity() != null && !getCity().isEmpty()) {
                // The city adds a comma and a space after itself. City "Springfield" alone
                // therefore gives "Springfield, " with the separator still at the end.
                cityValue += getCity() + ", ";
            }

            if (getRegion() != null && !getRegion().isEmpty()) {
                // The region is followed by one space. City "Springfield", region "ON" and postal
                // "K1A" together give "Springfield, ON K1A".
                cityValue += getRegion() + " ";
            }

            // The postal code is added last with no separator. With only the postal code "K1A"
            // set, the line is just "K1A"; region "ON" with the postal code gives "ON K1A".
            if (getPostalCode() != null && !getPostalCode().isEmpty()) {
                cityValue += getPostalCode();
            }

            // The view is hidden only when all three parts are null or empty. A single non-empty
            // part is enough to show it, including any trailing separator.
            if (!cityValue.isEmpty()) {
                vCity.setText(cityValue);
                vCity.setVisibility(View.VISIBLE);
            } else {
                vCity.setVisibility(View.GONE);
            }
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setCityView", ex, "MyAccount");
        }
    }

    // Shows the country name, not countryCode. A null or empty country hides the view even when
    // countryCode is set.
    private void setCountryView(TextView vCountry){
        try {
            if (getCountry() != null && !getCountry().isEmpty()) {
                vCountry.setText(getCountry());
                vCountry.setVisibility(View.VISIBLE);
            } else {
                vCountry.setVisibility(View.GONE);
            }
        } catch(Exception ex) {
            HandleExceptionUtils.handleException("setCountryView", ex, "MyAccount");
        }
    }
}
