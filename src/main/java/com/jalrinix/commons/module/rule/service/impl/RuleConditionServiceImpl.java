/*
 * Passes rule condition queries straight to the DAO bean with no filtering or caching, so results
 * match the SQL in RuleConditionDaoImpl row for row.
 */
package com.jalrinix.commons.module.rule.service.impl;

import com.jalrinix.commons.module.rule.dao.IRuleConditionDao;
import com.jalrinix.commons.module.rule.service.IRuleConditionService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.commons.module.rule.service.impl.RuleConditionServiceImpl")
public class RuleConditionServiceImpl implements IRuleConditionService {

	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.dao.impl.RuleConditionDaoImpl")
	private IRuleConditionDao ruleConditionDao;

	@Override
	public List<RuleConditionValidCommond> findAllList(RuleConditionQueryCommond queryCommond) {
		return ruleConditionDao.findAllList(queryCommond);
	}

}
