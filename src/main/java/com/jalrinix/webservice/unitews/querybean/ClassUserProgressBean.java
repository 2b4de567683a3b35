package com.jalrinix.webservice.unitews.querybean;

/**
 * 班级用户学习进度，手机端不提供
 */
public class ClassUserProgressBean {

}
