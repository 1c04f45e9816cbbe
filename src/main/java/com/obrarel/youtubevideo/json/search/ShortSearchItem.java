/*
 * Pairs a ShortSearchId with a ShortSearchSnippet for one reduced search result. Both come from
 * the constructor, may be null, and can be replaced through the setters.
 */
package com.obrarel.youtubevideo.json.search;

public class ShortSearchItem {
    public ShortSearchItem(ShortSearchId id, ShortSearchSnippet snippet) {
        this.id = id;
        this.snippet = snippet;
    }

    public ShortSearchId id;
    public ShortSearchSnippet snippet;

    public ShortSearchId getId() {
        return id;
    }

    public ShortSearchSnippet getSnippet() {
        return snippet;
    }

    public void setId(ShortSearchId id) {
        this.id = id;
    }

    public void setSnippet(ShortSearchSnippet snippet) {
        this.snippet = snippet;
    }
}
