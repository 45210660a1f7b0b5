// Stand-in for Xodus-DNQ, which no registry here serves: an in-memory transaction of the current thread.
package kotlinx.dnq

private val depth = ThreadLocal.withInitial { 0 }

internal val inTransaction: Boolean
    get() = depth.get() > 0

/** Runs [block] as a transaction of the current thread; a nested call joins the outer one. */
fun <T> transactional(block: () -> T): T {
    depth.set(depth.get() + 1)
    try {
        return block()
    } finally {
        depth.set(depth.get() - 1)
    }
}
