/*
 * Defines three constants, LOADING, SUCCESS and ERROR, for marking a result's state.
 */
package ir.bridavex.rubinawebservice.constants

enum class Status {
    LOADING,
    SUCCESS,
    ERROR,
}
