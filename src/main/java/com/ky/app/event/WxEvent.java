/*
 * An event that carries one public code string, which stays null if the no-argument constructor is
 * used.
 */
package com.ky.app.event;

import com.peldevo.base_common.event.BaseEvent;

public class WxEvent implements BaseEvent {
    public String code;

    public WxEvent() {
    }

    public WxEvent(String code) {
        this.code = code;
    }
}
