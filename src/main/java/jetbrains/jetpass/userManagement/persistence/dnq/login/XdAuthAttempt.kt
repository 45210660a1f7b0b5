/*
 * Empty authentication attempt class; instances compare by identity.
 */
package jetbrains.jetpass.userManagement.persistence.dnq.login

class XdAuthAttempt
