/*
 * Keeps at most one object registered with the default EventBus. Registering a new listener first
 * unregisters the previous one. unregister removes the current listener and clears the field.
 */
package com.tencent.qcloud.tim.uikit.utils;

import org.greenrobot.eventbus.EventBus;

public class EventSingle {//EventBus register多次解决 单利模式存留引用反注册

    public static EventSingle single = new EventSingle();
    private Object listener;

    private EventSingle() {
    }

    public void register(Object listener) {
        // Passing the same object again also works, because it is unregistered before it is
        // registered again. This avoids EventBus rejecting a duplicate registration.
        if (this.listener != null) {
            EventBus.getDefault().unregister(this.listener);
            this.listener = listener;
            EventBus.getDefault().register(this.listener);
        } else {
            this.listener = listener;
            EventBus.getDefault().register(this.listener);
        }
    }

    public void unregister() {
        if(listener!=null){
            EventBus.getDefault().unregister(listener);
            listener = null;
        }
    }
}
