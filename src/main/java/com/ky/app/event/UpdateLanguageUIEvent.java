/*
 * A marker event with no data. Receivers act on its type alone.
 */
package com.ky.app.event;

import com.peldevo.base_common.event.BaseEvent;

public class UpdateLanguageUIEvent implements BaseEvent {
}
