/*
 * Stored credentials: a username, an optional password hash and an optional error id.
 */
package jetbrains.jetpass.userManagement.persistence.dnq.login

class XdHashedCoreCredentials(val username: String, val passwordHash: String?, val errorId: String?)
