/*
 * Wraps an XdUser with its DAO container as the API User; callers reach the entity through xd.
 */
package jetbrains.jetpass.dao.dnq.api.authority

import jetbrains.jetpass.api.authority.User
import jetbrains.jetpass.dao.dnq.api.JetPassDAOContainer
import jetbrains.jetpass.dao.dnq.api.JetPassUUIDItem
import jetbrains.jetpass.userManagement.persistence.dnq.XdUser

class JetPassUser(xd: XdUser, container: JetPassDAOContainer) : JetPassUUIDItem<XdUser>(xd, container), User
