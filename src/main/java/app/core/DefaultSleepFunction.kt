package app.core

/**
 * Function reference to [BackoffStateFactory]'s `defaultSleep`; sleeps only for positive durations.
 */
class DefaultSleepFunction(owner: BackoffStateFactory)
    : kotlin.jvm.internal.FunctionReferenceImpl(1, owner, BackoffStateFactory::class.java, "defaultSleep", "defaultSleep(J)V", 0),
    kotlin.jvm.functions.Function1<Long, Unit>
{
    override fun invoke(duration: Long) {
        // Zero and negative durations return at once, because Thread.sleep throws
        // IllegalArgumentException on a negative value.
        if (duration > 0L) {
            Thread.sleep(duration)
        }
    }
}
