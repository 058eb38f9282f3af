/*
 * Adds a requiresZip flag to the inherited locale item, so a country entry is written as code,
 * name and requiresZip in that order, with the flag left out while it is null.
 */
package com.melvovan.mobile.core.models.legacy.regional;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.models.regional.LocaleItemModel;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "code",
        "name",
        "requiresZip"
})
public class LocaleCountryItemModel extends LocaleItemModel {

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
