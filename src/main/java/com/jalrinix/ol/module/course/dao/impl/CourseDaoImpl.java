/*
 * Adds no code of its own; find by primary key and save come from the base DAO, exposed as a named
 * repository bean.
 */
package com.jalrinix.ol.module.course.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.course.dao.ICourseDao;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.course.dao.impl.CourseDaoImpl")
public class CourseDaoImpl extends HibernateAbstractBaseDao implements ICourseDao {

}
