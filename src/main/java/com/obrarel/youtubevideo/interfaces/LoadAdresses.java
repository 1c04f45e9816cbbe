/*
 * Callback through which a finished load hands back its parsed result.
 */
package com.obrarel.youtubevideo.interfaces;

import com.obrarel.youtubevideo.json.JsonObj;

public interface LoadAdresses {
    void onLoadData(JsonObj jsonObj);
}
