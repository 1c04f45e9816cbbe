package com.obrarel.youtubevideo.json;

import b.b.c.o;

/**
 * One shared parser instance, created when the class loads and used for every conversion.
 */
public class GSON {
    public static o gson;

    static {
        gson=new o();
    }

    /**
     * This method is responsible to get the Java Object
     * @param jsonObj String parameter
     * @param tClass Class parameter
     * @param <T> Generic parameter
     * @return JavaObject
     */
    public static  <T> T fromJSON(String jsonObj,Class<T> tClass){
        return gson.a(jsonObj,tClass);
    }

    public static String toJSON(Object jsonObj){
        return gson.a(jsonObj);
    }
}
