package jetbrains.jetpass.dao.dnq.api

import jetbrains.jetpass.dao.dnq.api.authority.JetPassUserDAO
import jetbrains.jetpass.userManagement.persistence.dnq.XdUser

/** This user when [dao] can read it, else null. */
fun XdUser.canReadOrNull(dao: JetPassUserDAO): XdUser? = if (dao.canRead(this)) this else null
