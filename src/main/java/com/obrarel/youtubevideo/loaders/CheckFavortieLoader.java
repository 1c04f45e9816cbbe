/*
 * Answers on a background thread whether this video id and title are stored as a favorite, passing
 * on the result of the shared MySqlHelper instance's isFavorite.
 */
package com.obrarel.youtubevideo.loaders;

import android.content.Context;

import com.obrarel.youtubevideo.db.MySqlHelper;

public class CheckFavortieLoader extends BaseLoader<Boolean> {

    public String videoId;
    public String title;

    public CheckFavortieLoader(Context context, String videoId, String title) {
        super(context);
        this.videoId = videoId;
        this.title = title;
    }

    @Override
    public Boolean loadInBackground() {
        return MySqlHelper.getInstance(getContext()).isFavorite(videoId, title);
    }
}
