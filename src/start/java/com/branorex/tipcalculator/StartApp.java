package com.branorex.tipcalculator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric, its host here: creates, starts and resumes MainActivity (or
 * the screen that -Dscreen=settings|help names), types the bill that -Dbill gives, draws the
 * window into target/&lt;screen&gt;.png and prints its path. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "main");
        Class<? extends Activity> type = screen.equals("settings") ? SettingsActivity.class
                : screen.equals("help") ? HelpActivity.class : MainActivity.class;
        Activity activity = Robolectric.buildActivity(type).setup().get();
        String bill = System.getProperty("bill");
        if (bill != null && activity instanceof MainActivity) {
            ((MainActivity) activity).binding.etBaseAmount.setText(bill);
        }
        ShadowLooper.idleMainLooper();
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target", screen + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the " + screen + " screen: " + file);
    }
}
