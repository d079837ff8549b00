/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.raldenix.motion.model;

public interface TModel {
}
