/*
 * Keeps the ApplicationContext that Spring gives this component in a static map, so code that
 * cannot be injected can fetch it through the static getter.
 */
package com.sellevex.xxl.job.plus.util;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * @Description: Spring容器工具类
 */

@Component
public class SpringContextUtil implements ApplicationContextAware {

    private static final Map<String, ApplicationContext> CONTEXT_HOLDER = new HashMap<>(1);

    /**
     * Returns null until Spring has called setApplicationContext on this bean.
     */
    public static ApplicationContext getApplicationContext() {
        return CONTEXT_HOLDER.get(ApplicationContext.class.getName());
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // The key never changes, so a later context replaces the earlier one.
        CONTEXT_HOLDER.put(ApplicationContext.class.getName(), applicationContext);
    }
}
