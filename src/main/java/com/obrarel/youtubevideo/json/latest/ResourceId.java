package com.obrarel.youtubevideo.json.latest;

/**
 * JSON model of the resource a playlist item points to: its kind and its video id.
 */
public class ResourceId {
    public ResourceId(String kind, String videoId) {
        this.kind = kind;
        this.videoId = videoId;
    }

    public String kind;
    /**
     * This is the only field that ShortResourceId keeps. kind is dropped there.
     */
    public String videoId;
}
