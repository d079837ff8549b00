package com.raldenix.motion.common.utils;

/**
 * Only the type of an unused field of StartRunJiBuFragment.
 */
public class MapLocation {
}
