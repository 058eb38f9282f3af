// Stand-in for an unavailable SDK (ThreatMetrix TrustDefender, no public artifact): a fraud SDK
// that profiles nothing; init succeeds, profiling reports it is not available.
package com.threatmetrix.TrustDefender;

public enum THMStatusCode {
    THM_NotYet("Not yet"),
    THM_OK("Okay"),
    THM_Already_Initialised("Already initialised"),
    THM_Internal_Error("Internal error");

    private final String desc;

    THMStatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
