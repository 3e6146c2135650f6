/*
 * Streams the device's logcat output into a shared flow and colors the lines that match the
 * pattern; it also lets the user clear the log buffer or dump it to a file to save or share. One
 * background job reads a live logcat process. Each public action cancels that job, runs its shell
 * command on the IO dispatcher, then calls startObserver to resume streaming.
 */
package com.ixbefen.pf.ui.debug

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.color
import com.ixbefen.core.common.showToast
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.pf.R
import java.io.File
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogcatViewModel @Inject constructor() : BaseViewModel() {

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    /**
     * Replays up to the last 500 emitted lines to each new collector.
     */
    val cat = MutableSharedFlow<CharSequence>(500)

    /**
     * Group 5 is the single-letter priority. A line matches only if the word after that letter
     * starts with "Request", so every other line is dropped.
     */
    private val pattern: Pattern =
        Pattern.compile("([0-9-]*) ([0-9:.]*) +(\\d*) +(\\d*) +([a-zA-Z]) Request.*")

    /**
     * Holds the current streaming job, which each startObserver call reassigns.
     */
    private var job: Job? = null

    init {
        startObserver()
    }

    fun clearBuffer() {
        job?.cancel()
        viewModelScope.launch(Dispatchers.IO) {
            // The command runs three times in a row, and each run must finish before the next
            // starts.
            Runtime.getRuntime().exec("logcat -c").waitFor()
            Runtime.getRuntime().exec("logcat -c").waitFor()
            Runtime.getRuntime().exec("logcat -c").waitFor()
            withContext(Dispatchers.Main) { showToast("Буфер очищен") }
            startObserver()
        }
    }

    private fun saveToFile(): File {
        // The directory sits under the external cache dir and is created on demand.
        val logDir = File(BaseApplication.appContext.externalCacheDir, "/debug_logcat").apply {
            mkdirs()
        }
        // Using the timestamp in milliseconds gives each dump its own file name.
        val logFile = File(logDir, "/logcat_${System.currentTimeMillis()}.txt")
        // "-d" dumps the buffer and exits. waitFor blocks until that happens, so the file is
        // complete before it is returned.
        Runtime.getRuntime().exec("logcat -d -f $logFile").waitFor()
        return logFile
    }

    fun saveAndShare(context: Context) {
        job?.cancel()
        viewModelScope.launch(Dispatchers.IO) {
            val file = saveToFile()
            withContext(Dispatchers.Main) {
                showToast("Лог сохранен в $file", true)
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // that the named provider exposes.
                context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).apply {
                            putExtra(
                                Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(
                                    context,
                                    "com.ixbefen.pf.provider",
                                    file
                                )
                            )
                            type = "*/*"
                        }, "Logcat"
                    )
                )
            }
            startObserver()
        }
    }

    fun saveLogs() {
        job?.cancel()
        viewModelScope.launch(Dispatchers.IO) {
            val file = saveToFile()
            withContext(Dispatchers.Main) {
                showToast("Лог сохранен в $file", true)
            }
            startObserver()
        }
    }

    private fun startObserver() {
        job = viewModelScope.launch(Dispatchers.IO) {
            val process = Runtime.getRuntime().exec("logcat")
            // This child suspends until the job is cancelled, then destroys the process. That
            // closes the stream and ends the blocking line loop below, which cancellation alone
            // would not interrupt.
            launch { try { awaitCancellation() } finally { process.destroy() } }
            process
                .inputStream.bufferedReader()
                .useLines { lines ->
                    lines.forEach {
                        val matcher = pattern.matcher(it)
                        val spannable = SpannableString(it)
                        // A line that does not match is never emitted.
                        if (matcher.matches()) {
                            // A "W" line turns blue and an "E" line turns red. Any other letter,
                            // such as "D", takes the theme's primary text color.
                            val color = when (matcher.group(5)) {
                                "W" -> Color.BLUE
                                "E" -> Color.RED
                                else -> color(R.color.textPrimary)
                            }
                            // The span covers the whole line, from index 0 to its length.
                            spannable.setSpan(
                                ForegroundColorSpan(color),
                                0,
                                it.length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            // emit suspends when the 500-slot buffer is full and a collector lags,
                            // which slows the reading of the logcat stream.
                            withContext(Dispatchers.Main) {
                                cat.emit(spannable)
                            }
                        }
                    }
                }
        }
    }
}
