/*
 * Callback contract a download reports to: progress updates, then one of success with the saved
 * path, failure, pause or cancel.
 */
package com.brivolix.baselibary.network.downfile

interface DownloadListener {

    /**
     * 下载进度
     */
    fun onProgress(progress: Int)

    /**
     * 下载成功
     */
    fun onSuccess(loadpath:String)

    /**
     * 下载失败
     */
    fun onFailure()

    /**
     * 下载暂停
     */
    fun onPause()

    /**
     * 取消下载
     */
    fun onCanceled()
}
