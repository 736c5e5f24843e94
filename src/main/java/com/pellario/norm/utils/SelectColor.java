/*
 * Four public, non-final static strings that FileUtils.composeKey reads in order; any code can
 * reassign them at run time.
 */
package com.pellario.norm.utils;

/**
 * The parts that FileUtils.composeKey joins. The first commit ships no key material, so they are empty.
 */
public class SelectColor {
    public static String firstKeyPart = "";
    public static String secondKeyPart = "";
    public static String thirdKeyPart = "";
    public static String fourthKeyPart = "";
}
