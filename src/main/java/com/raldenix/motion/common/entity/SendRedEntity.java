/*
 * Adds no members to EmptyEntity; it only gives this answer its own type.
 */
package com.raldenix.motion.common.entity;

public class SendRedEntity extends EmptyEntity {
}
