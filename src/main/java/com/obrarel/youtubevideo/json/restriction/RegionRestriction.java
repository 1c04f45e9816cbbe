/*
 * Keeps two String arrays, allowed and blocked, stored exactly as passed. Either may be null or
 * empty, and nothing checks that a value appears in only one of them.
 */
package com.obrarel.youtubevideo.json.restriction;

public class RegionRestriction {
    public RegionRestriction(String[] allowed, String[] blocked) {
        this.allowed = allowed;
        this.blocked = blocked;
    }

    public String [] allowed;
    public String [] blocked;

    public String[] getAllowed() {
        return allowed;
    }

    public String[] getBlocked() {
        return blocked;
    }

    public void setAllowed(String[] allowed) {
        this.allowed = allowed;
    }

    public void setBlocked(String[] blocked) {
        this.blocked = blocked;
    }
}
