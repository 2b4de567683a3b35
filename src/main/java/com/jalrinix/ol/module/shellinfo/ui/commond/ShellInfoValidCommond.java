/*
 * Receives one query row. Only playBreakpoint is filled, by alias from ShellInfoDaoImpl's select.
 */
package com.jalrinix.ol.module.shellinfo.ui.commond;

/**
 * 学习记录
 */
public class ShellInfoValidCommond {

	private Integer playBreakpoint;

	public Integer getPlayBreakpoint() {
		return playBreakpoint;
	}

	public void setPlayBreakpoint(Integer playBreakpoint) {
		this.playBreakpoint = playBreakpoint;
	}

}
