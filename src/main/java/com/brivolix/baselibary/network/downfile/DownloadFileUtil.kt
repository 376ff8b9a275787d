/*
 * Downloads a file from a URL into a folder under the public Downloads directory, resuming from
 * whatever bytes an earlier attempt left on disk. download first asks getContentLength for the
 * full size. It compares that size with the local file length, then either finishes early or sends
 * a ranged request for the rest. The body is copied in 1 KB chunks through a RandomAccessFile
 * placed at the resume offset. Progress, pause, cancel, failure and success go to the
 * DownloadListener on the main dispatcher.
 */
package com.brivolix.baselibary.network.downfile

import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.blankj.utilcode.util.LogUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.utils.FileUtils
import app.constants.AppConstants
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadFileUtil{
    companion object{
        fun createUtil(): DownloadFileUtil {
            return DownloadFileUtil()
        }
    }

    /**
     * Result codes held in loadResult during a download. The final callback turns resultFailed
     * into onFailure and any other code into onSuccess.
     */
    var resultSuccess: Int = 0
    val resultFailed: Int = 1
    val resultPaused: Int = 2
    val resultCanceled: Int = 3
    /**
     * Checked before each chunk is written. If either is set, the copy loop stops with its own
     * callback.
     */
    private var isPaused: Boolean = false
    private var isCanceled: Boolean = false
    private var lastProgress: Int = 0

    suspend fun download(loadUrl: String, name: String, listener: DownloadListener){
        withContext(Dispatchers.IO){

            // Reset so a reused instance reports progress again from the first percent.
            lastProgress = 0
            var loadResult = resultFailed
            var filePath: String = String()
            var inputStream: InputStream? = null
            var saveFile: File? = null
            var savedFile: RandomAccessFile? = null
            try{
                // Keeps the leading slash of the last path segment. A URL with no slash makes
                // lastIndexOf return -1, so substring throws and the catch below reports failure.
                val fileName = loadUrl.substring(loadUrl.lastIndexOf("/"))
                val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + AppConstants.DOWNLOAD_DIR
                saveFile = File(FileUtils.getOrCreateDir(dirPath).absolutePath, fileName)
                // Bytes saved by an earlier attempt, used as the resume offset.
                var downloadedLength: Long = 0
                if(saveFile.exists()){
                    downloadedLength = saveFile.length()
                }else{
                    saveFile.delete()
                }
                filePath = saveFile.absolutePath
                val contentLength = getContentLength(loadUrl)
                // getContentLength returns 0 when the size request fails. Returning from
                // withContext skips the final callback block, so the listener is called only once.
                if(contentLength == 0L){
                    loadResult = resultFailed
                    withContext(Dispatchers.Main){
                        listener.onFailure()
                    }
                    return@withContext
                }
                // For example, with 2000 bytes on disk and a reported size of 2000, no second
                // request is sent.
                if(contentLength == downloadedLength){
                    // the whole file is already on disk
                    loadResult = resultSuccess
                    withContext(Dispatchers.Main){
                        listener.onSuccess(filePath)
                    }
                    return@withContext
                }
                val client = OkHttpClient()
                // resume from the bytes already on disk
                val request = Request.Builder()
                    .addHeader("RANGE", "bytes=$downloadedLength-")
                    .url(loadUrl)
                    .build()
                val response = client.newCall(request).execute()
                if(!response.isSuccessful){
                    response.close()
                    throw IOException("Unexpected response code " + response.code)
                }
                // 206 means partial content. Any other success code is treated as the full body.
                if(response.code != 206){
                    // the server sent the whole file, so it is written from the start
                    downloadedLength = 0
                }
                if(response != null){
                    inputStream = response.body!!.byteStream()
                    savedFile = RandomAccessFile(saveFile, "rw")
                    // Cuts off anything past the offset, so a restart from 0 clears the old file
                    // before rewriting it.
                    savedFile.setLength(downloadedLength)
                    // Start writing at the offset the server's response starts from.
                    savedFile.seek(downloadedLength)
                    val bs  = ByteArray(1024)
                    var total = 0
                    var len: Int
                    // The also block stores the count read into len before the -1 end-of-stream
                    // test.
                    while(inputStream.read(bs).also { len = it } != -1){
                        if(isCanceled){
                            loadResult = resultCanceled
                            withContext(Dispatchers.Main){
                                listener.onCanceled()
                            }
                            return@withContext
                        }else if(isPaused){
                            loadResult = resultPaused
                            withContext(Dispatchers.Main){
                                listener.onPause()
                            }
                            return@withContext
                        }else{
                            total += len
                            savedFile.write(bs, 0, len)
                            // Counts the bytes already on disk. For example, 1000 saved, 500 read
                            // now and 2000 in total gives (500 + 1000) * 100 / 2000 = 75.
                            val progress = ((total + downloadedLength) * 100 / contentLength).toInt()
                            // Only increases reach the listener, so there is at most one callback
                            // per percent.
                            if(progress > lastProgress){

                                withContext(Dispatchers.Main){
                                    listener.onProgress(progress)
                                }
                                lastProgress = progress
                            }
                        }
                    }
                }
                // Asks the media scanner to index the saved file.
                BaseApplication.getContext().sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(saveFile)))
                loadResult = resultSuccess
            }catch (exception: Exception){
                exception.printStackTrace()
                LogUtils.e(exception.message)
                loadResult = resultFailed
            }finally{
                // Runs on every path, including the early returns for pause and cancel. A
                // cancelled download removes its partial file, while a paused one keeps it for the
                // next resume.
                try{
                    inputStream?.close()
                    savedFile?.close()
                    if(isCanceled){
                        saveFile?.delete()
                    }

                }catch(exception: Exception){
                    exception.printStackTrace()
                    LogUtils.e(exception.message)
                    loadResult = resultFailed
                }
            }
            // Reached only when the try block ran to its end or threw, since the early returns
            // above already made their own callback.
            withContext(Dispatchers.Main){
                if(loadResult == resultFailed){
                    listener.onFailure()
                }else{
                    listener.onSuccess(filePath)
                }
            }
        }
    }

    /**
     * Reads the length OkHttp reports for the whole body and closes the body without reading it. A
     * failed status or an IOException gives 0, which download treats as failure.
     */
    private fun getContentLength(loadUrl: String): Long {
        val client = OkHttpClient()
        val request = Request.Builder().url(loadUrl).build()
        try{
            val response = client.newCall(request).execute()
            if (response != null && response.isSuccessful) {
                val contentLength = response.body!!.contentLength()
                response.body!!.close()
                return contentLength
            }
        }catch (exception: IOException){
            exception.printStackTrace()
        }
        return 0
    }
}
