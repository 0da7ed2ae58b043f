// Stand-in for Huawei Mobile Services' ApiException (HMS is not served on Maven Central).
package com.huawei.hms.common;

public class ApiException extends Exception {
  private final int statusCode;

  public ApiException(int statusCode, String message) {
    super(statusCode + ": " + message);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
