// Replacement for the device-fingerprint SDK (not served by any registry): a blob built from android.os.Build.
package device.fingerprint.sdk;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class BlackBox {

    /** Base64 (no wrap) of the device's make, model, build fingerprint and SDK level. */
    public static String getBlackBox() {
        String raw = Build.MANUFACTURER + "|" + Build.BRAND + "|" + Build.MODEL + "|" + Build.DEVICE
                + "|" + Build.FINGERPRINT + "|" + Build.VERSION.SDK_INT;
        return Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
