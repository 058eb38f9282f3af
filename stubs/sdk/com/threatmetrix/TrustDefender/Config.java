// Stand-in for an unavailable SDK (ThreatMetrix TrustDefender, no public artifact): a fraud SDK
// that profiles nothing; init succeeds, profiling reports it is not available.
package com.threatmetrix.TrustDefender;

import android.content.Context;

public class Config {
    public Config setOrgId(String orgId) { return this; }
    public Config setContext(Context context) { return this; }
    public Config setTimeout(int seconds) { return this; }
    public Config setFPServer(String server) { return this; }
    public Config setApiKey(String apiKey) { return this; }
    public Config setRegisterForLocationServices(boolean register) { return this; }
}
