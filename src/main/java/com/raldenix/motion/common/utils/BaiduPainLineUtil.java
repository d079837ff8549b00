/*
 * Declares an empty utility class with no fields or methods.
 */
package com.raldenix.motion.common.utils;

public class BaiduPainLineUtil
{
}
