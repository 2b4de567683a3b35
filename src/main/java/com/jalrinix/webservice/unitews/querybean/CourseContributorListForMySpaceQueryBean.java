/*
 * One contributor of a course, as found in a course's contributorList from the detail lookups; the
 * tests see p1 then p2 for c1.
 */
package com.jalrinix.webservice.unitews.querybean;

/**
 * 课程贡献者
 */
public class CourseContributorListForMySpaceQueryBean {

	private String contributorID;

	private String contributorName;

	/**
	 * An id naming the image rather than its data, e.g. img-p1 in the tests.
	 */
	private String contributorImageID;

	private String contributorDescription;

	public String getContributorID() {
		return contributorID;
	}

	public void setContributorID(String contributorID) {
		this.contributorID = contributorID;
	}

	public String getContributorName() {
		return contributorName;
	}

	public void setContributorName(String contributorName) {
		this.contributorName = contributorName;
	}

	public String getContributorImageID() {
		return contributorImageID;
	}

	public void setContributorImageID(String contributorImageID) {
		this.contributorImageID = contributorImageID;
	}

	public String getContributorDescription() {
		return contributorDescription;
	}

	public void setContributorDescription(String contributorDescription) {
		this.contributorDescription = contributorDescription;
	}

}
