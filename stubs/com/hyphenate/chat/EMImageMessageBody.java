// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the body of an image message; the image is its own thumbnail.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class EMImageMessageBody extends EMFileMessageBody {
    private String thumbnailUrl;
    private Uri thumbnailLocalUri;
    private boolean sendOriginalImage;
    private int width;
    private int height;

    public EMImageMessageBody(File imageFile) {
        this(Uri.fromFile(imageFile));
    }

    public EMImageMessageBody(Uri imageLocalUri) {
        super(imageLocalUri);
        thumbnailLocalUri = imageLocalUri;
        thumbnailUrl = getRemoteUrl();
        readSize(imageLocalUri);
    }

    private void readSize(Uri uri) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try {
            if ("file".equals(uri.getScheme())) {
                BitmapFactory.decodeFile(uri.getPath(), opts);
            } else if (EMClient.getInstance().getContext() != null) {
                try (InputStream in = EMClient.getInstance().getContext().getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, opts);
                }
            }
        } catch (Exception ignored) {
            // unreadable image: size stays 0
        }
        width = Math.max(opts.outWidth, 0);
        height = Math.max(opts.outHeight, 0);
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String thumbnailLocalPath() {
        if (thumbnailLocalUri == null) {
            return null;
        }
        return "file".equals(thumbnailLocalUri.getScheme()) ? thumbnailLocalUri.getPath() : thumbnailLocalUri.toString();
    }

    public void setThumbnailLocalPath(String localPath) {
        this.thumbnailLocalUri = localPath == null ? null : Uri.fromFile(new File(localPath));
    }

    public Uri getThumbnailLocalUri() {
        return thumbnailLocalUri;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return EMDownloadStatus.SUCCESSED;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "image:" + getFileName();
    }
}
