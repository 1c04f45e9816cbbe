/*
 * Holds only a title and a ShortThumbnail from the latest package, so search and list entries
 * share the same medium-thumbnail wrapper. Unlike ShortSnippet, it has no resource id.
 */
package com.obrarel.youtubevideo.json.search;

import com.obrarel.youtubevideo.json.latest.ShortThumbnail;

public class ShortSearchSnippet {
    public ShortSearchSnippet(String title, ShortThumbnail thumbnails) {
        this.title = title;
        this.thumbnails = thumbnails;
    }

    public String title;
    public ShortThumbnail thumbnails;

    public ShortThumbnail getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public void setThumbnails(ShortThumbnail thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
