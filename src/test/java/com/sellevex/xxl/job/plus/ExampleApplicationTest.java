/*
 * End-to-end test that starts the example application on port 18080 against a local Nacos server.
 * It calls two executor endpoints, deregisters the instance, and then waits on captured standard
 * output for the printed discovery events.
 */
package com.sellevex.xxl.job.plus;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.web.client.RestTemplate;

@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

    @Test
    void servesExecutorCallsAndPublishesDiscoveryEvents(CapturedOutput output) throws Exception {
        ExampleApplication.main(new String[] {"--server.port=18080"});
        RestTemplate restTemplate = new RestTemplate();
        assertTrue(restTemplate.postForObject("http://127.0.0.1:18080/beat", null, String.class)
            .contains("\"code\":200"));
        // A body holding only jobId still gets an HTTP answer, whose text is expected to carry
        // "request error:" instead of the call failing.
        assertTrue(restTemplate.postForObject("http://127.0.0.1:18080/run", Collections.singletonMap("jobId", "x"), String.class)
            .contains("request error:"));
        await(output, "ServiceUpEvent");
        // Removing this instance through the Nacos HTTP API is expected to produce
        // ServiceDownEvent and then a refresh of "example" that prints an empty list.
        restTemplate.delete("http://127.0.0.1:8848/nacos/v1/ns/instance?serviceName=DEFAULT_GROUP@@example&ip=127.0.0.1&port=18080");
        await(output, "ServiceDownEvent");
        await(output, "[]");
    }

    private void await(CapturedOutput output, String text) throws Exception {
        // Polls every 100 ms and fails after 100 tries, about 10 seconds, using the awaited text
        // as the failure message.
        for (int i = 0; !output.getOut().contains(text); i++) {
            assertTrue(i < 100, text);
            Thread.sleep(100);
        }
    }
}
