/*
 * Mutable outcome holder; a new instance has state 0 and a null message until they are set.
 */
package com.jalrinix.core.ui.commond;

/**
 * 操作结果：状态码和提示信息
 */
public class ResultState {

	private int state;

	private String message;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
