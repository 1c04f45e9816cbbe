/*
 * A reduced search response that holds only a next-page token and a ShortSearchItem array, and it
 * extends JsonObj. Unlike SearchResultFromJson, it overrides no toString of its own.
 */
package com.obrarel.youtubevideo.json.search;

import com.obrarel.youtubevideo.json.JsonObj;

public class ShortSearchFromJson extends JsonObj{
    public ShortSearchFromJson(String nextPageToken, ShortSearchItem[] items) {
        this.nextPageToken = nextPageToken;
        this.items = items;
    }

    public String nextPageToken;
    /**
     * Kept by reference, not copied.
     */
    public ShortSearchItem[] items;

    public ShortSearchItem[] getItems() {
        return items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setItems(ShortSearchItem[] items) {
        this.items = items;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }
}
