package com.jalrinix.ol.module.course.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

/**
 * 课程DAO，按主键查询课程使用通用的find
 */
public interface ICourseDao extends IDaoSupport {

}
