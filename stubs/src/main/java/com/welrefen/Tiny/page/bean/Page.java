// Stand-in for the Tiny utility library: page request/result holder used by PageInterceptor.
package com.welrefen.Tiny.page.bean;

import java.io.Serializable;
import java.util.List;

public class Page<T> implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer pageNo;
	private Integer pageSize;
	private Integer totalRecord;
	private Integer totalPage;
	private List<T> results;

	public Page() {
	}

	public Page(Integer pageNo, Integer pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	public Integer getPageNo() { return pageNo; }
	public void setPageNo(Integer pageNo) { this.pageNo = pageNo; }
	public Integer getPageSize() { return pageSize; }
	public void setPageSize(Integer pageSize) { this.pageSize = pageSize; }
	public Integer getTotalRecord() { return totalRecord; }
	public void setTotalRecord(Integer totalRecord) { this.totalRecord = totalRecord; }
	public Integer getTotalPage() { return totalPage; }
	public void setTotalPage(Integer totalPage) { this.totalPage = totalPage; }
	public List<T> getResults() { return results; }
	public void setResults(List<T> results) { this.results = results; }
}
