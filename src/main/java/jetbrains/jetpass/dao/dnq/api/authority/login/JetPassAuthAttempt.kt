/*
 * Wraps an XdAuthAttempt with its DAO container as the API AuthAttempt and adds no members; the
 * tests read the wrapped entity back through xd by identity.
 */
package jetbrains.jetpass.dao.dnq.api.authority.login

import jetbrains.jetpass.api.authority.login.AuthAttempt
import jetbrains.jetpass.dao.dnq.api.JetPassDAOContainer
import jetbrains.jetpass.dao.dnq.api.JetPassUUIDItem
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdAuthAttempt

class JetPassAuthAttempt(xd: XdAuthAttempt, container: JetPassDAOContainer)
    : JetPassUUIDItem<XdAuthAttempt>(xd, container), AuthAttempt
