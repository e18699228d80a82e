// Stand-in for the ad SDK's tool class: the stand-in SDK's version name.
package com.liquid.union.sdk;

public class AdUnionTool {

    private static final String SDK_VERSION_NAME = "1.0.0";

    public static String getSdkVersionName() {
        return SDK_VERSION_NAME;
    }
}
