/*
 * Open base class that wraps an entity of type XD together with its DAO container.
 */
package jetbrains.jetpass.dao.dnq.api

open class JetPassUUIDItem<XD>(val xd: XD, val container: JetPassDAOContainer)
