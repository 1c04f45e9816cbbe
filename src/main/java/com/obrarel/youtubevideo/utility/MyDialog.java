/*
 * Shows a message as a short Android Toast in the given context.
 */
package com.obrarel.youtubevideo.utility;

import android.content.Context;
import android.widget.Toast;

public class MyDialog
{
    public static void showMsg(Context context,String msg)
    {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }
}
