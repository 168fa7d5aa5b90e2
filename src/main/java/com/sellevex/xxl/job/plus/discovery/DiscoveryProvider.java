package com.sellevex.xxl.job.plus.discovery;

import java.util.List;

/**
 * @Description: 服务发现接口
 */

public interface DiscoveryProvider {

    /**
     * 获取当前服务地址 ip:port
     */
    String getCurrentServiceAddress();

    /**
     * 监听当前服务状态
     */
    void listenCurrentServiceStatus();

    /**
     * 监听服务变更
     * @param serviceName 服务名称
     */
    void listenServiceStatus(String serviceName);

    /**
     * 获取服务可用地址
     * @param serviceName 服务名
     */
    List<String> getServiceAddressList(String serviceName);
}
