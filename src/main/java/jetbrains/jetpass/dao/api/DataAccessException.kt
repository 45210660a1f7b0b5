/*
 * Runtime exception carrying an optional error code and string parameters, which are empty by
 * default.
 */
package jetbrains.jetpass.dao.api

open class DataAccessException(message: String) : RuntimeException(message) {
    var code: String? = null
    var parameters: Map<String, String> = emptyMap()
}
