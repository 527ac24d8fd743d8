/*
 * Carries version update details: a dead-version flag, a startup-display flag, change log lines
 * and a list of links.
 */
package app.bridavex.taskeep.model

data class AppUpdateModel(
    var versionName: String? = null,
    var isDeadVersion: Boolean? = null,
    var showInStartup: Boolean? = null,
    var changeLog: List<String>? = null,
    var links: List<Link>? = null
) {
    /**
     * Every link field is nullable and defaults to null, including both colour strings.
     */
    data class Link(
        var title: String? = null,
        var desc: String? = null,
        var linkUrl: String? = null,
        var colorHex: String? = null,
        var bgColorHex: String? = null,
        var iconUrl: String? = null
    )
}
