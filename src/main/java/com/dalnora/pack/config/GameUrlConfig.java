/*
 * Mutable static settings shared app-wide: an empty login source, a file-provider authority
 * formatted from a package name, and two game endpoints.
 */
package com.dalnora.pack.config;

public class GameUrlConfig {

    public static String loginSource = "";

    public static String fileProviderAuthority = String.format("%1$s.fileprovider", "com.skgt.wsdgs");

    public static String choiceContentLevelUrl = "http://api.example/game/choice_content_level";

    public static String unlockContentLevelUrl = "http://api.example/game/unlock_content_level";
}
