package com.jalrinix.webservice.fhse.courseprocess.bean;

/**
 * 班级用户学习过程，手机端不提供
 */
public class ClassUserStudyProcessBean {

}
