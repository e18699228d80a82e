// Replacement for com.appbox.baseutils (not served by any registry): marks the method called when a request is denied for good.
package com.appbox.baseutils.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnPermissionNeverAskAgain {
    /** The request code. */
    int value();
}
