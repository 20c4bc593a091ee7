/*
 * Marker type for event objects; it declares no members.
 */
package com.peldevo.base_common.event;

public interface BaseEvent {
}
