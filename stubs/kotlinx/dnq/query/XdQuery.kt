// Stand-in for Xodus-DNQ, which no registry here serves: a query over entities held in memory.
package kotlinx.dnq.query

import kotlinx.dnq.inTransaction

class XdQuery<T>(internal val entities: List<T>)

/** Yields the entities; reading them outside a transaction throws, as a database cursor would. */
fun <T> XdQuery<T>.asSequence(): Sequence<T> = sequence {
    check(inTransaction) { "The query is read outside a transaction" }
    yieldAll(entities)
}
