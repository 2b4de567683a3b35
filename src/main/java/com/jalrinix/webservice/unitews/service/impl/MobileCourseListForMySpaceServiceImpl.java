/*
 * Routes three myspace course queries by method name to the injected myspace service and exchanges
 * JSON strings with the caller. Each query method parses the parameter into a
 * CourseListForMySpaceQueryBean and calls the service only when both the course IDs and the user
 * ID pass the non-empty check. It then serialises the resulting list. When either value is
 * missing, the list stays null and that null is what gets serialised.
 */
package com.jalrinix.webservice.unitews.service.impl;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.myspace.service.IMyspaceService;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.unitews.querybean.CourseListForMySpaceQueryBean;
import com.jalrinix.webservice.unitews.service.IUniteService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 将（findMyspaceAllCourseList，findMyspaceCourseLearningProgress，findMyspaceCourseInfo）封装起来
 *
 */

@Service("com.jalrinix.webservice.unitews.service.impl.MobileCourseListForMySpaceServiceImpl")
public class MobileCourseListForMySpaceServiceImpl implements IUniteService{

	protected final static String M_FIND_MYSPACE_AllCOURSE_LIST = "findMyspaceAllCourseList";
	
	protected final static String M_FIND_MYSPACE_COURSE_LEARNINGPROGRESS = "findMyspaceCourseLearningProgress";
	
	protected final static String M_FIND_MYSPACE_COURSE_INFO = "findMyspaceCourseInfo";
	
	/**
	 * Injected by bean name; MobileCommodityServiceImpl qualifies the same implementation bean.
	 */
	@Resource(name="com.jalrinix.ol.module.myspace.service.impl.MobileMyspaceServiceImpl")
    private IMyspaceService myspaceService;
	
	@Override
	public String execute(String methodName, String paramStr) throws Exception {
		if(PropertyUtil.objectNotEmpty(methodName)){
			if(M_FIND_MYSPACE_AllCOURSE_LIST.equals(methodName)){
				//接收查询条件的参数
				return findMyspaceAllCourseList(paramStr);
			}else if(M_FIND_MYSPACE_COURSE_LEARNINGPROGRESS.equals(methodName)){
				return findMyspaceCourseLearningProgress(paramStr);
			}else if(M_FIND_MYSPACE_COURSE_INFO.equals(methodName)){
				return findMyspaceCourseInfo(paramStr);
			}
		}
		// Null for a method name that is empty or matches none of the three constants.
		return null;
	}
	
	/*返回用户 已学课程+必学课程的课程信息和相对应的进度信息*/
	public String findMyspaceAllCourseList(String paramStr) throws Exception{
		// Starts as null so that a request without course IDs or a user ID produces the serialised
		// form of null and makes no service call.
		List<CourseListForMySpaceQueryBean> list = null;
		CourseListForMySpaceQueryBean queryBean = JsonMapperUtils.jsonToBean(paramStr, CourseListForMySpaceQueryBean.class);
        // Both the course ID list and the user ID must be non-empty before the service is queried.
        if(PropertyUtil.objectNotEmpty(queryBean.getSearchCourseIds()) && PropertyUtil.objectNotEmpty(queryBean.getSearchUserID())){     	
	        list = myspaceService.findMyspaceAllCourseList(queryBean);
        }
		return JsonMapperUtils.beanToJson(list);
	}
	
	/*返回点击播放按钮前后会发生变化课程信息*/
	 public String findMyspaceCourseLearningProgress(String paramStr) throws Exception{
			List<CourseListForMySpaceQueryBean> list = null;
			// Parsed into the base bean, not the Ext subclass that MobileCommodityServiceImpl
			// uses.
			CourseListForMySpaceQueryBean queryBean = JsonMapperUtils.jsonToBean(paramStr, CourseListForMySpaceQueryBean.class);
	        if(PropertyUtil.objectNotEmpty(queryBean.getSearchCourseIds()) && PropertyUtil.objectNotEmpty(queryBean.getSearchUserID())){
	        	list = myspaceService.findMyspaceCourseLearningProgress(queryBean);
	        }
         
            return JsonMapperUtils.beanToJson(list);
    }

    /*返回课程的固定信息*/
    public String findMyspaceCourseInfo(String paramStr) throws Exception{
    	 List<CourseListForMySpaceQueryBean> beanList = null;
    	 // Same guard as the two methods above: the lookup runs only with both course IDs and a
    	 // user ID present.
    	 CourseListForMySpaceQueryBean queryBean = JsonMapperUtils.jsonToBean(paramStr, CourseListForMySpaceQueryBean.class);
         if(PropertyUtil.objectNotEmpty(queryBean.getSearchCourseIds()) && PropertyUtil.objectNotEmpty(queryBean.getSearchUserID())){
        	 beanList = myspaceService.findMyspaceCourseInfo(queryBean);
         }
        
         return JsonMapperUtils.beanToJson(beanList);
    }

}
