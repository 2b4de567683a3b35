/*
 * Serves mobile study data in two flows. The first turns a JSON request into a query and loads
 * recently played courses from the user-course DAO. It then replaces each course's breakpoint with
 * the one from the student's latest mobile shell record, attaches comma-joined contributor names
 * per course, and returns the request object as JSON with the results. The second walks uploaded
 * study records and decodes their fields with Base64Util.toChangeStr. It saves a ShellInfoEntity
 * for each record whose session passes the mobile course DAO check, and leaves the collected
 * course ids and student id on the command.
 */
package com.jalrinix.mobile.usercourseinfo.service.impl;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.core.page.commond.SortInfoBean;
import com.jalrinix.mobile.usercourseinfo.dao.IUserCourseInfoDao;
import com.jalrinix.mobile.usercourseinfo.service.IUserCourseInfoService;
import com.jalrinix.mobile.usercourseinfo.ui.commond.UserCourseInfoQueryCommond;
import com.jalrinix.ol.module.MobileConstants;
import com.jalrinix.ol.module.contributor.service.IContributorService;
import com.jalrinix.ol.module.contributor.ui.commond.ContributorValidCommond;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.IMobileCourseDao;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.StudyRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond.MobileCourseQueryCommond;
import com.jalrinix.ol.module.shellinfo.dao.IShellInfoDao;
import com.jalrinix.ol.module.shellinfo.domain.ShellInfoEntity;
import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoValidCommond;
import com.jalrinix.ol.module.util.Base64Util;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.unitews.querybean.UserCourseInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.goldgov.mobile.usercourseinfo.service.impl.UserCourseInfoServiceImpl")
public class UserCourseInfoServiceImpl implements IUserCourseInfoService {

	@Autowired
	@Qualifier("com.goldgov.mobile.fhse_mobile_ol.usercourseinfo.dao.impl.UserCourseInfoDaoImpl")
	private IUserCourseInfoDao userCourseInfoDaoImpl;
	
	@Autowired
	@Qualifier("com.jalrinix.module.contributor.service.impl.ContributorServiceImpl")
    private IContributorService contributorService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.impl.MobileCourseDaoImpl")
	private IMobileCourseDao mobileCourseDao;
	
	/**
	 * Saves go through this DAO in addStudyRecordList, while getUserCourseInfoForMobile reads
	 * shell records through the service below.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.dao.impl.ShellInfoDaoImpl")
	private IShellInfoDao shellInfoDao;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
	private IShellInfoService shellInfoServiceImpl ;
	
	
	/**
	 * Takes and returns JSON; when the DAO yields no courses, the request is echoed back without a
	 * result list being set.
	 */
	public String getUserCourseInfoForMobile(String paramStr) throws Exception {
		UserCourseInfoQueryCommond queryCommond = JsonMapperUtils.jsonToBean(paramStr, UserCourseInfoQueryCommond.class);
		List<UserCourseInfoBean> list =userCourseInfoDaoImpl.getUserCourseInfoForMobile(queryCommond);
		List<String> courseIds = new ArrayList<String>();
		if(PropertyUtil.objectNotEmpty(list)){
			for (UserCourseInfoBean course : list) {
				courseIds.add(course.getCourseId());
				ShellInfoQueryCommond shellInfoQueryCommond = new ShellInfoQueryCommond();
				shellInfoQueryCommond.setSearchCourseId(course.getCourseId());
				shellInfoQueryCommond.setSearchStudentId(queryCommond.getUserId());
				shellInfoQueryCommond.setSearchTerminal(ShellInfoEntity.TERMINAL_MOBILE);
				// Sorting by exit time descending puts the most recent session first, so element 0
				// holds the latest breakpoint; with no shell record the DAO's MAX value is kept.
				List<SortInfoBean> sortInfoList = new ArrayList<SortInfoBean>();
				SortInfoBean sortInfoBean = new SortInfoBean();
				sortInfoBean.setDirection("DESC");
				sortInfoBean.setProperty("t.exitTime");
				sortInfoList.add(sortInfoBean);
				shellInfoQueryCommond.setSortInfo(sortInfoList);
				List<ShellInfoValidCommond> shellInfoList = shellInfoServiceImpl.findAllList(shellInfoQueryCommond);
				if(PropertyUtil.objectNotEmpty(shellInfoList) && shellInfoList.size()>0){
					ShellInfoValidCommond s = shellInfoList.get(0);
					course.setBreakPoint(s.getPlayBreakpoint());
				}
			}
			
			String contributorLabelId = "CR810";
			
			List<ContributorValidCommond> contributorList =  contributorService.getCourseContributorByCourseIds(courseIds, contributorLabelId);
			Map<String, String> contributorMap = new HashMap<String, String>();
			//根据课程获取讲师/录制
			if(contributorList!=null&&contributorList.size()>0){
				// Several contributors of one course are joined in the order they arrive, so names
				// X then Y for course A give "X,Y".
				for (ContributorValidCommond contributor : contributorList) {
					String teacherName = contributorMap.get(contributor.getCourseId());
					if(PropertyUtil.objectNotEmpty(teacherName)){
						teacherName += ","+contributor.getName();
						contributorMap.put(contributor.getCourseId(), teacherName);
					}else{
						contributorMap.put(contributor.getCourseId(), contributor.getName());
					}
				}
			}
			//根据课程匹配讲师(教师姓名)
			for (UserCourseInfoBean course : list) {
				// A course with no contributor gets a null teacher name.
				fillCourseTeacherInfo(course,contributorMap);
			}
			
			queryCommond.setResultList(list);
		}
		return JsonMapperUtils.beanToJson(queryCommond);
		
	}
	private void fillCourseTeacherInfo(UserCourseInfoBean course,
			Map<String, String> contributorMap) {
		String teacherName = contributorMap.get(course.getCourseId());
		course.setTeacherName(teacherName);
	}
	
