package jetbrains.jetpass.dao.dnq.api.authority

import jetbrains.jetpass.userManagement.persistence.dnq.XdUser

/** The users' DAO as seen by [principal]. */
class JetPassUserDAO(private val principal: XdUser) {
    /** True only for the principal's own user. */
    fun canRead(user: XdUser): Boolean = user == principal
}
