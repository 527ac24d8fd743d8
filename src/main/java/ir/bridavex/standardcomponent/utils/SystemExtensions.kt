/*
 * Wraps platform services for common app chores: checking for a running service, restarting into
 * an activity, navigating with fades, launching a content picker, and classifying files for
 * upload. The file helpers work as a chain. getFileExtension feeds getFileTypeBasedOnExtension,
 * and getMimeType tries the extension first and falls back to the FileType the caller passes. The
 * picker and the MIME fallback use the same image, video and audio wildcards, so keep them in step
 * when either changes.
 */
package ir.bridavex.standardcomponent.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavOptions
import ir.bridavex.standardcomponent.constants.FileType
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.io.File

/** Whether a service of the class is running in this app. */
@Suppress("DEPRECATION")
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean =
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)
        .any { it.service.className == serviceClass.name }

@JvmName("isServiceRunningOf")
fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean = context.isServiceRunning(serviceClass)

/** Starts the activity of the class as a new task in place of this one. */
fun Activity.restartApp(activityClass: Class<*>) {
    // CLEAR_TASK together with NEW_TASK removes every activity in the task before the new one
    // starts, and finish closes this one as well.
    startActivity(Intent(this, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    finish()
}

/** Navigates to the destination (or action) id with the bundle, the screens fading in and out. */
fun NavController.navigateWithAnimation(resId: Int, bundle: Bundle? = null) {
    // The pop animations apply when going back, so the same fade runs in both directions.
    val options = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()
    navigate(resId, bundle, options)
}

@JvmName("navigateWithAnimationOf")
fun navigateWithAnimation(navController: NavController, resId: Int, bundle: Bundle? = null) =
    navController.navigateWithAnimation(resId, bundle)

/** Whether the destination is destinationId or lies in the graph of that id. */
fun NavDestination.matchDestination(destinationId: Int): Boolean = hierarchy.any { it.id == destinationId }

/** Opens the system picker for content of the file type. */
fun ActivityResultLauncher<String>.setupFilePickerLauncher(fileType: FileType) {
    launch(
        when (fileType) {
            FileType.IMAGE -> "image/*"
            FileType.VIDEO -> "video/*"
            FileType.AUDIO -> "audio/*"
            else -> "*/*"
        }
    )
}

@JvmName("setupFilePickerLauncherOf")
fun setupFilePickerLauncher(launcher: ActivityResultLauncher<String>, fileType: FileType) = launcher.setupFilePickerLauncher(fileType)

/** The file's extension in lower case, without the dot. */
fun File.getFileExtension(): String = extension.lowercase()

@JvmName("getFileExtensionOf")
fun getFileExtension(file: File): String = file.getFileExtension()

/**
 * The match ignores case, so "JPG" gives IMAGE. Any extension not listed gives OTHERS.
 */
fun String.getFileTypeBasedOnExtension(): FileType = when (lowercase()) {
    "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic" -> FileType.IMAGE
    "mp4", "mkv", "3gp", "webm", "mov", "avi" -> FileType.VIDEO
    "mp3", "wav", "ogg", "m4a", "aac", "flac", "amr" -> FileType.AUDIO
    "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "csv", "rtf" -> FileType.DOC
    "zip", "rar", "7z", "tar", "gz" -> FileType.ARCHIVE
    else -> FileType.OTHERS
}

@JvmName("getFileTypeBasedOnExtensionOf")
fun getFileTypeBasedOnExtension(extension: String): FileType = extension.getFileTypeBasedOnExtension()

/** The file's media type by its extension, or the general one of its file type. */
fun getMimeType(file: File, fileType: FileType): MediaType =
    (MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getFileExtension()) ?: when (fileType) {
        FileType.IMAGE -> "image/*"
        FileType.VIDEO -> "video/*"
        FileType.AUDIO -> "audio/*"
        else -> "application/octet-stream"
    }).toMediaType()
