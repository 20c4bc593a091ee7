/*
 * An event that carries one public flag, isLogin, which is set when the event is constructed.
 */
package com.ky.app.event;

import com.peldevo.base_common.event.BaseEvent;

public class LoginEvent implements BaseEvent {
    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin;
}
