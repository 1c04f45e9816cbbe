/*
 * Downloads a search response from the URL given at construction and parses it into a
 * ShortSearchFromJson on the loader's background thread. getVideoData does the HTTP GET and
 * returns the body as text. loadInBackground hands that text straight to the GSON wrapper with no
 * checks of its own, so whatever the parser does with empty or malformed text reaches the caller.
 */
package com.obrarel.youtubevideo.loaders;

import android.content.Context;

import com.obrarel.youtubevideo.json.GSON;
import com.obrarel.youtubevideo.json.search.ShortSearchFromJson;
import com.obrarel.youtubevideo.utility.MyConsole;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class SearchVideoLoader extends BaseLoader<ShortSearchFromJson> {

    public String textUrl;

    public SearchVideoLoader(Context context, String url) {
        super(context);
        this.textUrl = url;
    }

    /**
     * Returns the body with a newline after each line; a bad URL or an I/O failure is logged, and
     * whatever was read before it, possibly nothing, is returned instead of an exception.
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
            // A non-200 status is only logged; for 4xx and 5xx statuses getInputStream then
            // throws, and the IOException branch below handles it.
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
            MyConsole.println(e.getMessage(), "search video loader 1");
        } catch (IOException e) {
            MyConsole.println(e.getMessage(), "search video loader 2");
        }  finally {
            if(reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(inputStreamReader != null){
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(connection != null)
                connection.disconnect();
        }
        return result.toString();
    }

    @Override
    public ShortSearchFromJson loadInBackground() {
        String data = getVideoData(textUrl);
        return GSON.fromJSON(data, ShortSearchFromJson.class);
    }
}
