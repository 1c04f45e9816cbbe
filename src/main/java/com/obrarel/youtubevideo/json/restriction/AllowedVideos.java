/*
 * Wraps an array of AllowedItems as the whole response object, and stores and returns that array
 * by reference.
 */
package com.obrarel.youtubevideo.json.restriction;

import java.util.Arrays;

public class AllowedVideos {
    public AllowedVideos(AllowedItems[] items) {
        this.items = items;
    }

    public AllowedItems[] items;

    public AllowedItems[] getItems() {
        return items;
    }

    public void setItems(AllowedItems[] items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // A null array prints as AllowedVideos{items=null}.
        return "AllowedVideos{" +
                "items=" + Arrays.toString(items) +
                '}';
    }
}
