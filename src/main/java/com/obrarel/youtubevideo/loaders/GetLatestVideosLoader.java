/*
 * Loads a page of playlist items from the given URL, then hides the items that cannot be played in
 * the configured region. loadInBackground fetches and parses the playlist JSON, then joins its
 * video ids into one request to the videos endpoint that asks only for region restrictions. It
 * sets to null each playlist item whose video is blocked for Konstants.REGION_CODE or left out of
 * an allow list. A parse failure or a missing items array in either response yields null instead
 * of a partial result.
 */
package com.obrarel.youtubevideo.loaders;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.obrarel.youtubevideo.json.GSON;
import com.obrarel.youtubevideo.json.latest.ShortItem;
import com.obrarel.youtubevideo.json.latest.ShortObjectFromJSON;
import com.obrarel.youtubevideo.json.latest.ShortResourceId;
import com.obrarel.youtubevideo.json.latest.ShortSnippet;
import com.obrarel.youtubevideo.json.restriction.AllowedItems;
import com.obrarel.youtubevideo.json.restriction.AllowedVideos;
import com.obrarel.youtubevideo.json.restriction.ContentDetails;
import com.obrarel.youtubevideo.json.restriction.RegionRestriction;
import com.obrarel.youtubevideo.utility.Konstants;
import com.obrarel.youtubevideo.utility.MyConsole;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class GetLatestVideosLoader extends BaseLoader<ShortObjectFromJSON> {

    public String textUrl;
    public SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd'T'HH:mm:ss", Locale.getDefault());

    public GetLatestVideosLoader(Context context, String url) {
        super(context);
        this.textUrl = url;
    }

    /**
     * Does a GET with a browser-like User-Agent and returns the body with a newline after each
     * line; errors are logged, not thrown, so a failed request returns whatever was read so far,
     * which may be an empty string.
     */
    private String getVideoData(String textUrl) {
        StringBuilder result = new StringBuilder();
        HttpURLConnection connection = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(textUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.addRequestProperty("User-Agent", "Mozilla/5.0");

            int responseCode = connection.getResponseCode();
            // A non-OK status is only logged; for 4xx and 5xx statuses getInputStream throws, and
            // the IOException branch handles it.
            if(responseCode != HttpURLConnection.HTTP_OK){
                MyConsole.println("http responseCode = " + responseCode, "youtube loader");
            }

            inputStreamReader = new InputStreamReader(connection.getInputStream());
            reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line + "\n");
            }
        } catch (MalformedURLException e) {
            MyConsole.println(e.getMessage(), "youtube video loader 1");
        } catch (IOException e) {
            MyConsole.println(e.getMessage(), "youtube video loader 2");
        }  finally {
            if(reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    MyConsole.println(e.getMessage() + "");
                }
            }
            if(inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    MyConsole.println(e.getMessage() + "");
                }
            }
            if(connection != null) {
                connection.disconnect();
            }
        }
        return result.toString();
    }

    @Override
    public ShortObjectFromJSON loadInBackground() {
        String data = getVideoData(textUrl);
        ShortObjectFromJSON object = null;
        try {
            // JsonSyntaxException is the only failure caught here; malformed JSON ends the load
            // with null.
            object = GSON.fromJSON(data, ShortObjectFromJSON.class);
        } catch (JsonSyntaxException e) {
            MyConsole.println(e.getMessage()+"");
            return null;
        }
        if(object == null)
            return null;

        // allIDs builds the id list for the second request, and positions records where each id
        // sits in items so each answer can be mapped back; a repeated id keeps only its last
        // index.
        StringBuilder allIDs = new StringBuilder();
        HashMap<String, Integer> positions = new HashMap<>();
        ShortItem[] items = object.getItems();
        if(items == null) {
            return null;
        }
        for(int i = 0; i < items.length; i++) {
            ShortSnippet snippet = items[i].getSnippet();
            if(snippet != null) {
                ShortResourceId resourceId = snippet.getResourceId();
                if(resourceId != null) {
                    String videoId = resourceId.getVideoId();
                    allIDs.append(videoId);
                    positions.put(videoId, i);
                    // The separator is an encoded space and comma, so ids a, b and c become
                    // a+%2Cb+%2Cc.
                    if(i < items.length - 1)
                        allIDs.append("+%2C");
                }
            }
        }

        AllowedVideos allowedVideos;
        // The fields filter limits the response to each video's id and regionRestriction, which is
        // all the loop below reads.
        String storageUrl = Konstants.API_HOST + "youtube/" +
                "v3/videos?part=contentDetails&id=" + allIDs.toString() +
                "&fields=items(contentDetails(regionRestriction)%2Cid)" +
                "&key=" + Konstants.getKey();

        String data2 = getVideoData(storageUrl);
        try {
            allowedVideos = GSON.fromJSON(data2, AllowedVideos.class);
        } catch (JsonSyntaxException e) {
            MyConsole.println(e.getMessage()+"");
            return null;
        }
        if(allowedVideos == null)
            return null;
        AllowedItems[] allowedItems = allowedVideos.getItems();
        if(allowedItems == null)
            return null;

        // Blocked entries are set to null in place rather than removed, so callers must skip null
        // items. The second response omits deleted and private videos, so each entry is matched to
        // its playlist item by video id.
        for(int i = 0; i < allowedItems.length; i++) {
            // An id missing from positions is skipped, so only requested videos can blank an item.
            Integer index = positions.get(allowedItems[i].getId());
            if(index == null)
                continue;
            ContentDetails content = allowedItems[i].getContentDetails();
            if(content == null)
                continue;
            RegionRestriction restriction = content.getRegionRestriction();
            // Without contentDetails or a regionRestriction, the item is left as it is.
            if(restriction == null)
                continue;
            String[] blocked = restriction.getBlocked();
            String[] allowed = restriction.getAllowed();

            // An allow list blanks the item unless it contains the region code: with allowed {US,
            // CA} and a region code of DE, the item becomes null.
            if(allowed != null) {
                boolean found = false;
                for(String code : allowed) {
                    if(code.equals(Konstants.REGION_CODE)) {
                        found = true;
                        break;
                    }
                }
                if(!found) {
                    items[index] = null;
                }
            }

            // A block list blanks the item only when it names the region code; both checks run, so
            // either one can remove the item.
            if(blocked != null) {
                boolean found = false;
                for(String code : blocked) {
                    if(code.equals(Konstants.REGION_CODE)) {
                        found = true;
                        break;
                    }
                }
                if(found) {
                    items[index] = null;
                }
            }
        }
        // The returned object is the parsed playlist, with its items array edited in place.
        return object;
    }
}
