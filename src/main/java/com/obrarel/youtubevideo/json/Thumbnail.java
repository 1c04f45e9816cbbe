/*
 * Holds the size variants of one image as parsed from JSON, each a ThumbnailDetails that may be
 * absent.
 */
package com.obrarel.youtubevideo.json;

import com.google.gson.annotations.SerializedName;

public class Thumbnail {
    /**
     * The JSON key "default" is a Java keyword, so it is mapped onto the field def.
     */
    @SerializedName("default")
    public ThumbnailDetails def;
    public ThumbnailDetails medium,high,standard,maxres;

    /**
     * Sets only the medium size; the other sizes stay null.
     */
    public Thumbnail(ThumbnailDetails medium) {
        this.medium = medium;
    }

    public ThumbnailDetails getDef() {
        return def;
    }
    public ThumbnailDetails getHigh() {
        return high;
    }
    public ThumbnailDetails getMaxres() {
        return maxres;
    }
    /**
     * The size that SearchVideoFragment reads for list thumbnails.
     */
    public ThumbnailDetails getMedium() {
        return medium;
    }
    public ThumbnailDetails getStandard() {
        return standard;
    }
    public void setDef(ThumbnailDetails def) {
        this.def = def;
    }

    public void setHigh(ThumbnailDetails high) {
        this.high = high;
    }

    public void setMaxres(ThumbnailDetails maxres) {
        this.maxres = maxres;
    }

    public void setMedium(ThumbnailDetails medium) {
        this.medium = medium;
    }

    public void setStandard(ThumbnailDetails standard) {
        this.standard = standard;
    }

    @Override
    public String toString() {
        return "Thumbnail{" +
                "def=" + medium +
                '}';
    }
}
