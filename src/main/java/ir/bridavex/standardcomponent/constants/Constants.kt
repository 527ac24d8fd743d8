/*
 * Holds compile-time const values that Kotlin inlines where they are used: six distinct integer
 * menu ids from 1 to 6 and two directory names.
 */
package ir.bridavex.standardcomponent.constants

object Constants {
    const val BOLD_MENU_ID = 1
    const val ITALIC_MENU_ID = 2
    const val HEADING_MENU_ID = 3
    const val STRIKE_THROUGH_MENU_ID = 4
    const val UNDERLINE_MENU_ID = 5
    const val CODE_MENU_ID = 6
    const val UPLOAD_FILES_DIR = "UploadFiles"
    const val DOWNLOAD_FILES_DIR = "DownloadFiles"

}
