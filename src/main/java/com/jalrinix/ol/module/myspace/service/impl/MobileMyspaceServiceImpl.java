/*
 * Answers the mobile "my space" course queries, mostly by passing query beans straight to the
 * myspace DAO. The detail methods build richer views around the course rows the DAO returns. They
 * add the description from the course DAO, contributors from the myspace DAO and published course
 * comments, paged through the comment service. The list variant also adds a course type from
 * course group links and the last mobile playback breakpoint from shell info records. The only
 * shared state is the injected collaborators, and each call builds its own query commands.
 */
package com.jalrinix.ol.module.myspace.service.impl;

import com.jalrinix.core.page.commond.SortInfoBean;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.comment.service.ICommentService;
import com.jalrinix.ol.module.comment.ui.commond.CommentQueryCommond;
import com.jalrinix.ol.module.comment.ui.commond.CommentValidCommond;
import com.jalrinix.ol.module.course.dao.ICourseDao;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursegroup.service.ICourseGroupService;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupValidCommond;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.ol.module.myspace.dao.IMyspaceDao;
import com.jalrinix.ol.module.myspace.service.IMyspaceService;
import com.jalrinix.ol.module.shellinfo.domain.ShellInfoEntity;
import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.fhse.courseprocess.bean.ClassUserStudyProcessBean;
import com.jalrinix.webservice.unitews.querybean.ClassCourseListQueryBean;
import com.jalrinix.webservice.unitews.querybean.ClassUserProgressBean;
import com.jalrinix.webservice.unitews.querybean.CountClassCourseBean;
import com.jalrinix.webservice.unitews.querybean.CourseCommentListForMySpaceQueryBean;
import com.jalrinix.webservice.unitews.querybean.CourseContributorListForMySpaceQueryBean;
import com.jalrinix.webservice.unitews.querybean.CourseListForMySpaceQueryBean;
import com.jalrinix.webservice.unitews.querybean.CourseListForMySpaceQueryBeanExt;
import com.jalrinix.webservice.unitews.querybean.CourseTimeBean;
import com.jalrinix.webservice.unitews.querybean.QeuryCourseTimeBean;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 用于手机端查询我的空间的课程信息
 *
 */
@Service("com.jalrinix.ol.module.myspace.service.impl.MobileMyspaceServiceImpl")
public class MobileMyspaceServiceImpl implements IMyspaceService {

	/**
	 * Main data source for course rows, learning progress, contributors and play times, injected
	 * by bean name as the mobile DAO implementation.
	 */
	@Resource(name="com.jalrinix.ol.module.myspace.dao.impl.MobileMyspaceDaoImpl")
	private IMyspaceDao myspaceDao;
	
	/**
	 * Used only to load the Course entity whose description is copied onto result beans.
	 */
	@Resource(name="com.jalrinix.module.course.dao.impl.CourseDaoImpl")
    private ICourseDao courseDao;
	
