/*
 * Holds an empty lambda, so invoking checkServicesAction has no effect.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

val checkServicesAction: () -> Unit = {
}
