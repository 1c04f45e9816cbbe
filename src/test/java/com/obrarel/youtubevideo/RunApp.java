/*
 * Runs the whole app under Robolectric as a demo rather than a check. It asserts nothing: it
 * prints what is shown and renders the window to a PNG.
 */
package com.obrarel.youtubevideo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on this machine (README): starts SplashActivity as the launcher would, lets the
 * first list load, prints what the screen shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        MainActivity activity = App.startWithList().get();
        System.out.println("Title: " + activity.titleView.getText());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows the RecyclerView has laid out are children, so this prints the on-screen
            // rows. Each row's first child is cast to TextView.
            System.out.println("Row: " + ((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText());
        }
        // The adapter count can exceed the printed rows when the list holds more than fits.
        System.out.println("Rows loaded: " + list.getAdapter().getItemCount());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The native graphics mode set on the class is what makes this draw real pixels into the
        // bitmap.
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a missing target directory makes this
        // throw FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/screen.png");
    }
}
