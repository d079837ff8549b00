/*
 * Declares a class with no fields or methods beyond those of Object.
 */
package com.raldenix.motion.common.entity;

public class EmptyEntity {
}
