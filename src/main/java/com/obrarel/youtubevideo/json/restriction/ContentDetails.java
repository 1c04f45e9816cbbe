/*
 * Holds one RegionRestriction as set by the constructor or the setter. No other detail is kept,
 * and the value may be null because nothing checks it.
 */
package com.obrarel.youtubevideo.json.restriction;

public class ContentDetails {
    public ContentDetails(RegionRestriction regionRestriction) {
        this.regionRestriction = regionRestriction;
    }
    public RegionRestriction regionRestriction;

    public RegionRestriction getRegionRestriction() {
        return regionRestriction;
    }

    public void setRegionRestriction(RegionRestriction regionRestriction) {
        this.regionRestriction = regionRestriction;
    }
}
