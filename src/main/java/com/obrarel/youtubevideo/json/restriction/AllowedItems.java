package com.obrarel.youtubevideo.json.restriction;

/**
 * One entry of the videos response: the video id and its content details.
 */
public class AllowedItems {
    public AllowedItems(String id, ContentDetails contentDetails) {
        this.id = id;
        this.contentDetails = contentDetails;
    }

    public String id;
    public ContentDetails contentDetails;

    public String getId() {
        return id;
    }

    public ContentDetails getContentDetails() {
        return contentDetails;
    }
}
