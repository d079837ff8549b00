package com.raldenix.motion;

import java.util.List;

/**
 * Demo row for lists that have no server data yet (see CommonUtils.generateData): a and b are
 * texts, c an explanation, d a number as text, e a flag and f a list of image URLs.
 */
public class TestBean {
  private String a;
  private String b;
  private String c;
  private String d;
  private boolean e;
  private List<String> f;

  public String getA() {
    return a;
  }

  public void setA(String a) {
    this.a = a;
  }

  public String getB() {
    return b;
  }

  public void setB(String b) {
    this.b = b;
  }

  public String getC() {
    return c;
  }

  public void setC(String c) {
    this.c = c;
  }

  public String getD() {
    return d;
  }

  public void setD(String d) {
    this.d = d;
  }

  public boolean isE() {
    return e;
  }

  public List<String> getF() {
    return f;
  }

  public void setF(List<String> f) {
    this.f = f;
  }
}
