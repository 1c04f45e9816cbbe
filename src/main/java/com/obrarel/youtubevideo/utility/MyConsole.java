/*
 * Logs text at error level through Android Log, optionally adding the caller's name to the
 * message.
 */
package com.obrarel.youtubevideo.utility;

import android.util.Log;

public class MyConsole
{
    public static void println(String text)
    {
        Log.e("output:",""+text);
    }

    public static void println(String text,String calledFromClassName)
    {
        Log.e("called ","from "+calledFromClassName+" "+text);
    }
}
