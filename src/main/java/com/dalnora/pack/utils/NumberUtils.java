package com.dalnora.pack.utils;

import java.util.Random;

public class NumberUtils {
    private static final Random RANDOM = new Random();

    /** A random int in [min, max): max itself is never returned. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }
}
