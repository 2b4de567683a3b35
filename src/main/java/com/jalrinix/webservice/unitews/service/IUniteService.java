/*
 * The controller looks implementations up by bean name, and each runs one named operation.
 */
package com.jalrinix.webservice.unitews.service;

/**
 * 统一Web服务接口：按方法名执行，参数和结果都是JSON
 */
public interface IUniteService {

	public String execute(String methodName, String paramStr) throws Exception;

}
