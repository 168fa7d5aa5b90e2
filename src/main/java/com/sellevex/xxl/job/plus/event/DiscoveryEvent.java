/*
 * Base Spring application event that the service down, service up and service refresh events
 * extend.
 */
package com.sellevex.xxl.job.plus.event;

import org.springframework.context.ApplicationEvent;

/**
 * @Description: 服务发现事件
 */

public class DiscoveryEvent extends ApplicationEvent {

    public DiscoveryEvent(Object source) {
        super(source);
    }
}
