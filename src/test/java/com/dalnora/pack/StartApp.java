/*
 * Launches the app as a fresh install, waits until the quiz's first request reaches the server,
 * then prints the texts of the screen and of each shown dialog. If dialogs are up, it taps each
 * one's ok or start button, waits for the question request and prints again. Last, it saves a PNG
 * of the screen when native graphics can draw it, or prints why not.
 */
package com.dalnora.pack;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): the app launched as Android would, against the stand-in
 * server, printing what the screen shows. Not part of the test suite.
 */
public class StartApp extends AppTest {

    @Before
    public void newInstall() {
        // Dropping this flag before each run makes the app treat the launch as a first entry, so
        // the first-time dialogs show.
        RuntimeEnvironment.getApplication().getSharedPreferences("appbox_prefs", Context.MODE_PRIVATE).edit().remove("is_first_enter").commit();
    }

    @Test
    public void start() throws Exception {
        HomeActivity activity = launch();
        // The quiz starts its level; the review page asks for its question straight away.
        waitUntil(() -> server().paths.contains("/game/start_game") || server().paths.contains("/game/get_question"));
        // Gives the reply time to be handled and the views filled before the texts are read.
        idle(3000);
        View screen = activity.getWindow().getDecorView();
        System.out.println("=== stand-in server " + server().url());
        print(screen);
        if (!shownDialogs().isEmpty()) {
            // A new player agrees to the privacy terms and starts; the first question follows.
            for (Dialog dialog : shownDialogs()) {
                // A dialog may offer tv_ok or tv_start; one with neither is left untouched.
                View button = dialog.findViewById(R.id.tv_ok);
                if (button == null) {
                    button = dialog.findViewById(R.id.tv_start);
                }
                if (button != null) {
                    button.performClick();
                }
            }
            waitForRequests("/game/get_question", 1);
            idle(3000);
            print(screen);
        }
        String os = System.getProperty("os.name") + " " + System.getProperty("os.arch");
        boolean nativeGraphics = "NATIVE".equals(System.getProperty("robolectric.graphicsMode"));
        // Both os.arch spellings of 64-bit x86 are accepted.
        if (nativeGraphics && os.startsWith("Linux") && (os.endsWith("amd64") || os.endsWith("x86_64"))) {
            // Sized to the laid-out decor view, so draw paints the whole window into it.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // Absolute, so the printed path holds whatever the working directory is.
            File png = new File("target/screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== screenshot: " + png);
        } else {
            System.out.println("=== no screenshot: it takes -Drobolectric.graphicsMode=NATIVE, which Robolectric has on Linux x86_64 only (" + os + ")");
        }
    }

    /**
     * Dialogs print after the screen, in the order shownDialogs returns them.
     */
    private static void print(View screen) {
        System.out.println("=== the screen shows:\n" + texts(screen));
        for (Dialog dialog : shownDialogs()) {
            System.out.println("=== over it, a dialog shows:\n" + texts(dialog.getWindow().getDecorView()));
        }
    }
}
