/*
 * Jackson-mapped country entry that adds a nullable requiresZip flag to the fields inherited from
 * LocaleItemModel; with NON_NULL inclusion the flag is left out of serialized JSON while unset.
 */
package com.melvovan.models.regional;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A class to represent country item in countries list
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "code",
    "name",
    "requiresZip"
})
public class LocaleCountryItemModel extends LocaleItemModel{

    @JsonProperty("requiresZip")
    private Boolean requiresZip;

    @JsonProperty("requiresZip")
    public Boolean getRequiresZip() {
        return requiresZip;
    }

    @JsonProperty("requiresZip")
    public void setRequiresZip(Boolean requiresZip) {
        this.requiresZip = requiresZip;
    }

}
