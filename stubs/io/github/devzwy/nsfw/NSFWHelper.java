// Stands in for the on-device NSFW image check (io.github.devzwy.nsfw, not served; its model runs
// natively): there is no model here, so every image scores 0.
package io.github.devzwy.nsfw;

import android.content.Context;

public final class NSFWHelper {
    public static final NSFWHelper INSTANCE = new NSFWHelper();

    private NSFWHelper() {
    }

    public void initHelper(Context context, String modelPath, boolean isOpenGPU, int numThreads) {
    }

    public NSFWScoreBean getNSFWScore(String filePath) {
        return new NSFWScoreBean(0f);
    }
}