	@Override
	public boolean addStudyRecordList(MobileCourseQueryCommond queryCommond) throws Exception {
		// result is reset and then set to true for each record, so it ends true whenever the list
		// is non-empty, whether or not anything was saved, and false for an empty or missing list.
		boolean result = false;
		//待刷新答题记录课程ID
		Map<String,String> courseIds = new HashMap<String,String>();
		// Holds the last non-empty decoded student id seen, which is what ends up on the command.
		String studentId ="";
		if(PropertyUtil.objectNotEmpty(queryCommond.getStudyRecordList())){
			for(StudyRecordBean bean:queryCommond.getStudyRecordList()){
				result =false;
				//解密会话id
				bean.setSessionId(Base64Util.toChangeStr(bean.getSessionId()));
				// Only records for which this check returns true produce a saved entity; the
				// others are skipped without notice.
				boolean flag = mobileCourseDao.getStudyRecordBySession(bean);
				if(flag){
		            ShellInfoEntity entity = new ShellInfoEntity();
		            if(PropertyUtil.objectNotEmpty(bean.getAccessTimeStr())){
		            	// The decoded time text must follow the yyyy-MM-dd HH:mm:ss pattern.
		            	entity.setAccessTime(DateUtil.getDateByString(Base64Util.toChangeStr(bean.getAccessTimeStr()), "yyyy-MM-dd HH:mm:ss"));
		            }
		            if(PropertyUtil.objectNotEmpty(bean.getExitTimeStr())){
		            	entity.setExitTime(DateUtil.getDateByString(Base64Util.toChangeStr(bean.getExitTimeStr()), "yyyy-MM-dd HH:mm:ss"));
		            }
		            if(PropertyUtil.objectNotEmpty(bean.getCourseId())){
		            	String courseId = Base64Util.toChangeStr(bean.getCourseId());
		            	entity.setCourseId(courseId);
		            	//待刷新答题记录课程id
						courseIds.put(courseId, courseId);
		            }
		            if(PropertyUtil.objectNotEmpty(bean.getStudentId())){
						studentId = Base64Util.toChangeStr(bean.getStudentId());
			            entity.setStudentId(studentId);
		            }
		            if(PropertyUtil.objectNotEmpty(bean.getPlayTime())){
		            	// Integer.parseInt and Long.parseLong throw on non-numeric decoded text,
		            	// which ends the loop and leaves the remaining records unprocessed.
		            	entity.setPlayBreakpoint(Integer.parseInt(Base64Util.toChangeStr(bean.getPlayTime())));
		            }
		            if(PropertyUtil.objectNotEmpty(bean.getPlaylength())){
		            	// Play length is multiplied by 1000, so a decoded "90" is stored as 90000.
		            	entity.setPlaylength(Long.parseLong(Base64Util.toChangeStr(bean.getPlaylength()))*1000);
		            }
		            if(PropertyUtil.objectNotEmpty(bean.getSessionId())){
		            	entity.setSessionId(bean.getSessionId());
		            }
		            // Having a source id is what marks the record as class-sourced study.
		            if(PropertyUtil.objectNotEmpty(bean.getSourceId())){
		            	entity.setSourceId(Base64Util.toChangeStr(bean.getSourceId()));
		            	entity.setStudySourceType(MobileConstants.SOURCE_TYPE_CLASS);
		            }
		            
		            // The terminal is always set to mobile, which matches the terminal filter used
		            // when breakpoints are read back.
		            entity.setTerminal(ShellInfoEntity.TERMINAL_MOBILE);
		            shellInfoDao.save(entity);
				}
				result =true;
			}
			// These are set only when the record list is non-empty.
			queryCommond.setCourseIds(courseIds);
			queryCommond.setSearchUserId(studentId);
		}
		return result;
	}

}
