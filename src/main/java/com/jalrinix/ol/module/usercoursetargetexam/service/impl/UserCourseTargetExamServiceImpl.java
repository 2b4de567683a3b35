/*
 * Fetches exam status rows from the DAO and adds a readable description to each, keyed by the exam
 * state string.
 */
package com.jalrinix.ol.module.usercoursetargetexam.service.impl;

import com.jalrinix.ol.module.usercoursetargetexam.bean.UserCourseTargetExamQueryBean;
import com.jalrinix.ol.module.usercoursetargetexam.dao.IUserCourseTargetExamDao;
import com.jalrinix.ol.module.usercoursetargetexam.service.IUserCourseTargetExamService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.usercoursetargetexam.service.impl.UserCourseTargetExamServiceImpl")
public class UserCourseTargetExamServiceImpl implements IUserCourseTargetExamService {

	/**
	 * Covers the three states the DAO's CASE can produce; a state missing here would leave
	 * examDesc null.
	 */
	private static final Map<String, String> EXAM_DESC = Map.of(
			"now_none", "没有安排考试",
			"now_pass", "考试已通过",
			"now_exam", "可参加考试");

	@Autowired
	@Qualifier("com.jalrinix.ol.module.usercoursetargetexam.dao.impl.UserCourseTargetExamDaoImpl")
	private IUserCourseTargetExamDao userCourseTargetExamDao;

	@Override
	public List<UserCourseTargetExamQueryBean> queryUserTargetCourseExamInfo(String[] courseIds, String userId) {
		List<UserCourseTargetExamQueryBean> list = userCourseTargetExamDao.queryUserTargetCourseExamInfo(courseIds, userId);
		// Sets the description on the returned beans in place and hands back the same list, so an
		// empty DAO result passes through unchanged.
		for (UserCourseTargetExamQueryBean bean : list) {
			bean.setExamDesc(EXAM_DESC.get(bean.getExamState()));
		}
		return list;
	}

}
