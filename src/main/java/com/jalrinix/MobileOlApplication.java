/*
 * Boots the Spring application and registers a view resolver that runs ahead of every other
 * resolver. It turns an empty view name into a JSON rendering of the model's resultState entry,
 * and any other name falls through to the remaining resolvers.
 */
package com.jalrinix;

import java.util.Collections;
import java.util.Locale;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.core.Ordered;
import org.springframework.web.servlet.ViewResolver;
import org.springframework.web.servlet.view.json.MappingJackson2JsonView;

/**
 * 手机学习Web服务的启动类
 */
@SpringBootApplication
public class MobileOlApplication {

	public static void main(String[] args) {
		SpringApplication.run(MobileOlApplication.class, args);
	}

	/**
	 * 视图名为空的处理方法（如学习记录上传）把模型中的resultState作为JSON返回
	 */
	@Bean
	public ViewResolver resultStateViewResolver() {
		MappingJackson2JsonView view = new MappingJackson2JsonView();
		view.setModelKeys(Collections.singleton("resultState"));
		// With a single model key the value itself is written, so a ResultState with state 1 and
		// message ok renders as {"state":1,"message":"ok"} rather than nested under a resultState
		// key.
		view.setExtractValueFromSingleKeyModel(true);
		view.setContentType("application/json;charset=UTF-8");
		return new ResultStateViewResolver(view);
	}

	private static class ResultStateViewResolver implements ViewResolver, Ordered {

		private final MappingJackson2JsonView view;

		ResultStateViewResolver(MappingJackson2JsonView view) {
			this.view = view;
		}

		@Override
		public MappingJackson2JsonView resolveViewName(String viewName, Locale locale) {
			// Returning null makes Spring ask the next resolver, so only the empty name is
			// captured here.
			return "".equals(viewName) ? view : null;
		}

		@Override
		public int getOrder() {
			return Ordered.HIGHEST_PRECEDENCE;
		}

	}

}
