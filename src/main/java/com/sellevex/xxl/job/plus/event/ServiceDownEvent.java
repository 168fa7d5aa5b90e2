/*
 * Discovery event that carries only its source object and no address data.
 */
package com.sellevex.xxl.job.plus.event;

/**
 * @Description: 服务离线事件
 */

public class ServiceDownEvent extends DiscoveryEvent {

    public ServiceDownEvent(Object source) {
        super(source);
    }
}
