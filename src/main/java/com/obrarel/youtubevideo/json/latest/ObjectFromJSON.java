/*
 * Holds one page of a JSON list response as plain fields: a kind, an etag, a next-page token, page
 * counts in PageInfo, and an Item array. It extends JsonObj. The constructor and the setters store
 * references exactly as given, so the array and the PageInfo are shared with the caller, not
 * copied.
 */
package com.obrarel.youtubevideo.json.latest;

import com.obrarel.youtubevideo.json.JsonObj;

import java.util.Arrays;

public class ObjectFromJSON extends JsonObj{
    public ObjectFromJSON(String kind, String etag, String nextPageToken, PageInfo pageInfo, Item[] items) {
        this.kind = kind;
        this.etag = etag;
        this.nextPageToken = nextPageToken;
        this.pageInfo = pageInfo;
        this.items = items;
    }

    public String kind;
    public String etag;
    public String nextPageToken;
    public PageInfo pageInfo;
    /**
     * Changes made through getItems() or through this public field also alter this object's array,
     * because both give back the same reference.
     */
    public Item [] items;

    public String getEtag() {
        return etag;
    }

    public Item[] getItems() {
        return items;
    }

    public String getKind() {
        return kind;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setItems(Item[] items) {
        this.items = items;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public String toString() {
        // Null Strings print quoted as 'null', and a null items array prints as null through
        // Arrays.toString.
        return "ObjectFromJSON{" +
                "kind='" + kind + '\'' +
                ", etag='" + etag + '\'' +
                ", nextPageToken='" + nextPageToken + '\'' +
                ", pageInfo=" + pageInfo +
                ", items=" + Arrays.toString(items) +
                '}';
    }
}
