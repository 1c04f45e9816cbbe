/*
 * Wraps a single ShortSnippet, a list entry reduced to its snippet alone.
 */
package com.obrarel.youtubevideo.json.latest;

public class ShortItem {
    public ShortItem(ShortSnippet snippet) {
        this.snippet = snippet;
    }

    public ShortSnippet snippet;

    public ShortSnippet getSnippet() {
        return snippet;
    }

    public void setSnippet(ShortSnippet snippet) {
        this.snippet = snippet;
    }
}
