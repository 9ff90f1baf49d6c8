/*
 * Holds one page of results of type T alongside the total, start index and page size kept by its
 * superclass.
 */
package com.renriza.DTO;

import java.util.ArrayList;
import java.util.List;

public class ListResult<T> extends AbstractListResult {
  private List<T> resultList;

  public List<T> getResultList() {
    return resultList;
  }

  public void setResultList(List<T> resultList) {
    this.resultList = resultList;
  }

  public ListResult() {
    // Starts with an empty list rather than null, until it is replaced.
    resultList = new ArrayList<T>();
  }

  public ListResult(List<T> resultList, int totalRecords, int startIndex, int pageSize) {
    super(totalRecords, startIndex, pageSize);
    this.resultList = resultList;
  }

  public String toString() {
    return "ListResult{" +
            "resultList=" + resultList +
            '}';
  }
}
