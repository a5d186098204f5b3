package com.calrovia.linner.ha.utils

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipTool {

    /** Zips each file or folder of paths, by its name and the names below it, into zipPath. */
    fun zipFolders(paths: Array<String>, zipPath: String) {
        // Replaces any file at zipPath. use closes the archive so that it is completed.
        ZipOutputStream(FileOutputStream(zipPath)).use { zip ->
            paths.map(::File).forEach { root ->
                root.walkTopDown().filter { it.isFile }.forEach { file ->
                    zip.putNextEntry(ZipEntry(root.name + file.path.removePrefix(root.path)))
                    // Closes only the file's stream. The zip stays open for the next entry.
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        }
    }
}
