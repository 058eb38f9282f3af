/*
 * Wraps each work item the base service dequeues so that a failing dequeue returns null and a
 * failing completion is logged to analytics instead of thrown; overriding the package-private
 * dequeueWork requires this package.
 */
package androidx.core.app;

import android.content.Intent;

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;

public abstract class MelvoVanJobIntentService extends JobIntentService {
    @Override
    JobIntentService.GenericWorkItem dequeueWork() {
        // An exception while dequeuing is handled like an empty queue: null is returned.
        try {
            GenericWorkItem workItem = super.dequeueWork();
            return workItem != null ? new MelvovanWrapWorkItem(workItem) : null;
        } catch (Exception e) {
            return null;
        }
    }

    static class MelvovanWrapWorkItem implements GenericWorkItem {
        private final GenericWorkItem workItem;

        MelvovanWrapWorkItem(GenericWorkItem workItem) {
            this.workItem = workItem;
        }

        @Override
        public Intent getIntent() {
            return this.workItem.getIntent();
        }

        @Override
        public void complete() {
            // A completion failure is logged and swallowed, so the caller never sees it.
            try {
                this.workItem.complete();
            } catch (Exception e) {
                AnalyticsUtil.getInstance().logException(e);
            }

        }
    }
}
