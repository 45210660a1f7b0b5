/*
 * Empty user entity class; with no equals override, instances compare by identity.
 */
package jetbrains.jetpass.userManagement.persistence.dnq

class XdUser
