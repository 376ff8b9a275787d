package share;

public class ShareConfig {

    // What a share sends: a web page link or an image file
    public enum ShareType {
        SHARE_WEBPAGE,
        SHARE_IMAGE
    }
}
