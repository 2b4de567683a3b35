/*
 * Dispatches web-service calls by method name to course lookups in the myspace service and returns
 * their results as JSON strings. execute matches the name against three constants and passes the
 * raw JSON parameter string to the matching method. Each method parses that string with
 * JsonMapperUtils, calls the injected myspaceService, and serialises whatever comes back.
 */
package com.jalrinix.webservice.unitews.service.impl;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.myspace.service.IMyspaceService;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.unitews.querybean.CourseListForMySpaceQueryBean;
import com.jalrinix.webservice.unitews.querybean.CourseListForMySpaceQueryBeanExt;
import com.jalrinix.webservice.unitews.service.IUniteService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.unitews.service.impl.MobileCommodityServiceImpl")
public class MobileCommodityServiceImpl implements IUniteService{

	protected final static String M_FIND_COURSE_LIST_INFO = "findCourseList";
	protected final static String M_FIND_COURSE_INFO = "findCourse";
    protected final static String M_FIND_LIST = "findList";
	@Autowired
    @Qualifier("com.jalrinix.ol.module.myspace.service.impl.MobileMyspaceServiceImpl")
    private IMyspaceService myspaceService;
	
	@Override
	public String execute(String methodName, String paramStr) throws Exception {
		if(PropertyUtil.objectNotEmpty(methodName)){
			if(methodName.equals(M_FIND_COURSE_INFO)){
				return findCourse(paramStr);
			}else if(methodName.equals(M_FIND_COURSE_LIST_INFO)){
				return findCourseList(paramStr);
			}else if (methodName.equals(M_FIND_LIST)) {
				return findList(paramStr);
			}
		}
		// Reached when the name fails the non-empty check or matches none of the three constants,
		// so the caller gets null rather than an exception.
		return null;
	}
	
	public String findCourseList(String paramStr) throws Exception{
        // Parsed as the Ext subclass so the course number, file name and play point can be filled
        // from the JSON, while the service receives it through the base type.
        CourseListForMySpaceQueryBean queryBean = JsonMapperUtils.jsonToBean(paramStr, CourseListForMySpaceQueryBeanExt.class);
        List<CourseListForMySpaceQueryBean> courseInfoList = myspaceService.findCourseInfoList(queryBean);
        return JsonMapperUtils.beanToJson(courseInfoList);
    }
	
	public String findCourse(String paramStr) throws Exception{
        CourseListForMySpaceQueryBean queryBean = JsonMapperUtils.jsonToBean(paramStr, CourseListForMySpaceQueryBeanExt.class);
        CourseListForMySpaceQueryBean course = myspaceService.findCourseInfo(queryBean);
        return JsonMapperUtils.beanToJson(course);
    }
	//取得课程信息
	 @SuppressWarnings("unchecked")
	public String findList(String paramStr) throws Exception{
	        // The parameter is read as a JSON array of course IDs; the cast is unchecked, so the
	        // element type is not checked at this point.
	        List<String> courseIds = (List<String>)JsonMapperUtils.jsonToBean(paramStr, List.class);
	        // Uses the list overload of findCourseInfo, unlike findCourse, which passes a single
	        // query bean.
	        List<CourseListForMySpaceQueryBean> list = myspaceService.findCourseInfo(courseIds);
	        return JsonMapperUtils.beanToJson(list);
	    }

}
