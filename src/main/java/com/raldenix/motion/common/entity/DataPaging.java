package com.raldenix.motion.common.entity;

import java.util.List;

/**
 * One page of a paged list: the server's paging info and the rows of this page.
 */
public class DataPaging<T> {
  private PageInfoBean page_info;
  private List<T> list;

  public PageInfoBean getPage_info() {
    return page_info;
  }

  public List<T> getList() {
    return list;
  }

  /**
   * Paging info as the server sends it; it is kept but no field of it is read.
   */
  public static class PageInfoBean {
  }
}
