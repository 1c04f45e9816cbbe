/*
 * Reads the expected video catalogue from a JSON file with Gson. Gives tests the titles and the US
 * visibility they should find in the app.
 */
package com.obrarel.youtubevideo;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test helper: the YouTube Data API stand-in's catalogue, for the expected rows. */
public class Catalogue {
    public static class Video {
        public String videoId, title, privacyStatus;
        public Restriction regionRestriction;

        public String shownTitle() {
            // Undoes the two HTML entities found in stored titles, so "A &amp; B&#39;s" becomes "A
            // & B's", the text the list shows.
            return title.replace("&#39;", "'").replace("&amp;", "&");
        }

        public boolean visibleInUS() {
            // Visible only when there is no privacy status. If there is a restriction, US must
            // also be in the allowed list when that list is given and absent from the blocked list
            // when that list is given. So allowed ["CA"] hides a video and blocked ["DE"] leaves
            // it shown.
            return privacyStatus == null && (regionRestriction == null
                    || (regionRestriction.allowed == null || Arrays.asList(regionRestriction.allowed).contains("US"))
                    && (regionRestriction.blocked == null || !Arrays.asList(regionRestriction.blocked).contains("US")));
        }
    }

    public static class Restriction {
        public String[] allowed, blocked;
    }

    public List<Video> videos;

    public static List<Video> videos() {
        // The path is relative to the test run's working directory; a missing file fails the test
        // through the RuntimeException.
        try (FileReader reader = new FileReader("stubs/youtube/catalogue.json")) {
            return new Gson().fromJson(reader, Catalogue.class).videos;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static List<String> shownTitles(List<Video> videos) {
        List<String> titles = new ArrayList<>();
        for (Video video : videos) {
            titles.add(video.shownTitle());
        }
        return titles;
    }
}
