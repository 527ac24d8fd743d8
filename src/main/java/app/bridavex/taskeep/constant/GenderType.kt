/*
 * Closed set of two constants, MAN and WOMAN, ordered by declaration.
 */
package app.bridavex.taskeep.constant

enum class GenderType {
    MAN,
    WOMAN
}
