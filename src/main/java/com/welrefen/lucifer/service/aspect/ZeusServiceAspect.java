/*
 * Intercepts each public method of the classes in the com.welrefen.zeus.api package. It stamps
 * channel, partner and origin onto the first argument, runs the call and logs the service name,
 * insurer code, request JSON, result JSON and elapsed time. It then passes the result to
 * ErrorMessageConvert, which rewrites the error message in place. If preparing the request fails,
 * the call still runs with the request as it stands, and it is logged and converted the same way.
 */
package com.welrefen.lucifer.service.aspect;

import com.alibaba.fastjson.JSON;
import com.welrefen.Tiny.util.JsonUtil;
import com.welrefen.lucifer.service.common.ErrorMessageConvert;
import com.welrefen.lucifer.service.constant.ChannelConstants;
import com.welrefen.zeus.dto.BaseReqDto;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Wraps every public method of the com.welrefen.zeus.api classes. It stamps channel, partner and
 * origin onto the request, logs the request, the result and the elapsed ms, then rewrites error
 * messages in the result.
 */
@Aspect
@Component
public class ZeusServiceAspect {

    //静态log对象
    private static final Logger LOG = LoggerFactory.getLogger("http");

    /**
     * 对api层进行拦截
     */
    @Around("execution(public * com.welrefen.zeus.api.*.*(..))")
    public Object aroundServiceMethod(ProceedingJoinPoint pjp) throws Throwable {
        // Taken before the request is stamped, so the logged cost covers stamping and serialising
        // as well as the call itself.
        long start = System.currentTimeMillis();
        //获得方法的属性
        String serviceName = pjp.getSignature().getDeclaringTypeName() + "." + pjp.getSignature().getName();
        String insuCom = "";
        String requestStr = "";
        Object returnVal;
        try {
            //获得方法参数
            Object[] args = pjp.getArgs();

            // A missing, null or non-BaseReqDto first argument throws here, and control goes to
            // the catch blocks below.
            BaseReqDto reqDto = (BaseReqDto) args[0];
            reqDto.setChannel(ChannelConstants.CHANNEL);
            reqDto.setPartner("zhlh");
            reqDto.setOrigin(ChannelConstants.CHANNEL);
            insuCom = reqDto.getInsuCom();
            requestStr = JsonUtil.beanToJSON(args[0]);
        } catch (Exception e) {
            // The target still runs; insuCom and requestStr keep whatever was set before the
            // failure, e.g. both stay empty if the cast failed.
            returnVal = pjp.proceed();
            LOG.info("Service: {}, InsuCom: {}, Request: {}, Return: {}, Cost: {}.", serviceName, insuCom, requestStr, JSON.toJSONString(returnVal), (System.currentTimeMillis() - start) + "ms");
            ErrorMessageConvert.errorConvert(returnVal);
            return returnVal;
        } catch (Throwable e) {
            returnVal = pjp.proceed();
            LOG.info("Service: {}, InsuCom: {}, Request: {}, Return: {}, Cost: {}.", serviceName, insuCom, requestStr, JSON.toJSONString(returnVal), (System.currentTimeMillis() - start) + "ms");
            ErrorMessageConvert.errorConvert(returnVal);
            return returnVal;
        }
        //执行方法
        //获得返回值
        returnVal = pjp.proceed();
        //打印日志操作
        LOG.info("Service: {}, InsuCom: {}, Request: {}, Return: {}, Cost: {}.", serviceName, insuCom, requestStr, JSON.toJSONString(returnVal), (System.currentTimeMillis() - start) + "ms");
        // The result must be null or a BaseResDto, since errorConvert casts it. On every path, an
        // exception from proceed skips the log line and reaches the caller.
        ErrorMessageConvert.errorConvert(returnVal);
        return returnVal;
    }
}
