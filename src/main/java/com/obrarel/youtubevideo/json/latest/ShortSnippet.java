/*
 * Holds the title, the medium-thumbnail wrapper and the ShortResourceId of one short list entry.
 * All three are set by the constructor, and each has a plain getter and setter with no checks.
 */
package com.obrarel.youtubevideo.json.latest;

public class ShortSnippet {
    public ShortSnippet(String title, ShortThumbnail thumbnails, ShortResourceId resourceId) {
        this.title = title;
        this.thumbnails = thumbnails;
        this.resourceId = resourceId;
    }
    public String title;
    public ShortThumbnail thumbnails;
    /**
     * Neither the constructor nor the setters check for null, so any of these fields may be null.
     */
    public ShortResourceId resourceId;


    public ShortResourceId getResourceId() {
        return resourceId;
    }

    public ShortThumbnail getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public void setResourceId(ShortResourceId resourceId) {
        this.resourceId = resourceId;
    }

    public void setThumbnails(ShortThumbnail thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
