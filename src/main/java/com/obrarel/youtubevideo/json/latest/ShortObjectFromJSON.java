/*
 * A reduced form of ObjectFromJSON that keeps only the next-page token and a ShortItem array, and
 * drops the kind, etag and page counts.
 */
package com.obrarel.youtubevideo.json.latest;

import com.obrarel.youtubevideo.json.JsonObj;

import java.util.Arrays;

public class ShortObjectFromJSON extends JsonObj{
    public ShortObjectFromJSON(String nextPageToken, ShortItem[] items) {
        this.nextPageToken = nextPageToken;
        this.items = items;
    }

    public String nextPageToken;
    /**
     * Stored by reference from the constructor or setter, and the getter hands back the same
     * array.
     */
    public ShortItem [] items;

    public ShortItem[] getItems() {
        return items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setItems(ShortItem[] items) {
        this.items = items;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    @Override
    public String toString() {
        // ShortItem overrides no toString, so Arrays.toString prints each element in Object's
        // default form.
        return "ShortObjectFromJSON{" +
                ", nextPageToken='" + nextPageToken + '\'' +
                ", items=" + Arrays.toString(items) +
                '}';
    }
}
