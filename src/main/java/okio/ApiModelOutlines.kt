/*
 * Each function creates or queries one platform object and returns it directly, holding no state
 * of its own.
 */
package okio

import android.util.CloseGuard
import java.util.StringJoiner
import java.util.concurrent.CompletableFuture

/** Static wrappers around calls to APIs that are only present on newer platform levels. */
public object ApiModelOutlines {
    @JvmStatic
    public fun createCloseGuard(): CloseGuard {
        return CloseGuard()
    }

    @JvmStatic
    public fun getCached(cache: ClassValue<*>, key: Class<*>): Any? {
        // ClassValue computes the value for key on its first lookup and returns that stored value
        // on later calls.
        return cache.get(key)
    }

    @JvmStatic
    public fun newStringJoiner(delimiter: CharSequence, prefix: CharSequence, suffix: CharSequence): StringJoiner {
        // With nothing added, the joiner yields just prefix followed by suffix.
        return StringJoiner(delimiter, prefix, suffix)
    }

    @JvmStatic
    public fun newCompletableFuture(): CompletableFuture<Any?> {
        // The future starts incomplete.
        return CompletableFuture()
    }
}
