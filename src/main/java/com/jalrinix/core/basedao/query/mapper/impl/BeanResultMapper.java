/*
 * Turns one query row into a fresh instance of resultClass, which must be set first and must have
 * a no-argument constructor. Writable properties are indexed by lower-cased name, and each column
 * alias is looked up the same way. Matches are written through the shared conversion service, and
 * other columns are dropped.
 */
package com.jalrinix.core.basedao.query.mapper.impl;

import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.core.convert.support.DefaultConversionService;

/**
 * 把查询结果的一行映射为结果类的一个实例：每个列别名写入同名（忽略大小写）的属性，
 * 数值转换为属性的类型，1/0的数值转换为布尔值
 */
public class BeanResultMapper {

	private static final DefaultConversionService CONVERSION_SERVICE = new DefaultConversionService();

	static {
		// Numbers map to booleans by intValue() == 1, so 1 gives true while 0 and 2 give false.
		CONVERSION_SERVICE.addConverter(Number.class, Boolean.class, number -> number.intValue() == 1);
	}

	private Class<?> resultClass;

	public void setResultClass(Class<?> resultClass) {
		this.resultClass = resultClass;
	}

	public Object mapRow(Map<String, Object> row) {
		BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(BeanUtils.instantiateClass(resultClass));
		wrapper.setConversionService(CONVERSION_SERVICE);
		Map<String, String> propertyNames = new HashMap<String, String>();
		for (PropertyDescriptor descriptor : wrapper.getPropertyDescriptors()) {
			// Skips read-only properties, among them class, so no column can match them.
			if (descriptor.getWriteMethod() != null) {
				propertyNames.put(descriptor.getName().toLowerCase(), descriptor.getName());
			}
		}
		for (Map.Entry<String, Object> column : row.entrySet()) {
			String propertyName = propertyNames.get(column.getKey().toLowerCase());
			if (propertyName != null) {
				wrapper.setPropertyValue(propertyName, column.getValue());
			}
		}
		return wrapper.getWrappedInstance();
	}

}
