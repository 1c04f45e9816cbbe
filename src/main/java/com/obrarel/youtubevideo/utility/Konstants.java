package com.obrarel.youtubevideo.utility;

import java.util.Locale;

public class Konstants {
    public static String endPoint="endPoint";
    public static final String getVideoTag="getVideoTag";
    public static final String favoriteVideoTag="favoriteVideoTag";
    public static final String getVideoTag2="getVideoTag2";

    public final static String LATESTVIDEO_FRAGMENT="LATESTVIDEO_FRAGMENT";
    public final static String FAVORITEVIDEO_FRAGMENT="FAVORITEVIDEO_FRAGMENT";
    /**
     * The value differs in case from the constant name; compare by constant, not by literal.
     */
    public final static String SEARCHVIDEO_FRAGMENT="SEARCHVIDEo_FRAGMENT";

    /**
     * Read once at class load, so later locale changes are not reflected.
     */
    public final static String REGION_CODE=Locale.getDefault().getCountry();


    /*
   endpoint for extracting latest videos of the channel. if u want to used it on other channel, change
   the "channel id" on the below url with the channel id of ur own.
    */
    public final static String latestVideosEndPoind="https://www.googleapis.com/youtube/v3/search?key=YOUR_YOUTUBE_API_KEY&channelId=UCJ5v_MCY6GNUBTO8-D3XoAg&part=snippet,id&order=date&maxResults=50";

    /**
     * Scheme and host of the YouTube Data API requests. The system property youtube.api.host
     * points them at another server, such as the build's stand-in.
     */
    public final static String API_HOST=System.getProperty("youtube.api.host","https://www.googleapis.com/");

    public static String youtubeKey=null;

    /**
     * Lazily caches the native result; not synchronized, so two threads may each call dec() once.
     */
    public static String getKey() {
        if(youtubeKey==null)
            youtubeKey=new Enc().dec();
        return youtubeKey;
    }
}
