package com.raldenix.motion.common.entity;

/**
 * The join answer of a companion run, the same as that of an accompany run.
 */
public class JoinCompanionRunning extends JoinAccompanyRunning {
}
