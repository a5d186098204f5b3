/*
 * Builds the app's storage locations and wraps common file operations. Every path is rooted at
 * logPath, a "Linner" folder in the app's external files area when storage is mounted and under
 * internal storage otherwise. getFilePath appends a subpath to that root and makes sure the
 * directory exists. The five log folders are resolved once by init, which each log-path accessor
 * runs first, so those paths stay fixed after the first call while the other helpers re-resolve
 * the root on every call. The remaining methods copy, delete, rename and check files, and they
 * report failure by printing a stack trace or returning false rather than throwing.
 */
package com.calrovia.linner.ha.utils

import android.os.Environment
import android.text.TextUtils
import com.calrovia.linner.ha.app.AppHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {
    private val DISK_CACHE_PATH =
        "/Linner"

    /**
     * Guards init so the folders are computed and created once; the lateinit fields below must not
     * be read before init has run.
     */
    private var hasInit = false
    private lateinit var APP_LOG: String
    private lateinit var NETWORK_LOG: String
    private lateinit var CRASH_PATH: String
    private lateinit var THIRD_LOG: String
    private lateinit var BLE_LOG: String

    private fun init() {
        if (hasInit) {
            return
        }

        // Each folder path ends with a separator so callers can append a file name directly, e.g.
        // appLogPath() + "x.txt".
        APP_LOG = getFilePath("/log" + File.separator + "app") + File.separator
        NETWORK_LOG = getFilePath("/log" + File.separator + "network") + File.separator
        CRASH_PATH = getFilePath("/log" + File.separator + "crash") + File.separator
        THIRD_LOG = getFilePath("/log" + File.separator + "third") + File.separator
        BLE_LOG = getFilePath("/log" + File.separator + "bluetooth") + File.separator

        // Set last, so if a step above throws, the guard stays false and the next accessor call
        // retries.
        hasInit = true
    }

    /**
     * Evaluated again on every read: it checks the storage state and creates the folder each time,
     * so the result can move between external and internal storage from one call to the next.
     */
    private val logPath: String
        get() {
            val cachePath: String =
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    AppHolder.context.getExternalFilesDir(DISK_CACHE_PATH)!!.absolutePath
                } else {
                    AppHolder.context.filesDir.toString() + DISK_CACHE_PATH
                }

            AppHolder.context.getExternalFilesDir(DISK_CACHE_PATH)

            createDir(cachePath)

            return cachePath
        }

    /**
     * name is appended as-is, so it must begin with a separator; e.g. "/.pic/" yields
     * "<root>/.pic/", and that directory is created before returning.
     */
    fun getFilePath(name: String): String {
        val filePath =
            logPath + name

        createDir(filePath)

        return filePath
    }

    private fun createDir(dirPath: String) {
        val dirFile = File(dirPath)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
    }

    /**
     * A fresh UUID name on each call gives a unique ".jpg" path in the ".pic" folder; only the
     * folder is created, not the file.
     */
    fun getCacheImgPath(): String {
        val cachePath = getFilePath("/.pic/")

        val picFileName = StringUtils.genUUID()

        return cachePath + picFileName + ".jpg"
    }

    /**
     * Copies the database together with its -wal and -shm companion files into ".database";
     * copyFile returns quietly for any of them that does not exist.
     */
    fun exportDbFile(name: String) {
        copyFile(
            "data/data/com.calrovia.linner.ha/databases/$name.db",
            getFilePath("/.database/") + "$name.db"
        )
        copyFile(
            "data/data/com.calrovia.linner.ha/databases/$name.db-wal",
            getFilePath("/.database/") + "$name.db-wal"
        )
        copyFile(
            "data/data/com.calrovia.linner.ha/databases/$name.db-shm",
            getFilePath("/.database/") + "$name.db-shm"
        )
    }

    fun appLogPath(): String {
        init()
        return APP_LOG
    }

    fun crashPath(): String {
        init()
        return CRASH_PATH
    }

    /**
     * 写入错误日志 --- 主要用于写入crash日志
     *
     * @param content
     */
    fun write2ErrorLog(content: String) {
        // Unlike crashPath, this writes crash.txt straight into the root folder rather than into
        // the crash subfolder.
        val path = logPath
        val logFile = File("$path/crash.txt")
        var outputStream: FileOutputStream? = null
        try {
            // The old file is deleted and recreated, so each call replaces the previous content
            // instead of appending to it.
            if (logFile.exists()) {
                logFile.delete()
            } else {
                if (logFile.parentFile != null) {
                    logFile.parentFile!!.mkdirs()
                }
            }
            logFile.createNewFile()
            outputStream = FileOutputStream(logFile)
            outputStream.write(content.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun isFileExist(path: String): Boolean {
        // An empty path and any exception from the check both count as not existing.
        if (TextUtils.isEmpty(path)) return false

        return try {
            File(path).exists()
        } catch (e: Exception) {
            false
        }
    }

    fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        // Only regular files are deleted; a directory or a missing path returns false and nothing
        // is touched.
        return if (file.isFile && file.exists()) {
            file.delete()
        } else false
    }

    /**
     * Deletes depth-first: files directly, subfolders by recursion, then the folder itself. It
     * stops at the first child it cannot delete and returns false, so entries already removed stay
     * gone and the rest remain. A missing path or a plain file also returns false.
     */
    fun deleteDirectory(path: String): Boolean {
        var tempPath = path
        var flag = true
        if (!tempPath.endsWith(File.separator)) {
            tempPath += File.separator
        }
        val dirFile = File(tempPath)
        if (!dirFile.exists() || !dirFile.isDirectory) {
            return false
        }
        val files = dirFile.listFiles()!!
        for (i in files.indices) {
            if (files[i].isFile) {
                flag = deleteFile(files[i].absolutePath)
                if (!flag) break
            } else {
                flag = deleteDirectory(files[i].absolutePath)
                if (!flag) break
            }
        }
        return if (flag) dirFile.delete() else false
    }

    /**
     * Chooses deleteFile or deleteDirectory by what is on disk; a missing path returns false.
     */
    fun deleteFolder(filePath: String): Boolean {
        val file = File(filePath)
        return if (!file.exists()) {
            false
        } else if (file.isFile) {
            deleteFile(filePath)
        } else {
            deleteDirectory(filePath)
        }
    }

    /**
     * The result of renameTo is ignored and exceptions are swallowed, so the caller gets no sign
     * of success; empty arguments or a missing source do nothing.
     */
    fun changeFileName(filePath: String, newPath: String) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(newPath)) {
            return
        }
        try {
            val oldFile = File(filePath)
            if (oldFile.exists()) {
                oldFile.renameTo(File(newPath))
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * A missing source returns without creating the target; otherwise the target is created or
     * overwritten and filled in 10 KB chunks.
     */
    fun copyFile(fromPath: String, toPath: String) {
        val file = File(fromPath).takeIf { it.exists() } ?: return
        try {
            FileOutputStream(toPath).use { fileOutputStream ->
                FileInputStream(file).use { fileInputStream ->
                    val buffer = ByteArray(1024 * 10)
                    var len: Int
                    while (fileInputStream.read(buffer).also { len = it } > 0) {
                        fileOutputStream.write(buffer, 0, len)
                    }
                }
                fileOutputStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun checkFilePath(path: String) {
        try {
            val file = File(path)
            if (!file.exists()) {
                // A path that does not exist is not a directory, so this test is false here and
                // the else branch creates only the parent folders.
                if (file.isDirectory) {
                    file.mkdirs()
                } else {
                    val parent = file.parentFile
                    parent?.mkdirs()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun netLogPath(): String {
        init()
        return NETWORK_LOG
    }

    fun thirdLogPath(): String {
        init()
        return THIRD_LOG
    }

    fun bleLogPath(): String {
        init()
        return BLE_LOG
    }
}
