/*
 * A marker event with no fields. Only its type reaches the receivers.
 */
package com.ky.app.event;

import com.peldevo.base_common.event.BaseEvent;

public class HotTabRefreshEvent implements BaseEvent {
}
