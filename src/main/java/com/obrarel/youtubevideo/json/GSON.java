package com.obrarel.youtubevideo.json;

import com.google.gson.Gson;

/**
 * One shared parser instance, created when the class loads and used for every conversion.
 */
public class GSON {
    public static Gson gson;

    static {
        gson=new Gson();
    }

    /**
     * This method is responsible to get the Java Object
     * @param jsonObj String parameter
     * @param tClass Class parameter
     * @param <T> Generic parameter
     * @return JavaObject
     */
    public static  <T> T fromJSON(String jsonObj,Class<T> tClass){
        return gson.fromJson(jsonObj,tClass);
    }

    public static String toJSON(Object jsonObj){
        return gson.toJson(jsonObj);
    }
}
