// Stand-in for an unavailable SDK (play-services-tagmanager, not served).
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public interface ContainerHolder extends Result, Releasable {
    void refresh();
}
