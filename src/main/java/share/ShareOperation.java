package share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares the current content to a platform.
 */
public interface ShareOperation {

    void share(ShareParams shareParams, SHARE_MEDIA platform);
}
