package com.sellevex.xxl.job.plus.discovery.nacos;

import com.alibaba.nacos.api.naming.NamingService;

/**
 * @Description: 名字服务
 */

public interface NamingServiceHolder {

    /**
     * 获取NamingService
     */
    NamingService get();

    /**
     * 获取服务提供者地址 ip:port
     */
    String getExecutorAddress();

    /**
     * 获取服务名字
     */
    String getServiceName();
}
