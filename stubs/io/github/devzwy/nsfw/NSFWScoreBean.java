// Stands in for the NSFW image check's score (io.github.devzwy.nsfw, not served): 0 is safe, 1
// certainly not.
package io.github.devzwy.nsfw;

public class NSFWScoreBean {
    private final float nsfwScore;

    public NSFWScoreBean(float nsfwScore) {
        this.nsfwScore = nsfwScore;
    }

    public float getNsfwScore() {
        return nsfwScore;
    }
}
