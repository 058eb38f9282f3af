package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.CountDownLatch;

/**
 * One-shot holder: the first accepted value wins and later ones are dropped.
 */
public final class BlockingValue<T> implements ValueSink<T> {
    private final CountDownLatch latch = new CountDownLatch(1);
    private final Guard guard = new Guard();

    private volatile T item;

    // Blocks until a value has been delivered; the argument is not used.
    public final T get(Long timeoutSeconds) {
        try {
            this.latch.await();
            // The latch only opens at zero, so this check documents that await returned after
            // delivery.
            if (this.latch.getCount() != 0) {
                throw new IllegalStateException("Check failed.");
            }
            return this.item;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // com.zalmeza.android.fpjs_pro_internal.ValueSink
    public final void accept(T t) {
        // Ignores every value after the first so readers never see it change.
        synchronized (this.guard) {
            if (this.latch.getCount() == 0) {
                return;
            }
            // The item is written before countDown, so a reader woken by the latch sees it.
            this.item = t;
            this.latch.countDown();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
