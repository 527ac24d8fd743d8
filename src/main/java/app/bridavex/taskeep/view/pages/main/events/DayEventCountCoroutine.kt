/*
 * Declares a suspend invoke operator whose body is empty.
 */
package app.bridavex.taskeep.view.pages.main.events

internal class DayEventCountCoroutine {

    suspend operator fun invoke() {
    }
}
