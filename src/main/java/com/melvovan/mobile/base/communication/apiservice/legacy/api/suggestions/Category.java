/*
 * Maps a suggestion category with a numeric id and a name. Jackson binds the JSON keys through the
 * JsonProperty annotations on the fields, matched by name to these plain getters and setters. Each
 * accessor passes any exception to HandleExceptionUtils.handleException.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.melvovan.aop.plugin.HandleExceptionUtils;

public class Category {

    /**
     * A primitive int, so an id missing from the JSON reads as 0, the same value getId returns
     * after a caught exception.
     */
    @JsonProperty("id")
    private int id;
    @JsonProperty("name")
    private String name;

    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setName", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    public String getName() {
        try {
            return name;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getName", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
        return null;
    }

    public void setId(int id) {
        try {
            this.id = id;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setId", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    public int getId() {
        try {
            return id;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getId", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
        return 0;
    }

}
