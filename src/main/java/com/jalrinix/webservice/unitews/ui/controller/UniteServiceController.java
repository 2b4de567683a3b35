/*
 * Maps one POST endpoint onto any IUniteService bean: the request names the bean and the
 * operation, and the operation's string reply is written straight into the JSON response body.
 */
package com.jalrinix.webservice.unitews.ui.controller;

import com.jalrinix.webservice.unitews.service.IUniteService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 统一Web服务入口：按serviceName（IUniteService的bean名称）找到服务，执行methodName，参数为JSON字符串paramStr
 */
@Controller("uniteServiceController")
@RequestMapping("/webservice")
public class UniteServiceController {

	@Autowired
	private ApplicationContext applicationContext;

	@RequestMapping(value = "/unite", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String unite(String serviceName, String methodName, String paramStr) throws Exception {
		// Fails with a Spring bean exception when no bean has that name or the bean is not an
		// IUniteService.
		IUniteService uniteService = applicationContext.getBean(serviceName, IUniteService.class);
		return uniteService.execute(methodName, paramStr);
	}

}
