/*
 * One entry of a search response: kind and etag strings, an Id, and a Snippet from the parent json
 * package. All four come from the constructor and can be replaced through the setters or the
 * public fields.
 */
package com.obrarel.youtubevideo.json.search;

import com.obrarel.youtubevideo.json.Snippet;

public class SearchItem {
    public SearchItem(String kind, String etag, Id id, Snippet snippet) {
        this.kind = kind;
        this.etag = etag;
        this.id = id;
        this.snippet = snippet;
    }

    public String kind;
    public String etag;
    public Id id;
    public Snippet snippet;

    public String getEtag() {
        return etag;
    }

    public Id getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setSnippet(Snippet snippet) {
        this.snippet = snippet;
    }

    @Override
    public String toString() {
        // The id and snippet are appended through their own toString methods, and a null one
        // prints as null.
        return "SearchItem{" +
                "kind='" + kind + '\'' +
                ", etag='" + etag + '\'' +
                ", id=" + id +
                ", snippet=" + snippet +
                '}';
    }
}
