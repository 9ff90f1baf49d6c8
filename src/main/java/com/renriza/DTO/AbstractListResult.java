/*
 * Holds the three paging numbers of a result page for subclasses that add the page's items; the
 * values are set only at construction and afterwards only read.
 */
package com.renriza.DTO;

import java.io.Serializable;

/**
 * The paging counts of a page of results.
 */
public abstract class AbstractListResult implements Serializable {
  private int totalRecords;
  private int startIndex;
  private int pageSize;

  /**
   * The no-argument constructor leaves all three counts at 0.
   */
  public AbstractListResult() {
  }

  public AbstractListResult(int totalRecords, int startIndex, int pageSize) {
    this.totalRecords = totalRecords;
    this.startIndex = startIndex;
    this.pageSize = pageSize;
  }

  public int getTotalRecords() {
    return totalRecords;
  }

  public int getStartIndex() {
    return startIndex;
  }

  public int getPageSize() {
    return pageSize;
  }
}
