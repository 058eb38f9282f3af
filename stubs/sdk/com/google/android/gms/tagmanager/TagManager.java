// Stand-in for an unavailable SDK (play-services-tagmanager, not served): no container can be
// loaded; a load answers at once with a failed status, and the data layer is kept in memory.
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public class TagManager {
    private static TagManager instance;
    private final DataLayer dataLayer = new DataLayer();
    private boolean verbose;

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    /**
     * Only stored; this stub logs nothing.
     */
    public void setVerboseLoggingEnabled(boolean enabled) {
        verbose = enabled;
    }

    /**
     * Ignores both ids and answers at once with a not-connected holder, whereas the real call
     * loads the container from disk, the network or the default resource.
     */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        final ContainerHolder failed = new ContainerHolder() {
            @Override
            public Status getStatus() {
                return new Status(CommonStatusCodes.API_NOT_CONNECTED);
            }

            @Override
            public void refresh() {
            }

            @Override
            public void release() {
            }
        };
        return new PendingResult<ContainerHolder>() {
            @Override
            public ContainerHolder await() {
                return failed;
            }

            @Override
            public ContainerHolder await(long time, TimeUnit unit) {
                return failed;
            }

            @Override
            public void cancel() {
            }

            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public void setResultCallback(ResultCallback<? super ContainerHolder> callback) {
                callback.onResult(failed);
            }

            @Override
            public void setResultCallback(ResultCallback<? super ContainerHolder> callback, long time, TimeUnit unit) {
                callback.onResult(failed);
            }
        };
    }
}
