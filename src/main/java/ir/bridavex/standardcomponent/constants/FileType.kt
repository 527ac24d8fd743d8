/*
 * Declares six constants, and OTHERS, declared last, has ordinal 5.
 */
package ir.bridavex.standardcomponent.constants

enum class FileType {
    IMAGE,
    VIDEO,
    AUDIO,
    DOC,
    ARCHIVE,
    OTHERS
}
