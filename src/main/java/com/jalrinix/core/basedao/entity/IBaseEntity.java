package com.jalrinix.core.basedao.entity;

import java.io.Serializable;

/**
 * 实体标识接口，所有持久化实体都实现它
 */
public interface IBaseEntity extends Serializable {

}
