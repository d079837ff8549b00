package com.raldenix.motion.common.entity;

public class GroupRunningBanner {
}
