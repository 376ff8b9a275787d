// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the base of bodies that carry a file. Nothing is uploaded: the remote URL is the local file's URI,
// which the other side of an in-process chat can open as well.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.util.UriUtils;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    private String fileName;
    private Uri localUri;
    private String remoteUrl;
    private long fileSize;
    private EMDownloadStatus downloadStatus = EMDownloadStatus.SUCCESSED;

    protected EMFileMessageBody(String localPath) {
        this(localPath == null ? null : Uri.fromFile(new File(localPath)));
    }

    protected EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
        if (localUri != null) {
            fileName = UriUtils.getFileNameByUri(EMClient.getInstance().getContext(), localUri);
            fileSize = UriUtils.getFileLength(EMClient.getInstance().getContext(), localUri);
            remoteUrl = localUri.toString();
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalUrl() {
        if (localUri == null) {
            return null;
        }
        return "file".equals(localUri.getScheme()) ? localUri.getPath() : localUri.toString();
    }

    public void setLocalUrl(String localUrl) {
        this.localUri = localUrl == null ? null : UriUtils.getLocalUriFromString(localUrl);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUrl(Uri localUri) {
        this.localUri = localUri;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileLength(long fileSize) {
        this.fileSize = fileSize;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(EMDownloadStatus status) {
        this.downloadStatus = status;
    }
}
