/*
 * Appends timestamped log lines to per-category, per-day files and keeps each log directory
 * bounded. Ordinary writes are added to logQueue on an IO coroutine and drained in batches by
 * handleLog, with queueBusy letting only one drain run at a time. Crash writes skip the queue and
 * append on the calling thread through writeNow. getFilePath picks the target file name, and
 * clearLogFiles deletes the oldest day groups beyond seven and passes finished .log files to
 * zipFiles.
 */
package com.calrovia.linner.ha.utils

import android.os.Build
import android.text.TextUtils
import com.calrovia.linner.ha.BuildConfig
import com.calrovia.linner.ha.app.AppHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.appendingSink
import okio.buffer
import org.joda.time.DateTime
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object FileLog {
    /**
     * Last cleanup time per directory path, so clearLogFiles does real work at most once a minute
     * for each path.
     */
    private val timeMap = ConcurrentHashMap<String, Long>()

    /**
     * Maximum number of distinct day groups kept per directory; older groups are deleted by
     * clearLogFiles.
     */
    private val CACHE_FILE_NUM = 7

    /**
     * Pending entries, guarded by synchronizing on the list itself, since write coroutines add to
     * it while handleLog swaps it out.
     */
    internal val logQueue = ArrayList<LogContent>()

    /**
     * Set while a drain is in progress, so a concurrent handleLog call returns at once and leaves
     * its entries for the running drain's final recheck.
     */
    private val queueBusy = AtomicBoolean(false)

    fun writeLog(content: String) {
        write(FileUtils.appLogPath(),  content)
    }

    private fun getFileName(): String {
        // Gives eight date digits, a dash and the version name; getFileMap relies on the first
        // eight characters as the day key.
        return DateTime().toString("yyyyMMdd") + "-" + BuildConfig.VERSION_NAME
    }
    fun writeNetLog(content: String) {
        write(FileUtils.netLogPath(), content)
    }

    /** 网络请求的错误与异常 */
    fun writeNetError(e: Exception){
        StringWriter().also {
            e.printStackTrace(PrintWriter(it))
            // The StringWriter's text is the captured stack trace, so it follows the "net error"
            // line.
            write( FileUtils.netLogPath(), "net error\n$it")
        }
    }

    fun write3rd(content: String) {
        write(FileUtils.thirdLogPath(), content)
    }

    fun writeCrash(content: String) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        // Written at once on the calling thread rather than queued, so it does not wait for a
        // coroutine to run.
        writeNow(LogContent(FileUtils.crashPath(),
            "${DateTime().toString("HH:mm:ss.SSS")}   $content\n"))

        // A second entry, taken from ThreadUtils.logThread(), follows with no timestamp prefix.
        writeNow(LogContent(FileUtils.crashPath(), ThreadUtils.logThread()))
    }

    fun writeCrash(e: Exception) {
        StringWriter().also { writer ->
            e.printStackTrace(PrintWriter(writer))
            writeNow(LogContent(FileUtils.crashPath(), "${DateTime().toString("HH:mm:ss.SSS")}   catch crash\n$writer"))
            writeNow(LogContent(FileUtils.crashPath(), ThreadUtils.logThread()))
        }
    }

    /** 生成文件路径名称 */
    private fun getFilePath(path: String): String {
        // The path is joined without a separator, so it must end with one. Numbering starts at 00
        // and advances past every existing .zip; for example, with 00.zip and 01.zip present the
        // result is ...02.log, and an existing 02.log is appended to.
        var filePath = path + getFileName() + String.format("%02d", 0) + ".zip"
        var num = 0
        while (File(filePath).exists()) {
            num += 1
            filePath = path + getFileName() + String.format("%02d", num) + ".zip"
        }
        return path + getFileName() + String.format("%02d", num) + ".log"
    }

    private fun write(path: String, content: String) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(path)) {
            return
        }
        // The timestamp is taken at call time, before the coroutine runs, so each line keeps the
        // caller's time.
        val data = LogContent(path, "${DateTime().toString("HH:mm:ss.SSS")}   $content\n")
        runLog {
            synchronized(logQueue) {
                logQueue.add(data)
            }

            handleLog()
        }
    }

    /** 将队列中的日志批量写入文件 */
    internal fun handleLog() {
        // Only the caller that wins compareAndSet drains; the others return and rely on the
        // winner's recheck at the end.
        if (logQueue.isEmpty().not() && queueBusy.compareAndSet(false, true)) {
            var out: BufferedSink? = null
            var curFilePath: String? = null
            val queue = ArrayList<LogContent>()

            // The entries are swapped out under the lock so writers can keep adding while this
            // batch is written.
            synchronized(logQueue) {
                queue.addAll(logQueue)
                logQueue.clear()
            }
            try {
                queue.forEach {
                    val filePath = it.path
                    val builder = StringBuilder()
                    val log = File(getFilePath(filePath))
                    // 新文件写入首部
                    if (!log.exists()) {
                        // The device header is written only when this .log file does not exist
                        // yet.
                        builder.append("========Brand: ")
                                .append(Build.BRAND).append(", Model: ")
                                .append(Build.MODEL).append(", OS: ")
                                .append(Build.VERSION.RELEASE).append("\n\n\n")
                    }
                    if (out == null) {
                        out = log.appendingSink().buffer()
                        curFilePath = filePath
                    }
                    // One sink stays open across consecutive entries for the same path. On a
                    // switch, for example app, app, net, the old sink is flushed and closed and
                    // its directory cleaned before the new file opens.
                    if (curFilePath != filePath) {
                        out?.flush()
                        out?.close()
                        clearLogFiles(curFilePath!!)
                        out = log.appendingSink().buffer()
                        curFilePath = filePath
                    }
                    builder.append(it.content)
                    out?.writeUtf8(builder.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }finally {
                // Runs even if an exception stops the batch, closing the last sink and cleaning
                // its directory.
                out?.flush()
                out?.close()
                curFilePath?.apply {
                    clearLogFiles(this)
                }
            }
            // Busy is cleared before the recheck, so entries added during this drain start a new
            // drain through logNext.
            queueBusy.set(false)
            if (synchronized(logQueue) { logQueue.isNotEmpty() }) {
                logNext()
            }
        }
    }

    private fun logNext() {
        runLog {
            handleLog()
        }
    }

    /**
     * Uses the same file choice and header as handleLog, but opens and closes a sink for each
     * entry and cleans the directory before writing.
     */
    private fun writeNow(logData: LogContent) {
        var out: BufferedSink? = null
        try {
            val filePath = logData.path
            val builder = StringBuilder()
            val log = File(getFilePath(filePath))
            // 新文件写入首部
            if (!log.exists()) {
                builder.append("========Brand: ")
                        .append(Build.BRAND).append(", Model: ")
                        .append(Build.MODEL).append(", OS: ")
                        .append(Build.VERSION.RELEASE).append("\n\n\n")
            }
            // 清理本地缓存的log文件
            clearLogFiles(filePath)
            out = log.appendingSink().buffer()
            builder.append(logData.content)
            out?.writeUtf8(builder.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            out?.flush()
            out?.close()
        }
    }

    /** 获取按天分类的文件列表 */
    private fun getFileMap(filePath: String): List<List<File>> {
        val files = getFiles(filePath)
        val groupsByDay = HashMap<String, MutableList<File>>()
        val dayGroups = mutableListOf<MutableList<File>>()
        files.forEach {
            // Groups keep first-appearance order from getFiles, which sorts oldest-modified first,
            // so index 0 is the oldest day.
            val key = it.name.substring(0, 8)
            (groupsByDay[key] ?: mutableListOf<File>().apply {
                dayGroups.add(this)
                groupsByDay.put(key, this)
            }).apply {
                add(it)
            }
        }
        return dayGroups
    }

    /** 获取文件列表 */
    private fun getFiles(filePath: String): MutableList<File> {
        val dir = File(filePath)
        val files = dir.listFiles()
        val fileList = mutableListOf<File>()
        if (files != null && files.isNotEmpty()) {
            files.withIndex().forEach {
                if (it.value.isFile) {
                    fileList.add(it.value)
                }
            }
        }
        // Ascending by last-modified time.
        fileList.sortWith(Comparator { lhs, rhs ->
            lhs.lastModified().compareTo(rhs.lastModified()) })
        return fileList
    }

    /** 清理本地缓存的log文件 */
    private fun clearLogFiles(filePath: String) {
        val lastClearTime = if (timeMap.containsKey(filePath)) timeMap[filePath]!! else 0L
        if (System.currentTimeMillis() - lastClearTime < 1 * 60 * 1000) {
            return
        }
        val fileMap = getFileMap(filePath)
        val dayNum = fileMap.size
        // For example, with 10 day groups and a limit of 7, indices 0 to 2, the three oldest days,
        // are deleted.
        if (dayNum > CACHE_FILE_NUM) {
            // 删除过多的缓存日志
            for (index in 0 until (dayNum - CACHE_FILE_NUM)) {
                val files = fileMap[index]
                files.forEach {
                    it.delete()
                }
            }
        }
        timeMap[filePath] = System.currentTimeMillis()

        // 对已经写完的文件进行压缩
        val files = getFiles(filePath)
        zipFiles(files)
    }

    private fun zipFiles(files: List<File>) {
        runLog {
            // Keeps .log files that are between 20,480,000 and 51,200,000 bytes or were not named
            // today. Zipping today's file makes getFilePath move on to the next number.
            files.asFlow().filter {
                it.name.endsWith(".log")
            }.filter {
                (it.length() > 20*1024*1000 && it.length() < 50*1024*1000) ||
                        !it.name.startsWith(DateTime().toString("yyyyMMdd"))
            }.collect {
                try {
                    // Swaps .log for .zip, keeping the number so getFilePath later treats it as
                    // taken.
                    val filePath = it.absolutePath.substring(0, it.absolutePath.length - 4) + ".zip"
                    ZipTool.zipFolders(arrayOf(it.absolutePath), filePath)
                    // The .log is deleted only if zipFolders returned without throwing.
                    it.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    internal data class LogContent(val path: String, val content: String)

    private fun runLog(block: suspend CoroutineScope.() -> Unit) {
        /**
         * Each call launches independently on AppHolder.appScope with the IO dispatcher, so
         * separate launches may run concurrently.
         */
        AppHolder.appScope.launch(Dispatchers.IO) {  this.block() }
    }
}
