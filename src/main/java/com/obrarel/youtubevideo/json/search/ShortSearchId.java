package com.obrarel.youtubevideo.json.search;

/**
 * Reduced search result id, keeping only the video id.
 */
public class ShortSearchId {
    public ShortSearchId(String videoId) {
        this.videoId = videoId;
    }

    public String videoId;

    public String getVideoId() {
        return videoId;
    }
}
