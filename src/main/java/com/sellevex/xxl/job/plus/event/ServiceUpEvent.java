/*
 * Discovery event that carries only its source object and no address data.
 */
package com.sellevex.xxl.job.plus.event;

/**
 * @Description: 服务上线事件
 */

public class ServiceUpEvent extends DiscoveryEvent {

    public ServiceUpEvent(Object source) {
        super(source);
    }
}
