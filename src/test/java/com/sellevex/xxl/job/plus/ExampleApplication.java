/*
 * Starts the application, then makes two subscriptions on the discovery provider: one for this
 * instance's own registration and one for the "example" service. Every resulting DiscoveryEvent
 * reaches the listener method below, which prints it to standard output.
 */
package com.sellevex.xxl.job.plus;

import com.sellevex.xxl.job.plus.discovery.DiscoveryProvider;
import com.sellevex.xxl.job.plus.event.DiscoveryEvent;
import com.sellevex.xxl.job.plus.event.ServiceRefreshEvent;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.event.EventListener;

/**
 * @Description: 示例应用
 */

@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        DiscoveryProvider provider = SpringApplication.run(ExampleApplication.class, args)
            .getBean(DiscoveryProvider.class);
        // Subscriptions start only after run returns, once the context exists to publish events.
        provider.listenCurrentServiceStatus();
        provider.listenServiceStatus("example");
    }

    @EventListener
    public void onDiscoveryEvent(DiscoveryEvent event) {
        // Refresh events print only their address list, for example "[]" when no healthy instance
        // remains; other events are printed as the event object.
        System.out.println(event instanceof ServiceRefreshEvent ? ((ServiceRefreshEvent) event).getAddressList() : event);
    }
}
