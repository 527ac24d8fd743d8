/*
 * Download status: current progress, completion, or failure with an optional cause.
 */
package app.bridavex.taskeep.webservice

sealed class DownloadState {
    data class Downloading(val progress: Int) : DownloadState()
    object Finished : DownloadState()
    data class Failed(val error: Throwable? = null) : DownloadState()
}
