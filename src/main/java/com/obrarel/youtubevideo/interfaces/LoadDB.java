/*
 * Callback that receives a finished list of VideoInfo rows.
 */
package com.obrarel.youtubevideo.interfaces;

import com.obrarel.youtubevideo.utility.VideoInfo;

import java.util.ArrayList;

public interface LoadDB {
    void onLoadDB(ArrayList<VideoInfo> videoInfos);
}
