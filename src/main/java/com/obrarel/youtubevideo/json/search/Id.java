package com.obrarel.youtubevideo.json.search;

/**
 * JSON model of a search result id: the kind of the result and its video id.
 */
public class Id {
    public Id(String kind, String videoId) {
        this.kind = kind;
        this.videoId = videoId;
    }

    public String kind;
    /**
     * ShortSearchId keeps only this field and drops kind.
     */
    public String videoId;
}
