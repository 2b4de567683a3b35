/*
 * Takes a batch of study records from a mobile client as one JSON text, parses it into
 * StudyRecordBean objects, stores the list on the query command and passes that command to the
 * user-course service. The outcome goes back through the resultState model attribute.
 */
package com.jalrinix.mobile.usercourseinfo.ui.controller;

import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.mobile.usercourseinfo.service.IUserCourseInfoService;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.StudyRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond.MobileCourseQueryCommond;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("userCourseInfoController")
@RequestMapping(UserCourseInfoController.MODULE_PATH)
public class UserCourseInfoController {
	
	public static final String MODULE_PATH = "/module/mobile/usercourse";
	
	@Autowired
	@Qualifier("com.goldgov.mobile.usercourseinfo.service.impl.UserCourseInfoServiceImpl")
	private IUserCourseInfoService userCourseInfoService;
	
	@RequestMapping("/addStudyRecordList")
	public String addStudyRecordList(MobileCourseQueryCommond queryCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState)
			throws Exception {
		// State starts at 200 and becomes 100 only when the service reports success. A failed save
		// keeps 200 with a failure message. An empty record string skips the service call and
		// leaves 200 with no message.
		resultState.setState(200);
		if(PropertyUtil.objectNotEmpty(queryCommond.getStudyRecoedStr())){
			queryCommond.setStudyRecordList(buildList(queryCommond.getStudyRecoedStr()));
			boolean result=userCourseInfoService.addStudyRecordList(queryCommond);
			if(result){
				resultState.setState(100);
				resultState.setMessage("学习记录传入成功");
			}
			else{
				resultState.setMessage("学习记录传入失败");
			}
		}
		return "";
	}
	
	/**
	 * Parses the JSON array text with JSONUtils. It returns null, not an empty list, when the text
	 * is empty, so callers check the string first, as addStudyRecordList does.
	 */
	private List<StudyRecordBean> buildList(String listStr) throws Exception{
		List<StudyRecordBean> list = null;
		if(PropertyUtil.objectNotEmpty(listStr)){
			list = JSONUtils.strToObjList(listStr, StudyRecordBean.class);
		}
		return list;
	}
	
}
