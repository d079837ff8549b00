/*
 * Response data of a settings change; it adds nothing to EmptyEntity.
 */
package com.raldenix.motion.common.entity;

public class ChangeUserConfigEntity extends EmptyEntity {
}
