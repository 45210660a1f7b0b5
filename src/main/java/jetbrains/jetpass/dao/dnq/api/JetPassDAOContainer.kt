/*
 * Holds the user DAO, and daoTransaction runs a block through kotlinx.dnq's transactional and
 * returns the block's result.
 */
package jetbrains.jetpass.dao.dnq.api

import jetbrains.jetpass.dao.dnq.api.authority.JetPassUserDAO
import kotlinx.dnq.transactional

class JetPassDAOContainer(val jetPassUserDAO: JetPassUserDAO)

fun <T> JetPassDAOContainer.daoTransaction(block: () -> T): T = transactional(block)
