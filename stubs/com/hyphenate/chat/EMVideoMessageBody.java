// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the body of a video message with its thumbnail image; duration is in seconds.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final int duration;
    private String localThumb;
    private String thumbnailUrl;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration, long videoFileLength) {
        this(Uri.fromFile(new File(videoFilePath)), thumbPath, duration, videoFileLength);
    }

    public EMVideoMessageBody(Uri videoFileUri, String thumbPath, int duration, long videoFileLength) {
        super(videoFileUri);
        this.duration = duration;
        setFileLength(videoFileLength);
        setLocalThumb(thumbPath);
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return getFileSize();
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public void setLocalThumb(String localThumb) {
        this.localThumb = localThumb;
        this.thumbnailUrl = localThumb == null ? null : Uri.fromFile(new File(localThumb)).toString();
    }

    public Uri getLocalThumbUri() {
        return localThumb == null ? null : Uri.fromFile(new File(localThumb));
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String toString() {
        return "video:" + getFileName() + "," + duration;
    }
}
