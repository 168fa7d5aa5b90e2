/*
 * Implements service discovery on Nacos. It reads healthy instances of a service as "ip:port"
 * strings and subscribes to changes, turning each change notification into a Spring application
 * event. Both listener methods go through listen. On every Nacos notification it fetches the
 * healthy address list again, maps it to an event with the supplied function, and publishes that
 * event through the application context. The naming service and this instance's own address come
 * from NamingServiceHolder.
 */
package com.sellevex.xxl.job.plus.discovery.nacos;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.alibaba.nacos.api.exception.NacosException;
import com.sellevex.xxl.job.plus.discovery.DiscoveryProvider;
import com.sellevex.xxl.job.plus.event.DiscoveryEvent;
import com.sellevex.xxl.job.plus.event.ServiceDownEvent;
import com.sellevex.xxl.job.plus.event.ServiceRefreshEvent;
import com.sellevex.xxl.job.plus.event.ServiceUpEvent;
import com.sellevex.xxl.job.plus.util.SpringContextUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: Nacos服务发现
 */

@Component
public class NacosDiscoveryProvider implements DiscoveryProvider {

    @Autowired
    private NamingServiceHolder namingServiceHolder;

    @Override
    public String getCurrentServiceAddress() {
        return namingServiceHolder.getExecutorAddress();
    }

    @Override
    public void listenCurrentServiceStatus() {
        // Up when this instance's own "ip:port" is in its service's healthy list and down
        // otherwise, so an empty list always gives ServiceDownEvent.
        listen(namingServiceHolder.getServiceName(), addressList -> addressList.contains(getCurrentServiceAddress())
            ? new ServiceUpEvent(this) : new ServiceDownEvent(this));
    }

    @Override
    public void listenServiceStatus(String serviceName) {
        listen(serviceName, addressList -> new ServiceRefreshEvent(this, addressList));
    }

    @Override
    public List<String> getServiceAddressList(String serviceName) {
        try {
            // Passing true limits the result to healthy instances. Each instance becomes
            // "ip:port", the same form as getExecutorAddress, so the contains check in
            // listenCurrentServiceStatus matches by string.
            return namingServiceHolder.get().selectInstances(serviceName, true).stream()
                .map(instance -> instance.getIp() + ":" + instance.getPort()).collect(Collectors.toList());
        } catch (NacosException e) {
            // The checked NacosException is rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private void listen(String serviceName, Function<List<String>, DiscoveryEvent> toEvent) {
        try {
            // The Nacos event's own payload is ignored and the list is queried afresh. Each
            // notification therefore costs one more lookup, and a failure there throws
            // IllegalStateException inside the Nacos callback.
            namingServiceHolder.get().subscribe(serviceName, event -> SpringContextUtil.getApplicationContext()
                .publishEvent(toEvent.apply(getServiceAddressList(serviceName))));
        } catch (NacosException e) {
            throw new IllegalStateException(e);
        }
    }
}
