// Replacement for the sensor-sampling library (not served by any registry): reads the accelerometer through SensorManager.
package com.lib.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands accelerometer readings to a callback: the first one at once, then at most one a minute,
 * until unregister(context).
 */
public class SensorHelper {

    private static final long INTERVAL_MS = 60_000L;

    private static final Map<Context, SensorEventListener> listeners = new HashMap<>();

    public interface Callback {
        /** params: "x", "y", "z" (m/s², as strings) and "accuracy". */
        void onSensorData(Map<String, String> params);
    }

    public static void register(Context context, Callback callback) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        SensorEventListener listener = new SensorEventListener() {
            private long lastTime = -1;

            @Override
            public void onSensorChanged(SensorEvent event) {
                long now = SystemClock.elapsedRealtime();
                if (lastTime >= 0 && now - lastTime < INTERVAL_MS) {
                    return;
                }
                lastTime = now;
                Map<String, String> params = new HashMap<>();
                params.put("x", String.valueOf(event.values[0]));
                params.put("y", String.valueOf(event.values[1]));
                params.put("z", String.valueOf(event.values[2]));
                params.put("accuracy", String.valueOf(event.accuracy));
                callback.onSensorData(params);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        listeners.put(context, listener);
        // Without an accelerometer SensorManager refuses the listener and nothing is handed over.
        manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public static void unregister(Context context) {
        SensorEventListener listener = listeners.remove(context);
        if (listener != null) {
            SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            manager.unregisterListener(listener);
        }
    }
}
