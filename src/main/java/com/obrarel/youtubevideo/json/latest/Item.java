package com.obrarel.youtubevideo.json.latest;

import com.obrarel.youtubevideo.json.Snippet;

/**
 * One playlist item of a list page, with the shared Snippet type.
 */
public class Item {
    public Item(String kind, String etag, String id, Snippet snippet) {
        this.kind = kind;
        this.etag = etag;
        this.id = id;
        this.snippet = snippet;
    }

    public String kind;
    public String etag;
    public String id;
    /**
     * This uses the shared Snippet type, while ShortItem carries a ShortSnippet.
     */
    public Snippet snippet;
}
