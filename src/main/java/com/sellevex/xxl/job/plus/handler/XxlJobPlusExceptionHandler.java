/*
 * Catches any exception thrown by controllers in ExecutorController's package and turns it into a
 * ReturnT failure body. The response keeps HTTP status 200, so callers must read the error from
 * the code and message in the body. The message is the prefix followed by the full throwable text.
 * The advice applies only in a web application.
 */
package com.sellevex.xxl.job.plus.handler;

import com.sellevex.xxl.job.plus.controller.ExecutorController;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.util.ThrowableUtil;

import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * @Description: 异常信息处理器
 */

@ConditionalOnWebApplication
@RestControllerAdvice(basePackageClasses = ExecutorController.class)
public class XxlJobPlusExceptionHandler {

    @ExceptionHandler(value = {Exception.class})
    @ResponseStatus(HttpStatus.OK)
    public ReturnT<String> exceptionHandler(Exception e) {
        return new ReturnT<>(ReturnT.FAIL_CODE, "request error:" + ThrowableUtil.toString(e));
    }
}
