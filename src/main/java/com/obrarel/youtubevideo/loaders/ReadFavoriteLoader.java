/*
 * Fetches the favorites between fromRow and toRow from MySqlHelper on a background thread and
 * delivers the list it returns unchanged; readData decides how the bounds are counted.
 */
package com.obrarel.youtubevideo.loaders;

import android.content.Context;

import com.obrarel.youtubevideo.db.MySqlHelper;
import com.obrarel.youtubevideo.utility.VideoInfo;

import java.util.ArrayList;

public class ReadFavoriteLoader extends BaseLoader<ArrayList<VideoInfo>> {

    public int fromRow;
    public int toRow;

    public ReadFavoriteLoader(Context context, int fromRow, int toRow) {
        super(context);
        this.fromRow = fromRow;
        this.toRow = toRow;
    }

    @Override
    public ArrayList<VideoInfo> loadInBackground() {
        return MySqlHelper.getInstance(getContext()).readData(fromRow, toRow);
    }
}
