package com.obrarel.youtubevideo.json;

/**
 * JSON model of one thumbnail size: its image address and its size in pixels.
 */
public class ThumbnailDetails {
    public ThumbnailDetails(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String url;
    /**
     * These are the pixel sizes as given in the response. Nothing here checks them.
     */
    public int width, height;

    public String getUrl() {
        return url;
    }
}
