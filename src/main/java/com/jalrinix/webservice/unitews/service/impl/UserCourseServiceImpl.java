/*
 * Answers user-course web-service requests as JSON strings: course lists enriched with exam and
 * group/target labels, single-course exam info, pass counts and a mobile view.
 * executeUserCourseQuery is the main path. It parses the query, optionally resolves the user's
 * fixed course groups through their active public targets and those targets' course rules, and
 * loads the course list. It then fetches exam states and published group links for all listed
 * courses in one batch each and merges both into every course bean. findFixCourseList fills two
 * instance maps that fillCourseGroupInfo later reads, which is why the list query clears them
 * first and runs synchronized.
 */
package com.jalrinix.webservice.unitews.service.impl;

import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleConditionService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.mobile.usercourseinfo.service.impl.UserCourseInfoServiceImpl;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.target.service.IOlTargetService;
import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.ol.module.usercourse.service.IUserCourseLinkService;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseBean;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseLinkQueryCommond;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseQueryCommond;
import com.jalrinix.ol.module.usercoursetargetexam.bean.UserCourseTargetExamQueryBean;
import com.jalrinix.ol.module.usercoursetargetexam.service.IUserCourseTargetExamService;
import com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService;
import com.jalrinix.ol.module.util.XmlParseUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.unitews.querybean.UserCoursePassQueryBean;
import com.jalrinix.webservice.unitews.service.IUniteService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.unitews.service.impl.UserCourseServiceImpl")
public class UserCourseServiceImpl implements IUniteService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.usercourse.service.impl.UserCourseLinkServiceImpl")
	private IUserCourseLinkService userCourseLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleConditionServiceImpl")
	private IRuleConditionService ruleConditionService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetcourselink.service.impl.UserTargetCourseLinkServiceImpl")
	private IUserTargetCourseLinkService userTargetCourseLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService courseGroupLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl")
	private IOlTargetService olTargetService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usercoursetargetexam.service.impl.UserCourseTargetExamServiceImpl")
	private IUserCourseTargetExamService userCourseTargetExamService;
	
	/**
	 * Injected as the concrete class rather than an interface; only getUserCourseInfoForMobile
	 * uses it.
	 */
	@Autowired
	@Qualifier("com.goldgov.mobile.usercourseinfo.service.impl.UserCourseInfoServiceImpl")
	private UserCourseInfoServiceImpl userCourseInfoService;
	
	//两个缓存是单例的字段，各请求共用，读写它们的方法须同步
	private Map<String,String> targetCacheMap = new HashMap<String, String>();  
	
	/**
	 * targetCacheMap above maps a course group ID to comma-joined target IDs, and this map links
	 * each target ID to its name; findFixCourseList fills both.
	 */
	private Map<String,String> targetIdNameCacheMap = new HashMap<String, String>();  
	
	
	public String execute(String methodName, String paramStr) throws Exception {
		if("findUserCourseList".equals(methodName)) {
			return executeUserCourseQuery(paramStr);
		} else if ("getUserCourseExamInfo".equals(methodName)) {
			return getUserCourseExamInfo(paramStr);
		} else if ("getUserCourseFinishInfo".equals(methodName)) {
			return getUserCourseFinishInfo(paramStr);
		} else if ("getUserCourseInfoForMobile".equals(methodName)) {
			return getUserCourseInfoForMobile(paramStr);
		}
		// A null or unmatched method name falls through to the course list query instead of
		// returning null.
		return executeUserCourseQuery(paramStr);
	}

	/**
	 * Hands the raw JSON string to the mobile user-course service unchanged.
	 */
	private String getUserCourseInfoForMobile(String paramStr) throws Exception {
		return userCourseInfoService.getUserCourseInfoForMobile(paramStr);
	}

	public String getUserCourseFinishInfo(String paramStr) throws Exception {
		UserCoursePassQueryBean queryBean = JsonMapperUtils.jsonToBean(paramStr, UserCoursePassQueryBean.class);
		List<UserCoursePassQueryBean> list =  userTargetCourseLinkService.findUserCoursePassCount(queryBean);
		return JsonMapperUtils.beanToJson(list);
	}

	public String getUserCourseExamInfo(String paramStr) throws Exception {
		UserCourseQueryCommond queryCommond = JsonMapperUtils.jsonToBean(paramStr, UserCourseQueryCommond.class);
		String courseId = queryCommond.getSearchCourseId();
		String userId = queryCommond.getSearchUserid();
		UserCourseBean userCourseBean = userCourseLinkService.getUserCourseExamInfo(courseId,userId);
		
		// Asks for exam data with a one-element course ID array, so the batch query and
		// fillCourseExamInfo from the list path are reused for a single course.
		List<UserCourseTargetExamQueryBean> courseExamList = userCourseTargetExamService.queryUserTargetCourseExamInfo(new String[]{ courseId }, userId);
		fillCourseExamInfo(userCourseBean,courseExamList);
		return JsonMapperUtils.beanToJson(userCourseBean);
	}
	
	/**
	 * Synchronized because the target caches are instance state: this method clears them,
	 * findFixCourseList refills them and fillCourseGroupInfo reads them, all within one request.
	 */
	public synchronized String executeUserCourseQuery(String paramStr) throws Exception {
		UserCourseQueryCommond queryCommond = JsonMapperUtils.jsonToBean(paramStr, UserCourseQueryCommond.class);
		// Cleared first so that targets cached by an earlier request do not show up in this
		// request's group labels.
		getTargetCacheMap().clear();
		getTargetIdNameCacheMap().clear();
		// The fixed group IDs and the caches are resolved only when a fixed course type is
		// requested; otherwise the caches stay empty and every course's target label comes out
		// blank.
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchFixCourseType())) {
			queryCommond.setSearchFixCourseGroupIds(findFixCourseList(queryCommond.getSearchUserid()));
		}
		List<UserCourseBean>  list = userCourseLinkService.findUserCourseList(queryCommond);
		// Exam info and group links are each fetched once for all listed courses and then matched
		// back per course, rather than queried per course.
		if(PropertyUtil.objectNotEmpty(list)) {
			//把课程考试信息统一查询并封装
			List<String> courseIds = new ArrayList<String>();
			for(UserCourseBean course : list) {
				courseIds.add(course.getCourseId());
			}
			List<UserCourseTargetExamQueryBean> courseExamList = userCourseTargetExamService.queryUserTargetCourseExamInfo(courseIds.toArray(new String[0]), queryCommond.getSearchUserid());
			
			//查询课程的课程群组信息，跟指标关联
			CourseGroupLinkQueryCommond courseGroupLinkQueryCommond = new CourseGroupLinkQueryCommond();
			courseGroupLinkQueryCommond.setSearchCourseIds(courseIds.toArray(new String[courseIds.size()]));
			Integer groupType  = queryCommond.getSearchCourseGroupType();
			courseGroupLinkQueryCommond.setSearchCourseGroupType(groupType);
			// Only links to published course groups are returned; the group type filter is passed
			// through from the request unchanged.
			courseGroupLinkQueryCommond.setSearchPublishState(CourseGroup.PUBLISHSTATE_PUBLISHED);
			List<CourseGroupLinkValidCommond> courseGroupList= courseGroupLinkService.findAllList(courseGroupLinkQueryCommond);
			
			for(UserCourseBean course : list) {
				//封装课程的考试信息
				fillCourseExamInfo(course,courseExamList);
				
				//封装课程的群组信息
				fillCourseGroupInfo(course,courseGroupList);
			}
			// The enriched list travels inside the query command, so the JSON holds both the
			// criteria and the results; with an empty list, resultList is left unset.
			queryCommond.setResultList(list);
		}
		return JsonMapperUtils.beanToJson(queryCommond);
	}
	
	/**
	 * Sets exam state and description in priority order: no exam data at all, then required study
	 * hours not yet met, then the first exam record whose course ID matches; if none matches, the
	 * bean's existing exam fields are kept.
	 */
	private void fillCourseExamInfo(UserCourseBean course, List<UserCourseTargetExamQueryBean> courseExamList) {
		if(courseExamList == null || courseExamList.size() == 0) {
			course.setExamState("now_none");
			course.setExamDesc("没有配置指标信息");
			return;
		}
		
		boolean isReq = course.isReqExamLength();
		boolean isExamLengthOk = course.isExamLengthOk();
		// The hours gate applies only when the course requires its study hours to be complete.
		if(isReq && !isExamLengthOk) {
			course.setExamState("now_none");
			course.setExamDesc("学时达到100%后，可参加考试。");
			return;
		}
		
		for(UserCourseTargetExamQueryBean bean : courseExamList) {
			if(course.getCourseId().equals(bean.getCourseId())) {
				course.setExamState(bean.getExamState());
				course.setExamDesc(bean.getExamDesc());
				return;
			}
		}
		
	}

	/**
	 * Builds comma-separated group names and target names for one course by scanning every group
	 * link; each name is appended with a leading comma that is stripped at the end. Example: this
	 * course links to groups A and B, where A is cached with targets t1,t2 and B with t3, giving
	 * groupName "A,B" and target names in the order t1, t2, t3.
	 */
	private void fillCourseGroupInfo(UserCourseBean courseBean, List<CourseGroupLinkValidCommond> courseGroupList) {
		String groupName = "";
		String targetName = "";
		for(int i = 0; courseGroupList != null && i < courseGroupList.size(); i++) {
			CourseGroupLinkValidCommond commond = courseGroupList.get(i);
			if(courseBean.getCourseId().equals(commond.getCourseId())) {
				groupName = groupName + "," + commond.getCourseGroupName();
			}
			//循环本课程所在群组的指标信息
			String targetId = courseBean.getCourseId().equals(commond.getCourseId()) ? getTargetCacheMap().get(commond.getCourseGroupId()) : null;
			if(targetId != null) {
				// A cached value holds several comma-joined target IDs when rules of more than one
				// target point at the same group.
				if(targetId.contains(",")) {
					String[] targetIds = targetId.split(",");
					for(String str : targetIds) {
						targetName = targetName + "," + getTargetIdNameCacheMap().get(str);
					}
				} else {
					targetName = targetName + "," + getTargetIdNameCacheMap().get(targetId);
				}
			}
		}
		// The reference comparison with the empty literal is true exactly when something was
		// appended, because appending creates a new string; substring(1) then drops the leading
		// comma.
		groupName = groupName != "" ? groupName.substring(1) : "";
		targetName = targetName != "" ? targetName.substring(1) : "";
		courseBean.setCourseGroupName(groupName);
		courseBean.setCourseTarget(targetName);
	}
	
	/**
	 * Builds a link query from an XML parameter string rather than JSON and returns an empty
	 * command for null or empty input. When a fixed course type is given, findFixCourseList runs
	 * and adds entries to the shared caches, so this method is synchronized as well.
	 */
	public synchronized UserCourseLinkQueryCommond parseQueryCommond(String paramStr)
			throws Exception {
		UserCourseLinkQueryCommond queryCommond = new UserCourseLinkQueryCommond();
		if (paramStr == null || "".equals(paramStr)) {
			return queryCommond;
		}
		Map<String, String> paramMap = XmlParseUtils.parseParaXml(paramStr);
		queryCommond.setSearchPassYear(paramMap.get("searchPassYear"));
		String passState = paramMap.get("searchPassState");
		if(passState != null && !"".equals(passState)){
			// Converted only when present; a non-numeric value throws NumberFormatException.
			queryCommond.setSearchPassState(new Integer(passState));
		}
		queryCommond.setSearchCategoryCode(paramMap.get("searchCategoryCode"));
		String courseGroupId = paramMap.get("searchCourseGroupId");
		if(courseGroupId != null && !"".equals(courseGroupId)) {
			// A single course group ID is wrapped in a one-element array.
			queryCommond.setSearchCourseGroupIds(new String[] {courseGroupId});
		}
		queryCommond.setSearchCourseName(paramMap.get("searchCourseName"));
		String fixCourseType = paramMap.get("searchFixCourseType");
		//判断是否有固定课程列表
		queryCommond.setSearchFixCourseType(fixCourseType);
		if(PropertyUtil.objectNotEmpty(fixCourseType)) {
			// Reads the user ID straight from the map, because searchUserid on the command is set
			// only on the next line.
			queryCommond.setSearchFixCourseGroupIds(findFixCourseList(paramMap.get("searchUserid")));
		}
		queryCommond.setSearchUserid(paramMap.get("searchUserid"));
		return queryCommond;
	}
	
	/**
	 * 返回用户的所有固定课程的列表群组ID列表
	 */
	private String[] findFixCourseList(String userId) {
		// Selects the user's targets that are active, public and valid on today's date; their IDs
		// drive the rule lookup below.
		OlTargetQueryCommond olTargetQueryCommond = new OlTargetQueryCommond();
		olTargetQueryCommond.setSearchActiveState(OlTarget.YES_ACTIVE_STATE);
		olTargetQueryCommond.setSerachPublicState(OlTarget.YES_PUBLIC_STATE);
		olTargetQueryCommond.setSearchTargetUserId(userId);
		olTargetQueryCommond.setSearchTargetDate(new Date());
		List<OlTargetValidCommond> activeStateTargetList = olTargetService.findAllList(olTargetQueryCommond);
		List<String> targetIdList = new ArrayList<String>();
		if (PropertyUtil.objectNotEmpty(activeStateTargetList)) {
			for (int i = 0; i < activeStateTargetList.size(); i++) {
				OlTargetValidCommond target = activeStateTargetList
						.get(i);
				String targetId = target.getId();
				targetIdList.add(targetId);
			}
			// Finds the course rules of those targets; each rule's value list is treated as a
			// course group ID and its rule entity ID as the owning target.
			RuleConditionQueryCommond queryCommond = new RuleConditionQueryCommond();
			queryCommond.setSearchRuleEntityIds(targetIdList
					.toArray(new String[0]));
			queryCommond.setSearchBehaviorCode(RuleEntity.TARGET_RULE
					+ "_COURSE");

			List<RuleConditionValidCommond> list = ruleConditionService
					.findAllList(queryCommond);
			if (PropertyUtil.objectNotEmpty(list)) {
				List<String> courseGroupIds = new ArrayList<String>();
				List<String> targetIdArr = new ArrayList<String>();
				//查询到的多个群组匹配到多个指标
				for (RuleConditionValidCommond rule : list) {
					String groupId = rule.getValueList();
					String entityId = rule.getRuleEntityId();
					if (PropertyUtil.objectNotEmpty(groupId)) {
						courseGroupIds.add(groupId);
					}
					targetIdArr.add(entityId);
					// Appends to the group's entry so that one group maps to every target whose
					// rule names it; for example, rules (g1,t1) and (g1,t2) leave g1 mapped to
					// "t1,t2".
					if(getTargetCacheMap().containsKey(groupId)) {
						String value =  getTargetCacheMap().get(groupId);
						putTargetCacheMap(groupId, value + "," + entityId);
					} else {
						putTargetCacheMap(groupId, entityId);
					}
				}	
				//查询以下指标名称
				if(PropertyUtil.objectNotEmpty(targetIdArr)) {
					OlTargetQueryCommond targetQueryCommond  = new OlTargetQueryCommond();
					targetQueryCommond.setSearchIds(targetIdArr.toArray(new String[targetIdArr.size()]));
					List<OlTargetValidCommond> targetList = olTargetService.findAllList(targetQueryCommond);
					for(int j = 0; targetList != null &&  j < targetList.size(); j++) {
						String name = targetList.get(j).getTargetName();
						String id = targetList.get(j).getId();
						// Writes the field directly; this ID-to-name map supplies the target
						// labels in fillCourseGroupInfo.
						targetIdNameCacheMap.put(id,name);
					}
				}
				// Group IDs come back in rule order and can repeat when several targets share a
				// group.
				return courseGroupIds.toArray(new String[0]);
			}
		}
		// Null when the user has no matching target or those targets have no course rules; the
		// caller then stores null as the fixed group IDs.
		return null;
	}

	/**
	 * Returns the live map itself; callers clear and read it directly.
	 */
	public Map<String, String> getTargetCacheMap() {
		return targetCacheMap;
	}

	/**
	 * Stores the group-to-targets entry through the getter's map.
	 */
	public void putTargetCacheMap(String key,String value) {
		Map<String,String> map = getTargetCacheMap();
		if(map == null) {
			map = new HashMap<String, String> ();
		}
		map.put(key, value);
	}

	public Map<String, String> getTargetIdNameCacheMap() {
		return targetIdNameCacheMap;
	}

	/**
	 * Replacing the map changes the instance that findFixCourseList writes and fillCourseGroupInfo
	 * reads from then on.
	 */
	public void setTargetIdNameCacheMap(Map<String, String> targetIdNameCacheMap) {
		this.targetIdNameCacheMap = targetIdNameCacheMap;
	}
	
	
	
}
