/*
 * Loads the native library on class init; dec() runs there.
 */
package com.obrarel.youtubevideo.utility;

public class Enc
{
    static
    {
        System.loadLibrary("native");
    }

    public native String dec();
}
