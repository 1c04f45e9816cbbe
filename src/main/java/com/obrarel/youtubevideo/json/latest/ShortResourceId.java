package com.obrarel.youtubevideo.json.latest;

/**
 * Reduced resource id of a playlist item, keeping only the video id.
 */
public class ShortResourceId {
    /**
     * Built from the video id alone, so the resource kind is not available here.
     */
    public ShortResourceId(String videoId) {
        this.videoId = videoId;
    }

    public String videoId;

    public String getVideoId() {
        return videoId;
    }
}
