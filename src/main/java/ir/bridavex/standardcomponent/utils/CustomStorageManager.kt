/*
 * Wraps Android storage APIs in a stateless helper, so its methods can be called in any order. It
 * reports free and total bytes for the data partition and for the app's primary external files
 * directory. It also resolves one directory per media kind (movies, downloads, documents, music,
 * pictures), either in private internal storage or in app-specific external storage, optionally
 * under a named parent folder, and builds file paths inside them. copyFile copies content from a
 * Uri into the internal per-kind folders under Constants.UPLOAD_FILES_DIR, and deleteUploadedFiles
 * recursively deletes those same four folders. createFileFromBitmap writes a JPEG into the cache
 * directory.
 */
package ir.bridavex.standardcomponent.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.OpenableColumns
import android.util.Log
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.constants.Constants
import ir.bridavex.standardcomponent.constants.FileType
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class CustomStorageManager {

    /**
     * Index 0 of getExternalFilesDirs is the primary external volume's app-specific files
     * directory; the external size methods run StatFs on it.
     */
    fun getPrimaryExternalStorage(context: Context): File{

         return ContextCompat.getExternalFilesDirs(context, null)[0]

    }

    /**
     * Only MEDIA_MOUNTED counts, so storage mounted read-only (MEDIA_MOUNTED_READ_ONLY) returns
     * false and the external branches below yield null or -1.
     */
    fun externalStorageAvailable():Boolean{

        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    }

    fun getAvailableInternalMemorySize(): Long {
        val path: File = Environment.getDataDirectory()
        val stat: StatFs = StatFs(path.path)
        val blockSize: Long = stat.blockSizeLong
        val availableBlocks: Long = stat.availableBlocksLong
        // Bytes are available blocks times block size, e.g. 1000 available blocks of 4096 bytes
        // give 4,096,000.
        return availableBlocks * blockSize
    }

    fun getTotalInternalMemorySize(): Long {
        val path: File = Environment.getDataDirectory()
        val stat: StatFs = StatFs(path.path)
        val blockSize: Long = stat.blockSizeLong
        val totalBlocks: Long = stat.blockCountLong
        // Same as the free-space method, but uses the total block count, so the result covers used
        // space as well.
        return totalBlocks * blockSize
    }

    fun getAvailableExternalMemorySize(context: Context): Long {
        // Returns -1 when external storage is not mounted, so callers must check for -1 before
        // treating the value as a size.
        return if(externalStorageAvailable()) {
            val path: File = getPrimaryExternalStorage(context)
            val stat = StatFs(path.path)
            val blockSize: Long = stat.blockSizeLong
            val availableBlocks: Long = stat.availableBlocksLong
            availableBlocks * blockSize
        }else{
            -1
        }
    }

    fun getTotalExternalMemorySize(context: Context): Long {
        return if(externalStorageAvailable()) {
            val path: File = getPrimaryExternalStorage(context)
            val stat = StatFs(path.path)
            val blockSize: Long = stat.blockSizeLong
            val totalBlocks: Long = stat.blockCountLong
            totalBlocks * blockSize
        }else{
            -1
        }
    }

    /**
     * With a blank or whitespace-only pathAddress, internal mode returns getDir("Movies") and
     * external mode returns getExternalFilesDir("Movies"). Otherwise the result is a Movies
     * subfolder inside the folder named by pathAddress, created with mkdirs. External mode returns
     * null when storage is not mounted. Example: internal with pathAddress "up" gives
     * <getDir("up")>/Movies.
     */
    fun getVideoDir(context: Context,isInternal: Boolean = true, pathAddress: String = ""): File? {

        return if(isInternal) {
            if (pathAddress.trim() == "") {
                context.getDir(Environment.DIRECTORY_MOVIES, Context.MODE_PRIVATE)
            } else {
                val dir = File(
                    context.getDir(pathAddress, Context.MODE_PRIVATE)
                        .absolutePath + File.separator + Environment.DIRECTORY_MOVIES
                )
                // mkdirs returns false when the folder already exists, so the log only marks a
                // first creation; the directory is returned either way.
                if (dir.mkdirs()) Log.d("FileCreated", "Yes")
                return dir
            }
        }else {
            if (externalStorageAvailable()) {
                if (pathAddress.trim() == "") {
                    context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                } else {
                    val dir = File(
                        context.getExternalFilesDir(pathAddress)
                            ?.absolutePath + File.separator + Environment.DIRECTORY_MOVIES
                    )
                    if (dir.mkdirs()) Log.d("FileCreated", "Yes")
                    return dir
                }
            } else {
                null
            }
        }

    }


    /**
     * Same resolution as getVideoDir, with Environment.DIRECTORY_DOWNLOADS as the leaf folder.
     */
    fun getDownloadDir(context: Context,isInternal: Boolean = true, pathAddress: String = ""): File? {

        return if(isInternal) {
            if (pathAddress.trim() == "") {
                context.getDir(Environment.DIRECTORY_DOWNLOADS, Context.MODE_PRIVATE)
            } else {
                val dir = File(
                    context.getDir(pathAddress, Context.MODE_PRIVATE)
                        .absolutePath + File.separator + Environment.DIRECTORY_DOWNLOADS
                )
                if (dir.mkdirs()) Log.d("FileCreated", "Yes")
                return dir
            }
        }else {

            if (externalStorageAvailable()) {
                if (pathAddress.trim() == "") {
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                } else {
                    val dir = File(
                        context.getExternalFilesDir(pathAddress)
                            ?.absolutePath + File.separator + Environment.DIRECTORY_DOWNLOADS
                    )
                    if (dir.mkdirs()) Log.d("FileCreated", "Yes")
                    return dir
                }
            } else {
                null
            }

        }
    }


    /**
     * Same resolution as getVideoDir, with Environment.DIRECTORY_DOCUMENTS as the leaf folder.
     */
    fun getDocumentDir(context: Context,isInternal: Boolean = true, pathAddress: String = ""): File? {

        return if(isInternal) {
            if (pathAddress.trim() == "") {
                context.getDir(Environment.DIRECTORY_DOCUMENTS, Context.MODE_PRIVATE)
            } else {
                val dir = File(
                    context.getDir(pathAddress, Context.MODE_PRIVATE)
                        .absolutePath + File.separator + Environment.DIRECTORY_DOCUMENTS
                )
                if (dir.mkdirs()) Log.d("FileCreated", "Yes")
                return dir
            }
        }else {
            if (externalStorageAvailable()) {
                if (pathAddress.trim() == "") {
                    context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                } else {
                    val dir = File(
                        context.getExternalFilesDir(pathAddress)
                            ?.absolutePath + File.separator + Environment.DIRECTORY_DOCUMENTS
                    )
                    if (dir.mkdirs()) Log.d("FileCreated", "Yes")
                    return dir
                }
            } else {
                null
            }
        }
    }


    /**
     * Same resolution as getVideoDir, with Environment.DIRECTORY_MUSIC as the leaf folder.
     */
    fun getAudioDir(context: Context,isInternal: Boolean = true, pathAddress: String = ""): File? {

        return if(isInternal) {
            if (pathAddress.trim() == "") {
                context.getDir(Environment.DIRECTORY_MUSIC, Context.MODE_PRIVATE)
            } else {
                val dir = File(
                    context.getDir(pathAddress, Context.MODE_PRIVATE)
                        .absolutePath + File.separator + Environment.DIRECTORY_MUSIC
                )
                if (dir.mkdirs()) Log.d("FileCreated", "Yes")
                return dir
            }
        }else {
            if (externalStorageAvailable()) {
                if (pathAddress.trim() == "") {
                    context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
                } else {
                    val dir = File(
                        context.getExternalFilesDir(pathAddress)
                            ?.absolutePath + File.separator + Environment.DIRECTORY_MUSIC
                    )
                    if (dir.mkdirs()) Log.d("FileCreated", "Yes")
                    return dir
                }
            } else {
                null
            }
        }

    }


    /**
     * Same resolution as getVideoDir, with Environment.DIRECTORY_PICTURES as the leaf folder.
     */
    fun getPictureDir(context: Context,isInternal: Boolean = true, pathAddress: String = ""): File? {

        return if(isInternal) {
            if (pathAddress.trim() == "") {
                context.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE)
            } else {
                val dir = File(
                    context.getDir(pathAddress, Context.MODE_PRIVATE)
                        .absolutePath + File.separator + Environment.DIRECTORY_PICTURES
                )
                if (dir.mkdirs()) Log.d("FileCreated", "Yes")
                return dir
            }
        }
        else {
            if (externalStorageAvailable()) {
                if (pathAddress.trim() == "") {
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                } else {
                    val dir = File(
                        context.getExternalFilesDir(pathAddress)
                            ?.absolutePath + File.separator + Environment.DIRECTORY_PICTURES
                    )
                    if (dir.mkdirs()) Log.d("FileCreated", "Yes")
                    return dir
                }
            } else {
                null
            }
        }
    }


    /**
     * Always resolves the internal directory, creating it if needed, but only builds the file path
     * and does not create the file. Example: fileName "a.pdf" with pathAddress "up" gives
     * <getDir("up")>/Download/a.pdf.
     */
    fun getDownloadFile(context: Context, fileName: String, pathAddress: String = ""): File {
        return File(getDownloadDir(context = context, isInternal = true, pathAddress = pathAddress), fileName)
    }


    /**
     * Internal-only path builder, like getDownloadFile, using the Movies folder.
     */
    fun getVideoFile(context: Context, fileName: String, pathAddress: String = ""): File {
        return File(getVideoDir(context = context, isInternal = true, pathAddress = pathAddress), fileName)
    }


    /**
     * Internal-only path builder, like getDownloadFile, using the Music folder.
     */
    fun getAudioFile(context: Context, fileName: String, pathAddress: String = ""): File {
        return File(getAudioDir(context = context, isInternal = true, pathAddress = pathAddress), fileName)
    }


    /**
     * Internal-only path builder, like getDownloadFile, using the Pictures folder; copyFile uses
     * it for images.
     */
    fun getPictureFile(context: Context, fileName: String, pathAddress: String = ""): File {
        return File(getPictureDir(context = context, isInternal = true, pathAddress = pathAddress), fileName)
    }


    /**
     * Internal-only path builder, like getDownloadFile, using the Documents folder; copyFile uses
     * it for any type that is not image, audio or video.
     */
    fun getDocumentFile(context: Context, fileName: String, pathAddress: String = ""): File {
        return File(getDocumentDir(context = context, isInternal = true, pathAddress = pathAddress), fileName)
    }


    fun checkFileAvailability(file: File): Boolean {
        return file.exists()
    }


    /**
     * Deletes the file from storage.
     */
    fun deleteFile(file: File): Boolean {
        return file.delete()
    }


    /**
     *  Deletes the file, or if a directory then recursively delete contents first.
     *  Pass it the path of the folder you want to delete.
     */
    fun deleteRecursive(fileOrDirectory: File) {
        // Children are removed before the directory itself because File.delete fails on a
        // non-empty directory; the recursion goes depth-first.
        if (fileOrDirectory.isDirectory)
            for (child in fileOrDirectory.listFiles()!!)
                deleteRecursive(child)

        fileOrDirectory.delete()
    }


    /**
     * delete uploaded file list
     */
    fun deleteUploadedFiles(context: Context) {
        // These calls use the internal default, so they resolve the same folders copyFile writes
        // to, creating them first if absent. Only the four per-kind subfolders are deleted, not
        // the UPLOAD_FILES_DIR parent.
        val imageStorage = getPictureDir(context, pathAddress = Constants.UPLOAD_FILES_DIR)
        val audioStorage = getAudioDir(context, pathAddress = Constants.UPLOAD_FILES_DIR)
        val videoStorage = getVideoDir(context, pathAddress = Constants.UPLOAD_FILES_DIR)
        val documentStorage = getDocumentDir(context, pathAddress = Constants.UPLOAD_FILES_DIR)
        if (imageStorage!=null)deleteRecursive(imageStorage)
        if (audioStorage!=null)deleteRecursive(audioStorage)
        if (videoStorage!=null)deleteRecursive(videoStorage)
        if (documentStorage!=null)deleteRecursive(documentStorage)
    }


   /**
    * Reads the display name from the provider, picks the internal upload folder for fileType, then
    * streams the Uri's bytes into a file of that name and returns it. An existing file with the
    * same name is overwritten.
    */
   fun copyFile(context: Context, uri: Uri, fileType: FileType): File {
        val contentResolver = context.contentResolver
        var fileName: String? = null
        // Placeholder value; it is replaced inside the query block before being returned.
        var ourFile = File(uri.toString())
        // use closes the cursor when the block ends, and it also accepts a null cursor; the whole
        // copy runs inside this block.
        contentResolver.query(uri, null, null, null, null).use { cursor ->
            // moving the cursor to the first position
            fileName = if (cursor != null && cursor.moveToFirst()) {
                // getting the name from this cursor position
                baseFileName(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)))
            } else "image.jpg"

            // IMAGE, AUDIO and VIDEO map to the Pictures, Music and Movies folders; every other
            // FileType falls to Documents, all under UPLOAD_FILES_DIR.
            ourFile = when (fileType) {
                FileType.IMAGE -> {
                    getPictureFile(context = context, fileName = fileName!!, pathAddress = Constants.UPLOAD_FILES_DIR)
                }
                FileType.AUDIO -> {
                    getAudioFile(context = context, fileName = fileName!!, pathAddress = Constants.UPLOAD_FILES_DIR)
                }
                FileType.VIDEO -> {
                    getVideoFile(context = context, fileName = fileName!!, pathAddress = Constants.UPLOAD_FILES_DIR)
                }
                else -> {
                    getDocumentFile(context = context, fileName = fileName!!, pathAddress = Constants.UPLOAD_FILES_DIR)
                }
            }
            // Copies in 1024-byte chunks until read returns -1. An IOException is only printed,
            // and the method still returns ourFile.
            try {
                val outputStream = FileOutputStream(ourFile)
                val inputStream = context.contentResolver.openInputStream(uri)
                val buffer = ByteArray(1024)
                while (true) {
                    val length = inputStream?.read(buffer)!!
                    if (length == -1) break
                    outputStream.write(buffer, 0, length)
                }
                inputStream?.close()
                outputStream.flush()
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ourFile
    }

    /**
     * File.name drops directory components, so a display name like "a/b/c.png" becomes "c.png". A
     * null, empty, "." or ".." name becomes "image.jpg", so the copy always lands directly in the
     * chosen folder.
     */
    private fun baseFileName(name: String?): String {
        val base = File(name ?: "").name
        return if (base.isEmpty() || base == "." || base == "..") "image.jpg" else base
    }

    /**
     * create File From Bitmap
     */
    @Throws(IOException::class)
    fun createFileFromBitmap(context: Context, bitmap: Bitmap, fileName: String = "avatarImage.jpg"): File? {
        // createNewFile returns false if the file already exists; the FileOutputStream below then
        // overwrites its contents.
        val file = File(context.cacheDir, fileName)
        file.createNewFile()

        val bos = ByteArrayOutputStream()
        // Compresses to JPEG at quality 90 into memory first, so the whole encoded image is ready
        // before the file is opened.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
        val bitmapdata = bos.toByteArray()

        // If opening fails, fos is null, the writes below are skipped, and the empty file is still
        // returned.
        val fos: FileOutputStream? = try {
            FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
        //write the bytes in file
        try {
            fos?.write(bitmapdata)
            fos?.flush()
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // A failed write returns null rather than the partly written file.
            return null
        }
        return file
    }
}
