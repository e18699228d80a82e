// Replacement for com.appbox.retrofithttp (not served by any registry): POST requests, and the host setting.
package com.appbox.retrofithttp;

import com.appbox.retrofithttp.request.PostRequest;

import java.net.URI;

public class RetrofitHttpManager {

    /** System property holding the base URL (e.g. http://127.0.0.1:8089) that replaces every *.example host. */
    public static final String SERVER_PROPERTY = "dalnora.server";
    /** Environment variable read when the system property is not set. */
    public static final String SERVER_ENV = "DALNORA_SERVER";

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /**
     * The URL to connect to: a URL whose host ends in ".example" goes to the base of the host
     * setting, with the same path and query; any other URL, or any URL without the setting, as is.
     */
    public static String resolveUrl(String url) {
        String base = System.getProperty(SERVER_PROPERTY);
        if (base == null || base.isEmpty()) {
            base = System.getenv(SERVER_ENV);
        }
        if (base == null || base.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        if (uri.getHost() == null || !uri.getHost().endsWith(".example")) {
            return url;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        return base + path + query;
    }
}