	/** 评论服务类 **/
	@Resource(name="com.jalrinix.ol.module.comment.service.impl.CommentServiceImpl")
	private ICommentService commentService;
	/**
	 * Resolves which course groups a course belongs to; findCourseInfoList reads only the first
	 * link to set the course type.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService courseGroupLinkService;
	
	/**
	 * Turns a group link's group ID into a group whose code decides the course type.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursegroup.service.impl.CourseGroupServiceImpl")
	private ICourseGroupService courseGroupService;
	/**
	 * Holds per-student playback records, queried for the latest mobile exit breakpoint.
	 */
	@Autowired
	@Qualifier(value="com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
	private IShellInfoService shellInfoServiceImpl;
	
	@Override
	public List<CourseListForMySpaceQueryBean> findMyspaceAllCourseList(CourseListForMySpaceQueryBean queryBean) throws Exception {
		return myspaceDao.findMyspaceCourseAllList(queryBean);
	}
	
	@Override
	public List<CourseListForMySpaceQueryBean> findMyspaceCourseLearningProgress(CourseListForMySpaceQueryBean queryBean) throws Exception {
		return myspaceDao.findMyspaceCourseLearningProgress(queryBean);
	}
	
	/**
     * 根据班级id，课程id，用户id等查询班级下课程播放时间
     * @param classCourseListQueryBean
     * @return List<CountClassCourseBean>
     * @throws Exception
     */
	public List<CountClassCourseBean> findMySpaceClassCourseLearningProcess(ClassCourseListQueryBean classCourseListQueryBean) throws Exception{
		// Delegates unchanged to the DAO's class course play time query.
		return myspaceDao.findMySpaceClassCourseLearningProcess(classCourseListQueryBean);
	}

	/**
	 * Returns null, not an empty list, when the DAO finds no row or the first row is empty;
	 * otherwise returns a one-element list built only from the first row.
	 */
	@Override
	public List<CourseListForMySpaceQueryBean> findMyspaceCourseInfo(CourseListForMySpaceQueryBean queryBean) throws Exception {
		List<CourseListForMySpaceQueryBean> result = null;
		// 1、查询我的课程信息
		List<CourseListForMySpaceQueryBean> courseInfoList = myspaceDao.findMyspaceCourseInfo(queryBean);
		if (PropertyUtil.objectNotEmpty(courseInfoList) && PropertyUtil.objectNotEmpty(courseInfoList.get(0))) {
			result = new ArrayList<CourseListForMySpaceQueryBean>();
			CourseListForMySpaceQueryBean temp = courseInfoList.get(0);
			// 2、查询课程的详细描述信息
			Course course = courseDao.find(Course.class, queryBean.getSearchCourseIds());
			temp.setDescription(course.getDescription());
			// 3、查询课程学习进度
			List<CourseListForMySpaceQueryBean> learningProgress = myspaceDao.findMyspaceCourseLearningProgress(queryBean);
			if (PropertyUtil.objectNotEmpty(learningProgress) && PropertyUtil.objectNotEmpty(learningProgress.get(0))) {
				CourseListForMySpaceQueryBean learningProgressBean = learningProgress.get(0);
				temp.setLearningProgress(learningProgressBean.getLearningProgress());
			}
			// 4、查询课程的评论信息
			CommentQueryCommond commentQueryCommond = new CommentQueryCommond();
			commentQueryCommond.setSearchEntityID(queryBean.getSearchCourseIds());
			commentQueryCommond.setSearchTypeCode("COURSE");
			commentQueryCommond.setSearchPublishState(Constants.YES);
			// Paging is set only when a page limit is supplied; otherwise the command keeps its
			// own default page and limit.
			if (PropertyUtil.objectNotEmpty(queryBean.getSearchPageLimit())) {
				commentQueryCommond.setPage(queryBean.getSearchPageNum());//当前页码
				commentQueryCommond.setLimit(queryBean.getSearchPageLimit());//每页显示数据条数
				long commentCount = commentService.count(commentQueryCommond);
				// The total is counted first so calculate can derive a page from it, and that page
				// replaces the requested one before findList runs.
				int page = commentQueryCommond.calculate(commentCount);
				commentQueryCommond.setPage(page);
			}
			List<CommentValidCommond> commentList = commentService.findList(commentQueryCommond);
			// buildCourseCommentList reads the paging values back from the same command, so it
			// must run after the count and list queries.
			temp.setCommentList(buildCourseCommentList(commentList, commentQueryCommond));
			// 5、查询课程的贡献人信息
			List<CourseContributorListForMySpaceQueryBean> contributorList = myspaceDao.findMyspaceCourseContributor(queryBean);
			temp.setContributorList(contributorList);
			result.add(temp);
		}
		
		return result;
	}
	
	/**
	 * Maps each comment to a result bean and copies the same count, limit, max page and page onto
	 * every bean, so the client can read paging from any element; an empty comment list yields an
	 * empty list with no paging data.
	 */
	private List<CourseCommentListForMySpaceQueryBean> buildCourseCommentList(List<CommentValidCommond> commentList, CommentQueryCommond commentQueryCommond){
		List<CourseCommentListForMySpaceQueryBean> courseCommentList = new ArrayList<CourseCommentListForMySpaceQueryBean>();
		
		for (int i = 0; i < commentList.size(); i++) {
			CommentValidCommond vCommond = commentList.get(i);
			CourseCommentListForMySpaceQueryBean bean = new CourseCommentListForMySpaceQueryBean();
			bean.setCommentID(vCommond.getCommentID());
			bean.setCommentContent(vCommond.getContent());
			bean.setCommentCreateDate(vCommond.getCreateDate());
			bean.setCommentSubmitUser(vCommond.getSubmitUserName());
			// The command's long total is narrowed to int for the bean.
			bean.setCount((int)commentQueryCommond.getCount());
			bean.setLimit(commentQueryCommond.getLimit());
			bean.setMaxPage(commentQueryCommond.getMaxPage());
			bean.setPage(commentQueryCommond.getPage());
			
			courseCommentList.add(bean);
		}
		return courseCommentList;
	}

	
	public List<CourseTimeBean> queryCourseTime(QeuryCourseTimeBean qeuryCourseTimeBean)throws Exception{
		// Delegates unchanged to the DAO's course time query.
		return myspaceDao.queryCourseTime(qeuryCourseTimeBean);
	}

	/**
	 * Returns null when the DAO finds no rows; otherwise enriches and returns only the first row,
	 * with description, contributors and paged comments but no learning progress.
	 */
	@Override
	public CourseListForMySpaceQueryBean findCourseInfo(CourseListForMySpaceQueryBean queryBean) throws Exception {
		List<CourseListForMySpaceQueryBean> courseInfoList = myspaceDao.findCourseInfo(queryBean);
		if(PropertyUtil.objectNotEmpty(courseInfoList)){
			CourseListForMySpaceQueryBean courseBean = courseInfoList.get(0);
			// 2、查询课程的详细描述信息
			Course course = courseDao.find(Course.class, courseBean.getCourseID());
			courseBean.setDescription(course.getDescription());
			//查询课程贡献者信息
			CourseListForMySpaceQueryBean contributorQueryBean =new CourseListForMySpaceQueryBean();
			contributorQueryBean.setSearchCourseIds(courseBean.getCourseID());
			List<CourseContributorListForMySpaceQueryBean> contributorList = myspaceDao.findMyspaceCourseContributor(contributorQueryBean);
			courseBean.setContributorList(contributorList);
			// 4、查询课程的评论信息
			CommentQueryCommond commentQueryCommond = new CommentQueryCommond();
			commentQueryCommond.setSearchEntityID(courseBean.getCourseID());
			commentQueryCommond.setSearchTypeCode("COURSE");
			commentQueryCommond.setSearchPublishState(Constants.YES);
			// Same paging rule as in findMyspaceCourseInfo: count first, then replace the
			// requested page with the calculated one.
			if (PropertyUtil.objectNotEmpty(queryBean.getSearchPageLimit())) {
				commentQueryCommond.setPage(queryBean.getSearchPageNum());//当前页码
				commentQueryCommond.setLimit(queryBean.getSearchPageLimit());//每页显示数据条数
				long commentCount = commentService.count(commentQueryCommond);
				int page = commentQueryCommond.calculate(commentCount);
				commentQueryCommond.setPage(page);
			}
			List<CommentValidCommond> commentList = commentService.findList(commentQueryCommond);
			courseBean.setCommentList(buildCourseCommentList(commentList, commentQueryCommond));
			return courseBean;
		}else{
			return null;
		}

	}
	
	@Override
	public List<CourseListForMySpaceQueryBean> findCourseInfoList(CourseListForMySpaceQueryBean queryBean) throws Exception {
		List<CourseListForMySpaceQueryBean> courseInfoList = myspaceDao.findCourseInfo(queryBean);
		for (CourseListForMySpaceQueryBean bean : courseInfoList) {
			// 2、查询课程的详细描述信息
			Course course = courseDao.find(Course.class, bean.getCourseID());
			bean.setDescription(course.getDescription());
			//查询课程贡献者信息
			CourseListForMySpaceQueryBean contributorQueryBean =new CourseListForMySpaceQueryBean();
			contributorQueryBean.setSearchCourseIds(bean.getCourseID());
			List<CourseContributorListForMySpaceQueryBean> contributorList = myspaceDao.findMyspaceCourseContributor(contributorQueryBean);
			bean.setContributorList(contributorList);
			
			//查询课程是否是必修课
			CourseGroupLinkQueryCommond courseGroupLinkQueryCommond=new CourseGroupLinkQueryCommond();
			courseGroupLinkQueryCommond.setSearchCourseId(bean.getCourseID());
			List<CourseGroupLinkValidCommond> courseGroups = courseGroupLinkService.findAllList(courseGroupLinkQueryCommond);
			if(courseGroups!=null&&courseGroups.size()>0){
				CourseGroupLinkValidCommond courseGroupLink=courseGroups.get(0);
				CourseGroupValidCommond courseGroup= courseGroupService.find(courseGroupLink.getCourseGroupId());
				if("BXK".equals(courseGroup.getGroupCode())){
					bean.setCourseType(1);
				}else if("XXK".equals(courseGroup.getGroupCode())){
					bean.setCourseType(2);
				}
			}
			
			//根据用户id课程id，获取上次退出播放时间
			ShellInfoQueryCommond shellInfoQueryCommond=new ShellInfoQueryCommond();
			shellInfoQueryCommond.setSearchCourseId(bean.getCourseID());
			shellInfoQueryCommond.setSearchStudentId(queryBean.getSearchUserID());
			shellInfoQueryCommond.setSearchTerminal(ShellInfoEntity.TERMINAL_MOBILE);
			//获取时间倒序的第一个数据
			List<SortInfoBean> sortInfoList =new ArrayList<SortInfoBean>();
			SortInfoBean sortInfoBean=new SortInfoBean();
			sortInfoBean.setDirection("DESC");
			sortInfoBean.setProperty("t.exitTime");
			sortInfoList.add(sortInfoBean);
			shellInfoQueryCommond.setSortInfo(sortInfoList);
			List<ShellInfoValidCommond> shellInfoList = shellInfoServiceImpl.findAllList(shellInfoQueryCommond);
			// With no playback records, the loop skips to the next course and the play point stays
			// unset.
			if(!PropertyUtil.objectNotEmpty(shellInfoList)||(shellInfoList.size()<=0)){
				continue;
			}
			ShellInfoValidCommond s = shellInfoList.get(0);
			// The cast requires the DAO to return CourseListForMySpaceQueryBeanExt instances; any
			// other row type throws ClassCastException here.
			CourseListForMySpaceQueryBeanExt mySpaceQueryBeanExt = (CourseListForMySpaceQueryBeanExt)bean;
			mySpaceQueryBeanExt.setPlayPoint(s.getPlayBreakpoint());
			
		}
		return courseInfoList;
	}

	@Override
	public List<CourseListForMySpaceQueryBean> findCourseInfo(List<String> searchCourseIds) throws Exception {
		// Overload taking a list of course IDs, delegated unchanged to the DAO.
		return myspaceDao.findCourseInfo(searchCourseIds);
	}
	
	/**
	 * Returns null for any input, as do the three methods below.
	 */
	public List<ClassUserStudyProcessBean> findClassUserStudyProcess(ClassCourseListQueryBean classCourseListQueryBean)
			throws Exception {
		return null;
	}

	public List<ClassUserProgressBean> findUserClassCourseLearningProcess(ClassCourseListQueryBean classCourseListQueryBean)
			throws Exception {
		return null;
	}

	public List<CountClassCourseBean> findClassCourseLearningProcess(ClassCourseListQueryBean classCourseListQueryBean) {
		return null;
	}

	public List<CourseTimeBean> findCourseTimeList(String[] courseIds) {
		return null;
	}
}
