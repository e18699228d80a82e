// Replacement for com.appbox.baseutils (not served by any registry): dispatching a permission result to annotated methods.
package com.appbox.baseutils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.appbox.baseutils.permission.annotation.OnPermissionDenied;
import com.appbox.baseutils.permission.annotation.OnPermissionGranted;
import com.appbox.baseutils.permission.annotation.OnPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PermissionManager {

    /**
     * Calls the activity's method annotated for this request code: @OnPermissionGranted when every
     * permission was granted; else @OnPermissionDenied when the activity should still show a
     * rationale for one of the refused permissions, @OnPermissionNeverAskAgain when it should not.
     */
    public static void dispatchPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        boolean rationale = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                if (activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    rationale = true;
                }
            }
        }
        if (granted) {
            invoke(activity, OnPermissionGranted.class, requestCode);
        } else if (rationale || grantResults.length == 0) {
            invoke(activity, OnPermissionDenied.class, requestCode);
        } else {
            invoke(activity, OnPermissionNeverAskAgain.class, requestCode);
        }
    }

    private static void invoke(Activity activity, Class<? extends Annotation> type, int requestCode) {
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                if (annotation != null && codeOf(annotation) == requestCode) {
                    try {
                        method.setAccessible(true);
                        method.invoke(activity);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }

    private static int codeOf(Annotation annotation) {
        if (annotation instanceof OnPermissionGranted) {
            return ((OnPermissionGranted) annotation).value();
        } else if (annotation instanceof OnPermissionDenied) {
            return ((OnPermissionDenied) annotation).value();
        }
        return ((OnPermissionNeverAskAgain) annotation).value();
    }
}
