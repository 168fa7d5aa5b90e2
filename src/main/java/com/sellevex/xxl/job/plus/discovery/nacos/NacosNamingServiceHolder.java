/*
 * Supplies Nacos naming access from Spring Cloud Alibaba discovery configuration. Every get call
 * looks up the naming service through NacosServiceManager using the discovery properties, and the
 * same properties give this application's registered address and service name.
 */
package com.sellevex.xxl.job.plus.discovery.nacos;

import com.alibaba.cloud.nacos.NacosDiscoveryProperties;
import com.alibaba.cloud.nacos.NacosServiceManager;
import com.alibaba.nacos.api.naming.NamingService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: Nacos名字服务
 */

@Component
public class NacosNamingServiceHolder implements NamingServiceHolder {

    @Autowired
    private NacosServiceManager nacosServiceManager;

    @Autowired
    private NacosDiscoveryProperties properties;

    @Override
    public NamingService get() {
        return nacosServiceManager.getNamingService(properties.getNacosProperties());
    }

    @Override
    public String getExecutorAddress() {
        // Built as "ip:port" to match the strings made in NacosDiscoveryProvider, so the two
        // compare equal.
        return properties.getIp() + ":" + properties.getPort();
    }

    @Override
    public String getServiceName() {
        return properties.getService();
    }
}
