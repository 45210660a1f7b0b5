/*
 * Read-only credentials view: a username, an optional password hash and an optional error.
 */
package jetbrains.jetpass.api.authority.login

interface AuthHubCredentials {
    val username: String
    val passwordHash: String?
    val error: String?
}
