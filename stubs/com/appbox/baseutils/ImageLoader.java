// Replacement for com.appbox.baseutils (not served by any registry): loading images from a URL into an ImageView.
package com.appbox.baseutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.appbox.retrofithttp.RetrofitHttpManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the placeholder, fetches the image off the main thread (the host setting of
 * RetrofitHttpManager applies), then sets it on the main thread; the placeholder stays on failure.
 */
public class ImageLoader {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void load(ImageView view, String url) {
        fetch(view, url, 0, 0);
    }

    public static void load(ImageView view, String url, int placeholder) {
        fetch(view, url, placeholder, 0);
    }

    public static void display(ImageView view, String url, int placeholder) {
        fetch(view, url, placeholder, 0);
    }

    /** radius in dp. */
    public static void loadRounded(ImageView view, String url, int radius) {
        fetch(view, url, 0, radius);
    }

    public static void loadRounded(ImageView view, String url, int radius, int placeholder) {
        fetch(view, url, placeholder, radius);
    }

    private static void fetch(ImageView view, String url, int placeholder, int radius) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = download(url);
            if (bitmap == null) {
                return;
            }
            MAIN.post(() -> {
                if (radius > 0) {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
                    drawable.setCornerRadius(com.dalnora.pack.utils.DensityUtils.dp2px(view.getContext(), radius));
                    view.setImageDrawable(drawable);
                } else {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(RetrofitHttpManager.resolveUrl(url)).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            ErrorLogger.logError("ImageLoader", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
