/*
 * Discovery event that carries a list of addresses along with its source; the list reference is
 * stored as passed and is returned unchanged by the getter.
 */
package com.sellevex.xxl.job.plus.event;

import java.util.List;

/**
 * @Description: 服务刷新事件
 */

public class ServiceRefreshEvent extends DiscoveryEvent {

    private List<String> addressList;

    public ServiceRefreshEvent(Object source, List<String> addressList) {
        super(source);
        this.addressList = addressList;
    }

    public List<String> getAddressList(){
        return addressList;
    }
}
