/*
 * Holds one page of search results: a kind, an etag, a next-page token, a region code, page counts
 * and a SearchItem array, and it extends JsonObj like ObjectFromJSON. It reuses PageInfo from the
 * latest package, so both response types report their counts as the same String pair. The fields
 * are public, and the accessors add no checks or copies.
 */
package com.obrarel.youtubevideo.json.search;

import com.obrarel.youtubevideo.json.JsonObj;
import com.obrarel.youtubevideo.json.latest.PageInfo;

import java.util.Arrays;

public class SearchResultFromJson extends JsonObj{
    public SearchResultFromJson(String kind, String etag, String nextPageToken, String regionCode, PageInfo pageInfo, SearchItem[] items) {
        this.kind = kind;
        this.etag = etag;
        this.nextPageToken = nextPageToken;
        this.regionCode = regionCode;
        this.pageInfo = pageInfo;
        this.items = items;
    }

    public String kind;
    public String etag;
    public String nextPageToken;
    public String regionCode;
    public PageInfo pageInfo;
    /**
     * The array is kept by reference, so callers that change it through getItems() also change
     * this object.
     */
    public SearchItem [] items;

    public String getEtag() {
        return etag;
    }

    public SearchItem[] getItems() {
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

    public String getRegionCode() {
        return regionCode;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setItems(SearchItem[] items) {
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

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public String toString() {
        // Arrays.toString calls SearchItem.toString for each element, so every item's kind, etag,
        // id and snippet appear. A null array prints as items=null.
        return "SearchResultFromJson{" +
                "kind='" + kind + '\'' +
                ", etag='" + etag + '\'' +
                ", nextPageToken='" + nextPageToken + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", pageInfo=" + pageInfo +
                ", items=" + Arrays.toString(items) +
                '}';
    }
}
