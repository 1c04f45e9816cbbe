/*
 * Keeps only the medium ThumbnailDetails of a thumbnail set, and both ShortSnippet and
 * ShortSearchSnippet use it for their thumbnails field.
 */
package com.obrarel.youtubevideo.json.latest;

import com.obrarel.youtubevideo.json.ThumbnailDetails;

public class ShortThumbnail {

    public ShortThumbnail(ThumbnailDetails medium) {
        this.medium = medium;
    }

    public ThumbnailDetails medium;

    public ThumbnailDetails getMedium() {
        return medium;
    }

    public void setMedium(ThumbnailDetails medium) {
        this.medium = medium;
    }
}
