/*
 * Exposes the xxl-job executor operations as HTTP POST endpoints. Each handler binds the JSON
 * request body to its parameter type and hands it unchanged to one shared ExecutorBizImpl. Spring
 * then serializes the returned ReturnT as the response. That instance is the controller's only
 * state.
 */
package com.sellevex.xxl.job.plus.controller;

import com.xxl.job.core.biz.impl.ExecutorBizImpl;
import com.xxl.job.core.biz.model.IdleBeatParam;
import com.xxl.job.core.biz.model.KillParam;
import com.xxl.job.core.biz.model.LogParam;
import com.xxl.job.core.biz.model.LogResult;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.biz.model.TriggerParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 执行器接口
 */

@RestController
public class ExecutorController {

    /**
     * Created with new rather than injected, so this single object serves every request to all
     * five endpoints.
     */
    private final ExecutorBizImpl executorBiz = new ExecutorBizImpl();

    @PostMapping("/beat")
    public ReturnT<String> beat() {
        return executorBiz.beat();
    }

    @PostMapping("/idleBeat")
    public ReturnT<String> idleBeat(@RequestBody IdleBeatParam param) {
        return executorBiz.idleBeat(param);
    }

    @PostMapping("/run")
    public ReturnT<String> run(@RequestBody TriggerParam param) {
        return executorBiz.run(param);
    }

    @PostMapping("/kill")
    public ReturnT<String> kill(@RequestBody KillParam param) {
        return executorBiz.kill(param);
    }

    @PostMapping("/log")
    public ReturnT<LogResult> log(@RequestBody LogParam param) {
        return executorBiz.log(param);
    }
}
