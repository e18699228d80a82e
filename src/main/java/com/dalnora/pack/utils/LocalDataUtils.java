package com.dalnora.pack.utils;

import com.dalnora.pack.BaseApplication;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The song and creator lists shown in review mode. They ship with the app in
 * assets/review_data.json as {"songs":[{title,detail,creator}],"creators":[{type,name:[..]}]}.
 */
public class LocalDataUtils {
    private static final String FILE = "review_data.json";

    /** JSON array of {title, detail, creator}. */
    public static String getSongJson() {
        return readData().optJSONArray("songs").toString();
    }

    /** JSON array of {type, name:[String]}. */
    public static String getCreatorJson() {
        return readData().optJSONArray("creators").toString();
    }

    private static JSONObject readData() {
        try (InputStream in = BaseApplication.getContext().getAssets().open(FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/" + FILE, e);
        }
    }
}
